/*
 * Lets the user pick one of four starline bet types for a game and then opens the bid screen for
 * that choice. The game comes in through the static gameResult, which the caller must set before
 * starting this screen, since initView reads it straight away and an unset lateinit throws. Each
 * of the four buttons copies that game and a fixed market type label into StarlineAddBidActivity's
 * static fields and then starts that activity.
 */
package mh.matka.starline

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import mh.matka.R
import mh.matka.models.GameResult
import mh.matka.screen.BaseActivity

class StarlineGameTypeActivity : BaseActivity() {
    companion object {
        /**
         * Held in a static field, not in an Intent extra, so it lasts only while the process is
         * alive.
         */
        lateinit var gameResult: GameResult
    }

    private lateinit var backBt: ImageView
    private lateinit var singleDigit: ImageView
    private lateinit var singlePanna: ImageView
    private lateinit var doublePanna: ImageView
    private lateinit var tripplePanna: ImageView
    private lateinit var tvTitle: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.supportActionBar?.hide()
        setContentView(R.layout.activity_starline_game_type)
        initView()
        clickView()
    }

    private fun initView() {
        backBt = findViewById(R.id.backBt)
        singleDigit = findViewById(R.id.singleDigit)
        singlePanna = findViewById(R.id.singlePanna)
        doublePanna = findViewById(R.id.doublePanna)
        tripplePanna = findViewById(R.id.tripplePanna)
        tvTitle = findViewById(R.id.tvTitle)

        tvTitle.text = gameResult.games_name
    }

    private fun clickView() {
        // Back only closes this screen, which returns to the one that set gameResult.
        backBt.setOnClickListener { onBackPressed() }

        singleDigit.setOnClickListener {
            // The static fields are set before startActivity, so the new screen finds them already
            // filled when it is created.
            StarlineAddBidActivity.gameResult = gameResult
            StarlineAddBidActivity.marketType = "Single Digit"
            startActivity(Intent(applicationContext, StarlineAddBidActivity::class.java))
        }

        singlePanna.setOnClickListener {
            StarlineAddBidActivity.gameResult = gameResult
            StarlineAddBidActivity.marketType = "Single Pana"
            startActivity(Intent(applicationContext, StarlineAddBidActivity::class.java))
        }

        doublePanna.setOnClickListener {
            StarlineAddBidActivity.gameResult = gameResult
            StarlineAddBidActivity.marketType = "Double Pana"
            startActivity(Intent(applicationContext, StarlineAddBidActivity::class.java))
        }

        tripplePanna.setOnClickListener {
            StarlineAddBidActivity.gameResult = gameResult
            StarlineAddBidActivity.marketType = "Triple Pana"
            startActivity(Intent(applicationContext, StarlineAddBidActivity::class.java))
        }
    }
}
