package mh.matka.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import mh.matka.R

class Splash : BaseActivity() {

    /**
     * Bound to the main looper so the delayed navigation runs on the UI thread, where
     * startActivity and finish belong.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires a theme that provides an action bar; the !! throws if there is none.
        supportActionBar!!.hide()
        setContentView(R.layout.activity_splash)

        handler.postDelayed({
            // Only the exact string "true" counts as logged in; a missing key reads as "" and
            // takes the notification check path.
            val preferences = getSharedPreferences("sawmi", Context.MODE_PRIVATE)
            val login = preferences.getString("login", "")

            if (login == "true") {
                val intent = Intent(applicationContext, MainActivity::class.java)
                intent.putExtra("m_pin", "pin")
                startActivity(intent)
                // Each branch finishes after starting the next screen, so back never returns to
                // the splash.
                finish()
            } else {
                // Check notification permission before navigating
                checkNotificationPermissionAndNavigate()
            }
        }, 1000) // 1 second delay
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving during the delay (back) starts no next screen.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Main function to check notification permission
     */
    private fun checkNotificationPermissionAndNavigate() {
        if (isNotificationAllowed()) {
            // Already allowed — go to phone verify
            navigateToPhoneVerify()
        } else {
            // Not allowed — show the notification permission screen
            navigateToNotificationPermission()
        }
    }

    /**
     * Whether notifications are enabled for this app
     */
    private fun isNotificationAllowed(): Boolean {
        // The result alone picks the next screen; there is no runtime permission request here.
        return NotificationManagerCompat
            .from(this)
            .areNotificationsEnabled()
    }

    /**
     * → Phone verify screen
     */
    private fun navigateToPhoneVerify() {
        startActivity(Intent(applicationContext, PhoneVerifyActivity::class.java))
        finish()
    }

    /**
     * → Notification permission screen
     */
    private fun navigateToNotificationPermission() {
        startActivity(Intent(applicationContext, NotificationPermissionActivity::class.java))
        finish()
    }
}
