/*
 * Screen for the Gali Disawar game that loads two things from the server and shows them: a card of
 * bet rates and a list of markets. onCreate inflates the layout and initViews binds the views and
 * attaches the adapter to marketList. Only after that are the two POST requests queued, because
 * their callbacks write to containerLayout and the adapter. getGames refills marketList in place
 * and notifies the adapter, while getGameRate rebuilds the rate card from scratch; both show a
 * toast on a parse or network failure. The bid and win history cards open their own activities.
 */
package mh.matka.galidisawar

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import android.content.Intent

import mh.matka.Common
import mh.matka.R
import mh.matka.adepters.GalidisawarMarketAdepter
import mh.matka.models.GalidisawarModel
import mh.matka.screen.BaseActivity
import mh.matka.starline.StarWinActivity

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.util.ArrayList
import java.util.HashMap

class GalidisawarActivity : BaseActivity() {
    private lateinit var rvGame: RecyclerView
    /**
     * The adapter holds this list by reference, so getGames must clear and refill this same list
     * rather than assign a new one, or the adapter would keep showing the old items.
     */
    var marketList = ArrayList<GalidisawarModel>()
    private lateinit var adapter: GalidisawarMarketAdepter
    private lateinit var backBt: ImageView
    private lateinit var cardBidHistory: CardView
    private lateinit var cardWinHistory: CardView
    private lateinit var containerLayout: LinearLayout
    private var swiperefresh : SwipeRefreshLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        setContentView(R.layout.activity_galidisawar)

