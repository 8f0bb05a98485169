/*
 * Shows the list of starline games from the server and opens the bid and win history screens.
 * onCreate loads the layout, initViews binds the views and attaches a StarlineMarketAdepter over
 * marketList, and getGames then posts the request. The success callback refills marketList in
 * place, switches between the list and the not-found view, and tells the adapter to redraw. Parse
 * and network failures each show a short toast. The adapter holds this same list instance, so the
 * list is cleared and refilled rather than replaced.
 */
package mh.matka.starline

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest

import mh.matka.Common
import mh.matka.R
import mh.matka.adepters.StarlineMarketAdepter
import mh.matka.models.GameResult
import mh.matka.screen.BaseActivity

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class StarlineActivity : BaseActivity() {

    private lateinit var rvGame: RecyclerView
    /**
     * Shared with the adapter; getGames clears and refills this instance so the adapter sees the
     * new rows.
     */
    var marketList: ArrayList<GameResult>
    private lateinit var notFound: LinearLayout
    private lateinit var backBt: ImageView
    private var swiperefresh: SwipeRefreshLayout? = null
    private lateinit var cardBidHistory: CardView
    private lateinit var cardWinHistory: CardView
    private lateinit var adapter: StarlineMarketAdepter

   init {
       marketList = ArrayList()
   }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide() // hide the title bar
        setContentView(R.layout.activity_starline)
        initViews()
        // Runs after initViews because the callbacks touch the lateinit rvGame, notFound and
        // adapter, which would throw if not yet assigned.
        getGames()

    }

    private fun initViews() {
        rvGame = findViewById(R.id.rvGame)
        // The adapter keeps a reference to marketList, so later changes to that list show up after
        // a notify call.
        adapter = StarlineMarketAdepter(marketList, this)
        rvGame = findViewById(R.id.rvGame)
        notFound = findViewById(R.id.notFound)
        backBt = findViewById(R.id.backBt)
        cardBidHistory = findViewById(R.id.cardBidHistory)
        cardWinHistory = findViewById(R.id.cardWinHistory)
        rvGame.layoutManager = LinearLayoutManager(this)
        rvGame.adapter = adapter

        backBt.setOnClickListener {
            onBackPressed()
        }
        cardBidHistory.setOnClickListener {
            startActivity(Intent(applicationContext, StarlineBidHistoryActivity::class.java))
        }
        cardWinHistory.setOnClickListener {
            startActivity(Intent(applicationContext, StarWinActivity::class.java))
        }
    }


    fun getGames() {
        swiperefresh?.setRefreshing(true)
        // Instantiate the Queue for the Request
        val queue = Common.requestQueue(applicationContext)
        val URL = Common.baseUrl+"get_starline_games.php"
        // Initialize a new StringRequest
        val postRequest = object : StringRequest(
            Request.Method.POST, URL, { response ->

                try {
                    val jsonObj = JSONObject(response)
                    // A missing or non-array "result" becomes an empty array, so the screen shows
                    // the not-found view instead of failing.
                    val jsonArray = jsonObj.optJSONArray("result") ?: JSONArray()
                    // Clearing first keeps repeated calls from adding the same games twice.
                    marketList.clear()
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        val model = GameResult()
                        // optString gives an empty string for an absent key, so a missing field
                        // leaves that property blank rather than throwing.
                        model.games_name = jsonObject.optString("games_name")
                        model.games_name_hindi = jsonObject.optString("games_name_hindi")
                        model.open_time = jsonObject.optString("open_time")
                        model.market_status = jsonObject.optString("market_status")
                        model.digit = jsonObject.optString("digit")
                        model.pana = jsonObject.optString("pana")
                        model.game_status = jsonObject.optString("game_status")
                        marketList.add(model)
                    }
                    // For example, three parsed games show the list and hide notFound, while zero
                    // games do the reverse.
                    if (!marketList.isEmpty()) {
                        notFound.visibility = View.GONE
                        rvGame.visibility = View.VISIBLE
                    } else {
                        notFound.visibility = View.VISIBLE
                        rvGame.visibility = View.GONE
                    }
                    // Redraws every row, because the whole list was rebuilt.
                    adapter.notifyDataSetChanged()
                    swiperefresh?.setRefreshing(false)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(this@StarlineActivity, "Parsing error", Toast.LENGTH_SHORT).show()
                    swiperefresh?.setRefreshing(false)
                }

            }, { e ->
                e.printStackTrace()
                // Volley calls this listener on network failures and error responses once the
                // retries run out.
                Toast.makeText(this@StarlineActivity, "Check your internet connection", Toast.LENGTH_SHORT).show()
                swiperefresh?.setRefreshing(false)
            }
        ) {
            // Returns an empty map, so the POST carries no form fields.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                return params
            }
        }
        // Allows each attempt 5000 ms and uses Volley's default retry count and backoff
        // multiplier.
        postRequest.retryPolicy = DefaultRetryPolicy(
            5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // The queue sends the request off the main thread, and Volley delivers both callbacks on
        // the main thread, so they can update views directly.
        queue.add(postRequest)
    }
}
