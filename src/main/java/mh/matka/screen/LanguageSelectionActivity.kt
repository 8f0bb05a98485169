/*
 * Lets the user pick an app language from a two-column grid and applies it on continue. The
 * display names in languages and the locale codes in codes are parallel lists matched by index, so
 * the adapter's selected position picks the code. setAppLocale sets the default locale and the
 * resource configuration, saves the code under "language" in the "settings" preferences, and
 * restarts MainActivity in a fresh task.
 */
package mh.matka.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import mh.matka.adapters.LanguageSelectionAdapter

class LanguageSelectionActivity : BaseActivity() {

    /**
     * Must stay in the same order as codes; a new language needs an entry in both lists at the
     * same index.
     */
    private val languages = listOf(
        "English", "Hindi", "Marathi", "Gujarati", "Urdu",
        "Tamil", "Telugu", "Kannada", "Malayalam",
        "Punjabi", "Sindhi", "Konkani", "Bhojpuri"
    )

    private val codes = listOf(
        "en", "hi", "mr", "gu", "ur", "ta", "te", "kn",
        "ml", "pa", "sd", "kok", "bho"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        setContentView(mh.matka.R.layout.activity_language_selection)

        setupRecyclerView()
        setupContinueButton()
    }

    private fun setupRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(mh.matka.R.id.languageRecyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 2)

        // Selection callback is a no-op; the choice is read on continue
        val adapter = LanguageSelectionAdapter(languages){  }
        recyclerView.adapter = adapter
    }

    private fun setupContinueButton() {
        findViewById<Button>(mh.matka.R.id.btnContinue).setOnClickListener {
            // The adapter is fetched back from the RecyclerView by cast, so the view must still
            // hold the LanguageSelectionAdapter set in setupRecyclerView.
            val adapter = findViewById<RecyclerView>(mh.matka.R.id.languageRecyclerView).adapter as LanguageSelectionAdapter
            val pos = adapter.getSelectedPosition()

            // With nothing selected, the continue button does nothing.
            if (pos != RecyclerView.NO_POSITION) {
                setAppLocale(codes[pos])
            }
        }
    }

    private fun setAppLocale(languageCode: String) {
        // Example: selecting "Marathi" at position 2 gives codes[2] = "mr".
        val locale = Locale(languageCode)
        Locale.setDefault(locale)

        val config = resources.configuration
        config.setLocale(locale)
        // Updates this Resources object in place. The restart below recreates the screens so their
        // text is reloaded.
        resources.updateConfiguration(config, resources.displayMetrics)

        // Save to SharedPreferences
        getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("language", languageCode).apply()

        // Restart app to reflect changes
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so back
        // cannot return to screens drawn in the old language.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        // Finishes this screen so it is not left behind the restarted MainActivity.
        finish()
    }
}
