/*
 * Shared base for the Robolectric tests, each of which gets a fresh stub backend. startServer
 * points Common at it before every test, and stopServer stops it along with any servers made by
 * answerAll. The helpers start and follow screens, idle the main looper until Volley's answers
 * arrive, and read the "sawmi" preferences. post drives the stub's back-office endpoints directly.
 */
package mh.matka

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import matka.stub.StubServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URLEncoder

/** Base of the app's tests: a fresh stand-in backend for each test, with Common.baseUrl pointed at it. */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    /**
     * Replaced before every test, and some tests stop it to make requests fail.
     */
    lateinit var server: StubServer
    val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Port 0 lets the stub take any free port.
        server = StubServer.start(0)
        Common.baseUrl = server.url()
        Common.domainCheckUrl = server.url()
    }

    /**
     * These fixed-answer servers are made by answerAll and stopped together after each test.
     */
    private val others = mutableListOf<com.sun.net.httpserver.HttpServer>()

    @After
    fun stopServer() {
        server.stop()
        // stop(0) shuts a server down without waiting for exchanges still in progress.
        others.forEach { it.stop(0) }
    }

    /** Points the app at a backend that answers every call with [json], as one with no rows or an error does; counts the calls. */
    fun answerAll(json: String): java.util.concurrent.atomic.AtomicInteger {
        val calls = java.util.concurrent.atomic.AtomicInteger()
        // Binds to loopback on a free port with the default backlog.
        val http = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        // Every path gets the same status 200 and body, and each hit is counted.
        http.createContext("/") { ex ->
            calls.incrementAndGet()
            val body = json.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        http.start()
        others += http
        // Only baseUrl moves, and domainCheckUrl still points at the regular server.
        Common.baseUrl = "http://127.0.0.1:${http.address.port}/"
        return calls
    }

    /** Runs frames for a while, so views that asked for a layout get it. */
    fun frames() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))

    /** Back on a list screen, its refetch fails: the old rows do not stay on screen. */
    fun staleRowsGoWhenTheRefetchFails(screen: org.robolectric.android.controller.ActivityController<Activity>) {
        // With the server stopped, the refetch started on resume fails.
        server.stop()
        // Pausing and resuming re-runs the screen's onResume, which is where it fetches again.
        screen.pause().resume()
        // A closed progress dialog is taken to mean the request has finished.
        await { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing != true }
        frames()
        // With no child views left, the earlier rows have been removed.
        org.junit.Assert.assertEquals(0, screen.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview).childCount)
    }

    /** Runs the main looper until [done] holds, so Volley's answers reach the screens. */
    fun await(done: () -> Boolean) {
        // The wait gives up after ten seconds of wall-clock time.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idle runs only what is already queued, and the sleep gives Volley's real network
            // threads time to post their answers.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One last idle runs any work posted by the answer that satisfied done.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for the toast [text] and returns it. */
    fun awaitToast(text: String): String {
        await { ShadowToast.getTextOfLatestToast()?.toString() == text }
        return text
    }

    /** Stores a logged-in user as Login does. */
    fun logIn(phone: String = "9876543210") {
        // Only mobile and userid are set, and the login flag is left as it is.
        context.getSharedPreferences("sawmi", Context.MODE_PRIVATE).edit()
            .putString("mobile", phone).putString("userid", "1").apply()
    }

    fun pref(key: String): String? =
        context.getSharedPreferences("sawmi", Context.MODE_PRIVATE).getString(key, null)

    /**
     * setup() takes the activity through create, start, resume and visible.
     */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(context, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The screen that [activity] started last. */
    fun nextScreen(activity: Activity): String? =
        shadowOf(activity).nextStartedActivity?.component?.className

    /** Starts, as Android would, the screen that [activity] started last. */
    fun follow(activity: Activity): Activity = followController(activity).get()

    @Suppress("UNCHECKED_CAST")
    fun followController(activity: Activity): org.robolectric.android.controller.ActivityController<Activity> {
        // nextStartedActivity consumes the intent, so each started screen can be followed only
        // once.
        val intent = shadowOf(activity).nextStartedActivity
        // The screen's class is loaded by name from the intent, which must name a component.
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** A back-office call of the stand-in, as its README shows. */
    fun post(endpoint: String, vararg fields: Pair<String, String>): String {
        // Values are URL-encoded, and keys go in as given.
        val body = fields.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val conn = java.net.URL(server.url() + endpoint).openConnection() as java.net.HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.outputStream.use { it.write(body.toByteArray()) }
        // Any HTTP error status makes getInputStream throw and fail the test.
        return conn.inputStream.bufferedReader().readText()
    }
}
