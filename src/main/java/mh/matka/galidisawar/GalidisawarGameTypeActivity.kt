/*
 * Shows one game's title and three choices, and opens the bid screen for whichever choice is
 * tapped. The game is handed in through the static galidisawarModel, which the caller must set
 * before starting this screen. Each choice copies that model and a market label into the bid
 * screen's static fields, then starts that screen.
 */
package mh.matka.galidisawar

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import mh.matka.R
import mh.matka.models.GalidisawarModel
import mh.matka.screen.BaseActivity

class GalidisawarGameTypeActivity : BaseActivity() {
    private lateinit var backBt: ImageView
    private lateinit var leftDigit: ImageView
    private lateinit var rightDigit: ImageView
    private lateinit var jodiDigit: ImageView
    private lateinit var tvTitle: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_galidisawar_game_type)
        initView()
        clickView()

    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        backBt = findViewById(R.id.backBt)
        leftDigit = findViewById(R.id.leftDigit)
        rightDigit = findViewById(R.id.rightDigit)
        jodiDigit = findViewById(R.id.jodiDigit)
        tvTitle = findViewById(R.id.tvTitle)
        // galidisawarModel is lateinit, so reading it before any caller has assigned it throws
        // UninitializedPropertyAccessException and the screen fails to open.
        tvTitle.text = galidisawarModel.games_name

    }

    @SuppressLint("SetTextI18n")
    private fun clickView() {
        backBt.setOnClickListener {
            onBackPressed()
        }

        leftDigit.setOnClickListener {
            // Both static fields are assigned before startActivity, so the bid screen finds this
            // game and the "Left Digit" label already set when it is created.
            GalidisawarBidActivity.galidisawarModel = galidisawarModel
            GalidisawarBidActivity.marketType = "Left Digit"
            startActivity(Intent(applicationContext, GalidisawarBidActivity::class.java))
        }

        rightDigit.setOnClickListener {
            GalidisawarBidActivity.galidisawarModel = galidisawarModel
            GalidisawarBidActivity.marketType = "Right Digit"
            startActivity(Intent(applicationContext, GalidisawarBidActivity::class.java))
        }

        jodiDigit.setOnClickListener {
            GalidisawarBidActivity.galidisawarModel = galidisawarModel
            GalidisawarBidActivity.marketType = "Jodi Digit"

            startActivity(Intent(applicationContext, GalidisawarBidActivity::class.java))
        }

    }

    companion object {
        /**
         * A single static slot: it holds whatever game was last assigned, and it is not part of
         * the saved instance state, so it is not kept if the process is recreated.
         */
        lateinit var galidisawarModel: GalidisawarModel
    }
}