        // Must run before the requests below: the lateinit views and adapter used by their
        // callbacks would otherwise throw UninitializedPropertyAccessException when a response
        // arrives.
        initViews()
        // The two requests run in parallel, so they can finish in either order.
        // Each fills its own views, so neither depends on the other.
        getGameRate()
        getGames()
    }
    private fun initViews() {
        containerLayout = findViewById(R.id.containerLayout)
        rvGame = findViewById(R.id.rvGame)
        adapter = GalidisawarMarketAdepter(marketList, this)
        backBt = findViewById(R.id.backBt)
        cardBidHistory = findViewById(R.id.cardBidHistory)
        cardWinHistory = findViewById(R.id.cardWinHistory)

        rvGame.layoutManager = LinearLayoutManager(this)
        rvGame.adapter = adapter

        backBt.setOnClickListener {
            onBackPressed()
        }

        cardBidHistory.setOnClickListener {
            startActivity(Intent(applicationContext, GalidisawarBidHistoryActivity::class.java))
        }

        cardWinHistory.setOnClickListener {
            startActivity(Intent(applicationContext, GalidisawarWinHistoryActivity::class.java))
        }

    }
    fun getGames(){
        swiperefresh?.isRefreshing = true
        val queue = Common.requestQueue(applicationContext)
        val urlAddress = Common.baseUrl + "get_galidisawar_games.php"

        val request = object : StringRequest(Method.POST, urlAddress, Response.Listener { response ->
            try {
                val jsonObj = JSONObject(response)
                // A missing or non-array result key becomes an empty array, so the list is cleared
                // and the screen shows no markets instead of failing.
                val array = jsonObj.optJSONArray("result") ?: JSONArray()

                // Clearing first means a repeated call replaces the markets instead of appending
                // duplicates.
                marketList.clear()

                for (i in 0 until array.length()) {
                    val obj = array.getJSONObject(i)
                    // optString does not throw for an absent key, so a market with missing fields
                    // is still added to the list.
                    val model = GalidisawarModel().apply {
                        games_name = obj.optString("games_name")
                        games_name_hindi = obj.optString("games_name_hindi")
                        close_time = obj.optString("close_time")
                        market_status = obj.optString("market_status")
                        left_digit = obj.optString("left_digit")
                        right_digit = obj.optString("right_digit")
                        game_status = obj.optString("game_status")
                    }

                    marketList.add(model)
                }
                // A full refresh is signalled because the whole list was replaced; Volley delivers
                // this listener on the main thread, so updating the adapter here is allowed.
                adapter.notifyDataSetChanged()
                swiperefresh?.isRefreshing = false

            } catch (e: JSONException) {
                e.printStackTrace()
                // Here this is the activity, not the request, because the listener lambda is a
                // constructor argument outside the anonymous object body.
                Toast.makeText(this, "Parsing error", Toast.LENGTH_SHORT).show()
                swiperefresh?.isRefreshing = false
            }
        }, Response.ErrorListener { error ->
            error.printStackTrace()
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            swiperefresh?.isRefreshing = false
        }) {
            // The server gets a POST with no form fields; getParams is overridden only to return
            // an empty map.
            override fun getParams(): MutableMap<String, String> {
                val parameters: MutableMap<String, String> = HashMap()
                return parameters
            }
        }
        // Each attempt waits up to 5000 ms, with Volley's default retry count and backoff
        // multiplier between attempts.
        request.retryPolicy = DefaultRetryPolicy(
            5000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        queue.add(request)
    }
    fun getGameRate(){
        swiperefresh?.isRefreshing = true
        val queue = Common.requestQueue(applicationContext)
        val urlAddress = Common.baseUrl + "get_galidisawar_rates.php"

        val request = object : StringRequest(Method.POST, urlAddress, Response.Listener { response ->
            try {
                val jsonObj = JSONObject(response)
                val dataArray = jsonObj.optJSONArray("result") ?: JSONArray()

                // Removing the old views first makes a repeated call replace the rate card instead
                // of stacking a second card below it.
                containerLayout.removeAllViews()

                // Create a card to wrap everything
                val card = CardView(this).apply {
                    // The radius, elevation, padding and margin values here are raw pixels, so
                    // their size on screen varies with screen density.
                    radius = 20f
                    cardElevation = 8f
                    setCardBackgroundColor(Color.parseColor("#F9A825")) // Yellow
                    useCompatPadding = true
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, 0, 24)
                    }
                }

                val cardLayout = LinearLayout(this).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(24, 24, 24, 24)
                }

                // Heading inside the card
                val heading = TextView(this).apply {
                    text = "Gali Desawar"
                    // A text size set this way is in sp.
                    textSize = 20f
                    setTextColor(Color.BLACK)
                    typeface = Typeface.DEFAULT_BOLD
                    gravity = Gravity.CENTER
                }

                cardLayout.addView(heading)

                // Add each rate item into the card
                for (i in 0 until dataArray.length()) {
                    val obj = dataArray.getJSONObject(i)
                    val type = obj.optString("type")
                    val min = obj.optString("min_value")
                    val max = obj.optString("max_value")

                    // Passing cardLayout as parent with attachToRoot false lets the row's XML
                    // layout parameters be built for a LinearLayout, while the addView call below
                    // does the actual attaching.
                    val itemView = LayoutInflater.from(this)
                        .inflate(R.layout.item_rate, cardLayout, false)

                    val tvType = itemView.findViewById<TextView>(R.id.tvType)
                    val tvRange = itemView.findViewById<TextView>(R.id.tvRange)

                    tvType.text = type
                    // For example, min_value 10 and max_value 1000 display as 10-1000.
                    tvRange.text = "$min-$max"

                    cardLayout.addView(itemView)
                }

                card.addView(cardLayout)
                containerLayout.addView(card)

            } catch (e: JSONException) {
                e.printStackTrace()
                Toast.makeText(this, "Parsing error", Toast.LENGTH_SHORT).show()
            } finally {
                swiperefresh?.isRefreshing = false
            }
        }, Response.ErrorListener { error ->
            error.printStackTrace()
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            swiperefresh?.isRefreshing = false
        }) {
            override fun getParams(): MutableMap<String, String> {
                return HashMap()
            }
        }

        request.retryPolicy = DefaultRetryPolicy(
            5000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        queue.add(request)
    }
}
