/*
 * Sets the app-wide locale, night mode and edge-to-edge system bar styling shared by every screen
 * that extends BaseActivity. attachBaseContext wraps the context with the saved language before
 * anything else runs; each setContentView overload then makes the window draw behind transparent
 * system bars and pads the root view by their insets. Only the layout-id overload also applies the
 * saved dark-mode flag. Helpers for reading version info and opening a chat with the admin number
 * are available to subclasses.
 */
package mh.matka.screen

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import mh.matka.R
import mh.matka.utils.LocaleHelper

open class BaseActivity : AppCompatActivity() {


    companion object {
        /**
         * Preferences file and key for the dark-mode flag; the companion constants let other code
         * write the same flag that applyThemeFromPreferences reads.
         */
        const val PREFS_NAME = "ThemePrefs"
        const val KEY_IS_DARK_MODE = "isDarkMode"
    }

    /**
     * Edge-to-edge runs before the theme here, so the bar icon colours use whatever night mode was
     * set before this call, not the one loaded next.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        applyEdgeToEdgeWithStatusBarColor()
        applyThemeFromPreferences() // Apply saved theme
    }

    private fun applyThemeFromPreferences() {
        val prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        val isDarkMode = prefs.getBoolean(KEY_IS_DARK_MODE, false) // Default to light mode

        // setDefaultNightMode is process-wide, so this choice applies to every AppCompat activity,
        // not just this one.
        AppCompatDelegate.setDefaultNightMode(
            if (isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )

    }

    override fun attachBaseContext(newBase: Context) {
        // Load app language from SharedPreferences
        val sharedPreferences = newBase.getSharedPreferences("settings", MODE_PRIVATE)
        // Falls back to "en" both when the key is absent and when the stored value is null.
        val appLang = sharedPreferences?.getString("language", "en") ?: "en"

        super.attachBaseContext(LocaleHelper.setLocale(newBase, appLang))
    }
    override fun setContentView(view: View?) {
        super.setContentView(view)
        applyEdgeToEdgeWithStatusBarColor()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        applyEdgeToEdgeWithStatusBarColor()
    }

     /**
      * This member extension can only be called on a Context where a BaseActivity is in scope,
      * that is, inside this class and its subclasses.
      */
     fun Context.getAppVersionInfo(): VersionInfo {
        return try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionName = packageInfo.versionName ?: "Unknown"
            // longVersionCode exists from API 28; older devices widen the int versionCode to Long
            // so VersionInfo always holds a Long.
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toLong()
            }
            VersionInfo(versionName, versionCode, packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            // An unresolvable package still yields a value: "Unknown" with code 0 and the
            // requested package name.
            VersionInfo("Unknown", 0, packageName)
        }
    }
    data class VersionInfo(val versionName: String, val versionCode: Long, val packageName: String)

    /** Opens a WhatsApp chat with the admin number that get_wallet.php gave (pref admin_mobile). */
    fun openWhatsApp() {
        val rawNumber = getSharedPreferences("sawmi", MODE_PRIVATE).getString("admin_mobile", "")
        /**
         * Strips "+" so the number fits the wa.me path, e.g. "+15550001111" becomes "15550001111".
         */
        val phoneNumber = rawNumber?.replace("+", "")

        val url = "https://wa.me/$phoneNumber"
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = url.toUri()
            // Limits the intent to the com.whatsapp package, so without that app installed
            // startActivity throws ActivityNotFoundException instead of opening a browser.
            setPackage("com.whatsapp")
        }

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_SHORT).show()
        }
    }


    private fun applyEdgeToEdgeWithStatusBarColor() {
        // Enable edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Set status bar and navigation bar to transparent for edge-to-edge effect
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // Update status bar background color
        val rootContainer = (window.decorView as ViewGroup).getChildAt(0)
        rootContainer?.apply {
            background = ContextCompat.getDrawable(this@BaseActivity, R.color.colorAccent) // Apply colorAccent to status bar
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Padding by the system-bar insets keeps content out from under the transparent
                // bars, letting the accent background show behind them.
                v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
                // Returning CONSUMED stops these insets from reaching child views, so they are not
                // padded a second time.
                WindowInsetsCompat.CONSUMED
            }
        }

        // Adjust status and navigation bar icon colors based on theme
        val isDarkTheme = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        // A "light" bar means dark icons, so icons are dark in light mode and light in dark mode.
        insetsController.isAppearanceLightStatusBars = !isDarkTheme // Update based on theme
        insetsController.isAppearanceLightNavigationBars = !isDarkTheme
    }

}
