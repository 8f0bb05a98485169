/*
 * Launches the app from its launcher intent under Robolectric and follows the screens it opens on
 * its own. Each round advances the main looper two seconds, then follows the next activity the
 * current screen started. It stops when no activity was started or the intent names no component.
 * It then prints the last screen's class and, depth-first, the trimmed text of every visible
 * TextView in its window.
 */
package mh.matka

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The README's start command: starts the stand-in backend, then the app in Robolectric from the
 * manifest's launcher activity, follows the screens it moves to on its own and prints the one it
 * reached with the texts it shows.
 */
class StartApp : BackendTest() {

    @Test
    fun start() {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var screen: Activity = org.robolectric.Robolectric
            .buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val next = shadowOf(screen).peekNextStartedActivity() ?: break
            println("Started: $next")
            // An intent with no component, such as one meant for another app, has no activity here
            // to follow.
            if (next.component == null) break
            screen = follow(screen)
        }
        println("Screen reached: " + screen.javaClass.name)
        texts(screen.window.decorView).forEach { println("  " + it) }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
