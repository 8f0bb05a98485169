/*
 * Lists the bet types for one market and opens a betting screen for the chosen type. onCreate
 * reads open_time, close_time and games_name from the launching Intent, then wires every button to
 * openGame (SingleBet) or openGameBulk (BetBulkActivity); both pass on the same three values plus
 * a type label. applyGameLogic compares the current time with today's opening time and hides the
 * jodi, cycle, bracket, family, base and sangam options once the market has opened. onResume sets
 * the title from games_name.
 */
package mh.matka.screen

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import mh.matka.databinding.ActivityGameTypesBinding

class GameTypes : BaseActivity() {

    private lateinit var binding: ActivityGameTypesBinding
    /**
     * Set from the Intent extras in onCreate, then read by applyGameLogic, both open helpers and
     * onResume.
     */
    lateinit var openTime: String
    lateinit var closeTime: String
    lateinit var gamesName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityGameTypesBinding.inflate(layoutInflater)

        val bundle = intent.extras
        if (bundle != null) {
            // Calling toString on a null getString result gives the text "null", so a missing
            // single key leaves that literal string in the field.
            openTime = bundle.getString("open_time").toString()
            closeTime = bundle.getString("close_time").toString()
            gamesName = bundle.getString("games_name").toString()
        } else {
            Log.e("SingleBet", "No extras found in Intent")
        }

        setContentView(binding.root)
        setupClickListeners()
        applyGameLogic()
    }

    private fun setupClickListeners() {
        binding.backBt.setOnClickListener { finish() }

        // Each label is passed on unchanged as the "type" extra; it is the only value that tells
        // the target screen which game was chosen.
        binding.singleDigit.setOnClickListener { openGame("Single Digit") }
        binding.jodi.setOnClickListener { openGame("Jodi Digit") }
        binding.singlePanna.setOnClickListener { openGame("Single Pana") }
        binding.doublePanna.setOnClickListener { openGame("Double Pana") }
        binding.tripplePanna.setOnClickListener { openGame("Triple Pana") }
        binding.spMotor.setOnClickListener { openGame("SP Motor") }
        binding.dpMotor.setOnClickListener { openGame("DP Motor") }
        binding.halfSungam.setOnClickListener { openGame("Half Sangam") }
        binding.fullsangam.setOnClickListener { openGame("Full Sangam") }

        binding.singleDigitBulk.setOnClickListener { openGameBulk("Single Digit Bulk") }
        binding.jodiBulk.setOnClickListener { openGameBulk("Jodi Bulk") }
        binding.singlePanaBulk.setOnClickListener { openGameBulk("Single Pana Bulk") }
        binding.doublePanaBulk.setOnClickListener { openGameBulk("Double Pana Bulk") }
        binding.triplePanaBulk.setOnClickListener { openGameBulk("Triple Pana Bulk") }
        binding.spMotorBulk.setOnClickListener { openGameBulk("SP Motor Bulk") }
        binding.dpMotorBulk.setOnClickListener { openGameBulk("DP Motor Bulk") }
        binding.spdptp.setOnClickListener { openGameBulk("SP DP TP") }
        binding.oddEven.setOnClickListener { openGameBulk("Odd Even") }
        binding.twoDigitPanna.setOnClickListener { openGameBulk("Two Digit Panna") }
        binding.digitBaseJodi.setOnClickListener { openGameBulk("Digit Base Jodi") }
        binding.familyPanna.setOnClickListener { openGameBulk("Family Panna") }
        binding.jodiFamily.setOnClickListener { openGameBulk("Jodi Family") }
        binding.redBrecket.setOnClickListener { openGameBulk("Red Bracket") }

        // Cycle Jodi goes to the single-bet screen, not the bulk one, even though it is wired
        // after the bulk options.
        binding.cycleJodi.setOnClickListener { openGame("Cycle Jodi") }
    }

    /**
     * Starts SingleBet with the market's open and close times, its name and the chosen type label.
     */
    private fun openGame(type: String) {
        val intent = Intent(this, SingleBet::class.java).apply {
            putExtra("open_time", openTime)
            putExtra("close_time", closeTime)
            putExtra("games_name", gamesName)
            putExtra("type", type)
        }
        startActivity(intent)
    }

    /**
     * Sends the same four extras as openGame; only the target activity differs.
     */
    private fun openGameBulk(type: String) {
        val intent = Intent(this, BetBulkActivity::class.java).apply {
            putExtra("open_time", openTime)
            putExtra("close_time", closeTime)
            putExtra("games_name", gamesName)
            putExtra("type", type)
        }
        startActivity(intent)
    }

    private fun applyGameLogic() {
        val currentDateStr = getCurrentDate()
        // Uppercasing lets "am"/"pm" match the "a" pattern under Locale.ENGLISH; for example,
        // "10:15 am" becomes "10:15 AM".
        val openTimeFormatted = openTime.uppercase(Locale.ROOT)
        // Joins today's "dd-MMM-yyyy" date with the opening time, giving a string shaped like
        // "<today> 10:15 AM" for getTimeMillis to parse.
        val openTimeDate = "$currentDateStr $openTimeFormatted"

        val openMillis = getTimeMillis(openTimeDate)
        val currentMillis = System.currentTimeMillis()

        Log.d("DATE", "Start Date: $openTimeDate, Millis: $openMillis")

        // The comparison is strict, so at the exact opening millisecond the options stay visible.
        // If parsing failed, openMillis is 0, the current time is always greater, and the options
        // are always hidden.
        if (currentMillis > openMillis) {
            binding.llJodi.visibility = View.GONE
            binding.jodiBulk.visibility = View.GONE
            binding.llcycleJodi.visibility = View.GONE
            binding.llredBracket.visibility = View.GONE
            binding.llfamliyJodi.visibility = View.GONE
            binding.llbasejjodi.visibility = View.GONE
            binding.llSangam.visibility = View.GONE
        }
    }

    private fun getCurrentDate(): String {
        // Day, abbreviated English month and four-digit year, matching the date half of the
        // pattern parsed in getTimeMillis.
        return SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(Date())
    }

    private fun getTimeMillis(dateTime: String): Long {
        return try {
            // "hh" is the 12-hour field 01–12, so open_time must be a 12-hour time with an AM/PM
            // marker; a value like "14:00" with no marker fails to parse.
            val formatter = SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.ENGLISH)
            // A null parse result becomes 0L, the same value the catch returns for any exception.
            formatter.parse(dateTime)?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the title is reapplied each time the screen
        // resumes.
        binding.tvTitle.text = gamesName
    }
}
