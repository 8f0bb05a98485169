/*
 * Shows the static notification layout. Its only behavior is the back button, which finishes the
 * activity and returns to the previous screen.
 */
package mh.matka.screen

import android.os.Bundle
import android.widget.ImageView
import mh.matka.R

class NotificationActivity : BaseActivity() {
    lateinit var backIm:ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        supportActionBar?.hide()
        backIm = findViewById(R.id.backBt)

        backIm.setOnClickListener{
            finish()
        }
    }
}
