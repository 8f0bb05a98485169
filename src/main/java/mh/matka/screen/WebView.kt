/*
 * Full-screen page that plays a video from an embed URL, built from the "how_to_play" preference
 * value, in an AdvancedWebView. The back button closes it.
 */
package mh.matka.screen

import android.os.Bundle
import android.widget.ImageView
import im.delight.android.webview.AdvancedWebView
import mh.matka.Common
import mh.matka.R

class WebView : BaseActivity() {

    lateinit var cmn: Common
    lateinit var backBt: ImageView
    lateinit var webView: AdvancedWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar!!.hide()
        setContentView(R.layout.activity_web_view)



        backBt = findViewById(R.id.backBt)
        backBt.setOnClickListener {
            finish()
        }
        webView = findViewById(R.id.webView)

        cmn = Common(this)




        // If the preference is unset, an empty value is appended, which loads only the bare embed
        // path.
        webView.loadUrl("https://www.youtube.com/embed/" + cmn.preference.getString("how_to_play", ""))


    }
}
