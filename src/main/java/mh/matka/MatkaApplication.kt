/*
 * Application class the screens cast to for the one shared Volley queue, which is built lazily on
 * first access; its onCreate also initialises Firebase directly.
 */
package mh.matka

import android.app.Application
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.google.firebase.FirebaseApp

class MatkaApplication : Application() {
    /** Started on first use; the screens add their requests to it (Common.requestQueue). */
    val requestQueue: RequestQueue by lazy { Volley.newRequestQueue(this) }

    override fun onCreate() {
        super.onCreate()
        // Without manifest merging (and under Robolectric) no FirebaseInitProvider runs, so the app
        // initialises Firebase itself from the google-services string resources.
        FirebaseApp.initializeApp(this)
    }
}
