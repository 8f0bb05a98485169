/*
 * Loads and shows the chart rows for the game named in the companion field gameName, laid out four
 * cells per row. Each time the screen resumes, fetchChartData empties the list and posts the game
 * name. It then refills itemList with one ChartModel per result entry, holding that entry's date,
 * open number and close number.
 */
package mh.matka.screen

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.ChartAdepter
import mh.matka.databinding.ActivityChartsBinding
import mh.matka.models.ChartModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Charts: BaseActivity() {
    private lateinit var binding: ActivityChartsBinding
    private lateinit var adapter: ChartAdepter
    /**
     * Shared with the adapter by reference; it is cleared and refilled in place on every fetch.
     */
    private val itemList = ArrayList<ChartModel>()
    private lateinit var cmn: Common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        cmn = Common(this)
        setupUI()
        setupRecyclerView()
    }

    private fun setupUI() {
        binding.backBt.setOnClickListener {
            finish()
        }
    }

    private fun setupRecyclerView() {
        adapter = ChartAdepter(itemList, this,object: ChartAdepter.ClickAdepterListener {
            override fun deleteClicked(position: Int) {

            }
        })
        binding.recyclerview.apply {
            layoutManager = GridLayoutManager(this@Charts, 4)
            adapter = this@Charts.adapter
        }
    }

    /**
     * Fetching here rather than in onCreate refreshes the chart whenever the user returns to this
     * screen.
     */
    override fun onResume() {
        super.onResume()
        fetchChartData()
    }

    private fun fetchChartData() {
        // Clearing first and notifying at once stops rows from a previous resume from doubling up
        // with the new reply, and it empties the grid while loading.
        itemList.clear()
        adapter.notifyDataSetChanged()
        val progressDialog = ViewDialog(this)
        progressDialog.showDialog()

        val url: String = "${Common.baseUrl}get_game_chart.php"
        val requestQueue = Common.requestQueue(this)

        val stringRequest = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                progressDialog.hideDialog()
                try {
                    val mainJson = JSONObject(response)
                    // A missing "result" array gives an empty chart instead of an error.
                    val result = mainJson.optJSONArray("result") ?: JSONArray()
                    for (i in 0 until result.length()) {
                        val data = result.optJSONObject(i)
                        // Missing keys become empty strings through optString, so a row can show
                        // blank values.
                        val chartModel = ChartModel().apply {
                            setDate(data.optString("result_date"))
                            setOpen(data.optString("open_number"))
                            setClose(data.optString("close_number"))
                        }
                        itemList.add(chartModel)
                    }
                    adapter.notifyDataSetChanged()

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                progressDialog.hideDialog()
                // On a network failure the grid stays empty, since it was cleared before the
                // request.
                error.printStackTrace()
            }) {
            override fun getParams(): MutableMap<String, String> {
                // Empty until ChartMenu or the market list sets it (e.g. after the process was
                // restored), which asks for no game's chart.
                return mutableMapOf("games_name" to gameName)
            }
        }
        stringRequest.retryPolicy = DefaultRetryPolicy(
            0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        requestQueue.add(stringRequest)
    }

    /**
     * Set by the launching screen before startActivity. Because it is held in the companion, every
     * instance of this activity shares it.
     */
    companion object {
        var gameName: String = ""
    }
}
