/*
 * Checks where the app's launcher screen sends the user by starting it from the manifest's launch
 * intent and reading the next activity it starts. Login state comes from the sawmi prefs and
 * notification permission from the shadow NotificationManager, so each case changes only one of
 * them before launching.
 */
package mh.matka

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class LaunchTest : BackendTest() {

    /** Starts the manifest's launcher activity as Android would and returns what it starts next. */
    @Suppress("UNCHECKED_CAST")
    private fun launch(): Intent {
        // Uses the launch intent a launcher would use, so the test follows the manifest rather
        // than naming the splash class.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(cls, intent).setup().get()
        // Advances the main looper's clock two seconds, so a start the splash posts with a delay
        // runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun loggedOutLaunchAsksForNotificationsOrGoesToThePhoneCheck() {
        assertEquals("mh.matka.screen.PhoneVerifyActivity", launch().component!!.className)
        // With notifications turned off, a logged-out launch goes first to the permission screen.
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        assertEquals("mh.matka.screen.NotificationPermissionActivity", launch().component!!.className)
    }

    @Test
    fun loggedInLaunchGoesHomeWithTheMpinCheck() {
        // A login value of the string true in sawmi marks the user as logged in.
        context.getSharedPreferences("sawmi", Context.MODE_PRIVATE).edit().putString("login", "true").apply()
        val next = launch()
        assertEquals("mh.matka.screen.MainActivity", next.component!!.className)
        // Home is started with m_pin set to pin, so the MPIN check comes first.
        assertEquals("pin", next.getStringExtra("m_pin"))
    }
}
