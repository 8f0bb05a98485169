/*
 * Shows the result chart for one Galidisawar game in a four-column grid. The game comes from the
 * companion's gameName, which must be set before this screen resumes, because every onResume posts
 * it to the chart endpoint. Each fetch empties itemList, shows a progress dialog, and on success
 * appends one StarResultModel per entry of the JSON "result" array. Parse and network failures are
 * only logged, so the user then sees an empty grid.
 */
package mh.matka.galidisawar

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.StarChartAdepter
import mh.matka.databinding.ActivityGalidisawarChartBinding
import mh.matka.models.StarResultModel
import mh.matka.screen.BaseActivity
import mh.matka.screen.StarChartActivity
import org.json.JSONException
import org.json.JSONObject

class GalidisawarChartActivity : BaseActivity() {

    /**
     * Filled in place by fetchChartData, which then notifies the adapter built over this list.
     */
    private val itemList = ArrayList<StarResultModel>()
    private lateinit var adapter: StarChartAdepter
    private lateinit var cmn: Common
    private lateinit var binding: ActivityGalidisawarChartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityGalidisawarChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        cmn = Common(this)

        // Both run in onCreate, so the adapter exists before onResume triggers the first fetch.
        setupUI()
        setupRecyclerView()
    }

    /**
     * Fetching on every resume keeps the chart current when returning from another screen;
     * clearing first keeps rows from being duplicated.
     */
    override fun onResume() {
        super.onResume()
        fetchChartData()
    }

    private fun setupUI() {
        binding.backBt.setOnClickListener { finish() }
    }

    private fun setupRecyclerView() {
        adapter = StarChartAdepter(itemList, this, ChartClickListener())
        // Four cells per row, so consecutive results wrap every four entries.
        binding.recyclerview.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerview.adapter = adapter
    }

    private fun fetchChartData() {
        itemList.clear()
        adapter.notifyDataSetChanged()
        val dialog = ViewDialog(this)
        dialog.showDialog()

        val url = "${Common.baseUrl}get_galidisawar_chart.php"

        val request = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                dialog.hideDialog()
                try {
                    // Logs the whole raw body under STAR_CHART_RESPONSE before parsing it.
                    Log.d("STAR_CHART_RESPONSE", response)
                    val json = JSONObject(response)

                    val result = json.optJSONArray("result")
                    if (result != null) {
                        val resultLength = result.length()
                        for (i in 0 until resultLength) {
                            val item = result.optJSONObject(i)
                            val model = StarResultModel().apply {
                                setGame_name(item.optString("game_name"))
                                setResult_date(item.optString("result_date"))
                                setOpen_number(item.optString("open_number"))
                            }
                            itemList.add(model)
                        }
                        // Notified only when the array exists; otherwise the list stays empty from
                        // the clear at the start, which was already notified.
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
                // The game name comes from this class's companion, set by the market list.
                return mapOf("games_name" to gameName)
            }
        }

        // A zero timeout is handed to the HTTP connection, where zero means no time limit, so the
        // default backoff multiplier has nothing to scale.
        request.retryPolicy = DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        Common.requestQueue(this).add(request)
    }

    companion object {
        /**
         * Read inside getParams when the request is sent; reading it before assignment throws
         * because it is lateinit.
         */
        lateinit var gameName  : String
    }
}
