/*
 * Asks for notification permission before sending the user on to PhoneVerifyActivity. Both buttons
 * lead to the same navigation. "Allow" first requests POST_NOTIFICATIONS when the OS needs it, and
 * the result callback then navigates whatever the answer was. Navigation clears the task, so back
 * cannot return to this screen.
 */
package mh.matka.screen

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import mh.matka.R

class NotificationPermissionActivity : BaseActivity() {
    companion object {
        /**
         * This request code is matched in onRequestPermissionsResult to recognize this activity's
         * own request.
         */
        private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 101
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_notification_permission)
        setupButtons()
    }
    
    private fun setupButtons() {
        val allowButton = findViewById<Button>(R.id.btnAllowNotification)
        val dontAllowButton = findViewById<TextView>(R.id.btnDontAllows)
        
        allowButton.setOnClickListener {
            requestNotificationPermission()
        }
        
        dontAllowButton.setOnClickListener {
            navigateToMainActivity()
        }
    }
    
    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // The system dialog's answer arrives later in onRequestPermissionsResult, so
                // navigation waits for that callback instead of happening here.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    NOTIFICATION_PERMISSION_REQUEST_CODE
                )
            } else {
                // Permission already granted, navigate to main app
                navigateToMainActivity()
            }
        } else {
            // Below API 33, notification permission not required
            navigateToMainActivity()
        }
    }

    
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        
        // Other request codes fall through without navigating.
        when (requestCode) {
            NOTIFICATION_PERMISSION_REQUEST_CODE -> {
                // grantResults can be empty when the request is interrupted, so the size is
                // checked before indexing. Both branches navigate, so the answer only decides
                // whether notifications can be posted later.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted, navigate to main app
                    navigateToMainActivity()
                } else {
                    // Permission denied, still navigate to main app
                    navigateToMainActivity()
                }
            }
        }
    }
    
    private fun navigateToMainActivity() {
        val intent = Intent(this, PhoneVerifyActivity::class.java)
        // NEW_TASK combined with CLEAR_TASK removes every activity in the task, including this
        // one, so back from phone verification exits the app rather than returning here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
