/*
 * Hosts a web game in a full-screen WebView, loading the URL given in the "url" extra. A
 * WebViewClient shows the ViewDialog progress indicator on each page start and hides it on each
 * page finish. Back presses step through the WebView history before leaving the screen.
 */
package mh.matka.screen

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import mh.matka.ViewDialog
import mh.matka.databinding.ActivityMoreGamePlayBinding

class MoreGamePlayActivity : BaseActivity() {

    private lateinit var binding: ActivityMoreGamePlayBinding
    private lateinit var progressDialog: ViewDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        binding = ActivityMoreGamePlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressDialog = ViewDialog(this)

        // WebView settings
        val webSettings = binding.webView.settings
        // Pages that rely on scripts or on localStorage would not run without these two settings.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        // Set WebViewClient and ChromeClient
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressDialog.showDialog()
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressDialog.hideDialog()
            }
        }
        // A plain WebChromeClient lets the WebView handle JavaScript dialogs and progress events,
        // which are dropped when no chrome client is set.
        binding.webView.webChromeClient = WebChromeClient()

        // Get URL from Intent
        val url = intent.getStringExtra("url") ?: "https://www.google.com"
        Log.e("TAG", "Loading URL: $url")
        binding.webView.loadUrl(url)

        binding.backBt.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        // goBack navigates within the WebView. The progress dialog is hidden right away, and the
        // next onPageStarted can show it again.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            progressDialog.hideDialog()
        } else {
            // With no history left, the call goes to the dispatcher, whose default handling
            // finishes the activity.
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
