/*
 * Shows star game results in a four-column grid, loaded from the server. onCreate binds the layout
 * and gives the adapter the same itemList that the network callback later fills. Each onResume
 * clears that list, shows a loading dialog and posts gameName to get_star_chart.php through the
 * shared Volley queue. Each entry in the "result" array becomes one StarResultModel row. The
 * dialog is hidden on both success and error. gameName must be set before this screen runs, or
 * reading the lateinit property throws.
 */
package mh.matka.screen

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.StarChartAdepter
import mh.matka.databinding.ActivityStarChartBinding
import mh.matka.models.StarResultModel
import org.json.JSONException
import org.json.JSONObject

class StarChartActivity : BaseActivity() {

    private lateinit var binding: ActivityStarChartBinding
    private lateinit var cmn: Common
    private lateinit var adapter: StarChartAdepter

    /**
     * The adapter holds this same list instance, so rows added or cleared here show once
     * notifyDataSetChanged is called.
     */
    private val itemList: ArrayList<StarResultModel> = ArrayList()

    companion object {
        // Kept in the companion so the launching screen can set it before starting this activity;
        // it is read only when the request builds its POST params.
        lateinit var gameName: String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStarChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        cmn = Common(this)

        setupUI()
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Fetching in onResume rather than onCreate reloads the chart each time the screen returns
        // to the foreground.
        fetchChartData()
    }

    private fun setupUI() {
        binding.backBt.setOnClickListener { finish() }
    }

    private fun setupRecyclerView() {
        adapter = StarChartAdepter(itemList, this, object : StarChartAdepter.ClickAdepterListener {})
        binding.recyclerview.apply {
            layoutManager = GridLayoutManager(this@StarChartActivity, 4)
            adapter = this@StarChartActivity.adapter
        }
    }

    private fun fetchChartData() {
        // Clearing before the fetch keeps a repeat resume from appending a second copy of every
        // row.
        itemList.clear()
        adapter.notifyDataSetChanged()

        val dialog = ViewDialog(this)
        dialog.showDialog()

        val url = Common.baseUrl + "get_star_chart.php"

        val stringRequest = object : StringRequest(
            Method.POST,
            url,
            Response.Listener { response ->
                dialog.hideDialog()
                try {
                    Log.d("STAR_CHART_RESPONSE", response)

                    val jsonObject = JSONObject(response)
                    val resultArray = jsonObject.optJSONArray("result")

                    // optJSONArray gives null when "result" is absent or not an array, so the grid
                    // stays empty and only an error is logged.
                    if (resultArray != null) {
                        for (i in 0 until resultArray.length()) {
                            val obj = resultArray.optJSONObject(i)
                            val model = StarResultModel().apply {
                                game_name = obj.optString("game_name")
                                result_date = obj.optString("result_date")
                                open_number = obj.optString("open_number")
                            }
                            itemList.add(model)
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        Log.e("STAR_CHART_ERROR", "Result array is null")
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("STAR_CHART_JSON_ERROR", "Parsing error: ${e.localizedMessage}")
                }
            },
            Response.ErrorListener { error ->
                dialog.hideDialog()
                error.printStackTrace()
                Log.e("STAR_CHART_REQUEST_ERROR", "Volley error: ${error.message}")
            }
        ) {
            override fun getParams(): Map<String, String> {
                // Sent as a form field named games_name; the server key differs from the property
                // name.
                return mapOf("games_name" to gameName)
            }
        }

        stringRequest.retryPolicy = DefaultRetryPolicy(
            0, // No timeout
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        Common.requestQueue(this).add(stringRequest)
    }
}
