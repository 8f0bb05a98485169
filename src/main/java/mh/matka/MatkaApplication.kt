package mh.matka

import android.app.Application
import com.google.firebase.FirebaseApp

class MatkaApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Without manifest merging (and under Robolectric) no FirebaseInitProvider runs, so the app
        // initialises Firebase itself from the google-services string resources.
        FirebaseApp.initializeApp(this)
    }
}
