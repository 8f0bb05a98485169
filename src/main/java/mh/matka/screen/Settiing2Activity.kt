/*
 * A settings screen that turns card taps into actions: it opens the profile and change-password
 * screens, shares a stored URL as plain text, and logs out. Logout clears the "sawmi" preferences
 * and goes back to Splash. A switch saves a dark-mode flag in "ThemePrefs" and applies it app-wide
 * through AppCompatDelegate, recreating the screen when the mode changes.
 */
package mh.matka.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.Switch
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import mh.matka.R

class Settiing2Activity : BaseActivity() {
    lateinit var cvProfileView: CardView
    lateinit var cvLogout: CardView
    lateinit var cvShared:CardView
    lateinit var swTheme: Switch
    lateinit var changePassword:CardView
    lateinit var imBack:ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_settiing2)
        cvProfileView = findViewById(R.id.cvProfile)
        swTheme = findViewById(R.id.themeChange)
        changePassword = findViewById(R.id.changePassword)

        cvShared = findViewById(R.id.cvShare)
        cvLogout = findViewById(R.id.navLogOut)
        imBack = findViewById(R.id.backBt)
        imBack.setOnClickListener {
            finish()
        }
        cvProfileView.setOnClickListener {
            startActivity(Intent((applicationContext),Profile::class.java))
        }
        changePassword.setOnClickListener {
            startActivity(Intent((applicationContext),ChangePasswordActivity::class.java))

        }
        cvShared.setOnClickListener {

            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                // The text is read from preferences on each tap, so a URL saved after this screen
                // opened is still shared.
                putExtra(Intent.EXTRA_TEXT,getSharedPreferences("sawmi", MODE_PRIVATE).getString("share_url", ""))
                type = "text/plain"
            }
            startActivity(sendIntent)
        }

        cvLogout.setOnClickListener {
            val sharedPreferences = getSharedPreferences("sawmi", MODE_PRIVATE)
            // This removes every key in the "sawmi" file, share_url included, not just login data.
            sharedPreferences.edit().clear().apply()
            startActivity(Intent(applicationContext,Splash::class.java))
            // Finishing this screen means Back from Splash does not return to settings.
            finish()
        }


        // Retrieve the current theme preference (false if not set)
        val sharedPreferences = getSharedPreferences("ThemePrefs", Context.MODE_PRIVATE)
        val isDarkMode = sharedPreferences.getBoolean("isDarkMode", false)

        // Initialize the switch state based on the saved mode
        swTheme.isChecked = isDarkMode
        // The switch is restored before its listener is attached, so setting it here does not save
        // the flag or call recreate().
        AppCompatDelegate.setDefaultNightMode(
            if (isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )

        // Handle switch state change
        swTheme.setOnCheckedChangeListener { _, check ->
            val editor = sharedPreferences.edit()
            editor.putBoolean("isDarkMode", check)
            editor.apply()
            val nightMode = if (check) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            // The mode is applied, and the screen recreated, only when the new mode differs from
            // the current default, so a repeated event with the same value does not restart the
            // screen.
            if (nightMode != AppCompatDelegate.getDefaultNightMode()) {
                AppCompatDelegate.setDefaultNightMode(nightMode)
                // Restart activity to apply the theme instantly
                recreate()
            }
        }
    }
    }
