/*
 * Shows the user's bid history for a date range, loaded from get_bid_history.php. On creation it
 * binds the layout, attaches an adapter to bidList and immediately requests the range given by
 * Common's firstDateOfCurrentMonth and currentDate. The two calendar icons set the from and to
 * dates, and the filter button reloads the list with them. getRequest clears bidList, posts the
 * phone number and dates, refills the list from the JSON result and switches between the list and
 * the not-found view.
 */
package mh.matka.screen

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.PlayedBidsAdepter
import mh.matka.databinding.ActivityPlayedBinding
import mh.matka.models.BidHistoryModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

class BidHistory : BaseActivity() {
    private lateinit var adapter: PlayedBidsAdepter
    private val bidList = mutableListOf<BidHistoryModel>()
    lateinit var binding: ActivityPlayedBinding
    /**
     * Dates kept as yyyy-MM-dd strings; empty until loadInitialData or a picker sets them, and the
     * filter button refuses to run while either is blank.
     */
    var selectedFromDate = ""
    var selectedToDate = ""

    private lateinit var cmn: Common
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        cmn = Common(this)
        // Initialize UI & Listeners
        setupUI()
        setupListeners()
        loadInitialData()
    }

    private fun setupUI() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // The listener object overrides nothing, so no click callbacks are handled from this
        // screen.
        adapter = PlayedBidsAdepter(bidList, this, object : PlayedBidsAdepter.ClickAdepterListener {
        })
        binding.recyclerview.adapter = adapter
    }

    private fun setupListeners() {
        binding.backBt.setOnClickListener { finish() }
        // Each picker writes both the stored date and its label, so the filter sends exactly what
        // is shown.
        binding.ivCalander.setOnClickListener { showDatePicker { selectedFromDate = it; binding.fromDate.text = it } }
        binding.ivCalander1.setOnClickListener { showDatePicker { selectedToDate = it; binding.toDate.text = it } }

        binding.btFilter.setOnClickListener {
            // Only checks that both dates are present; their order is passed to the server
            // unchanged.
            if (selectedFromDate.isNotBlank() && selectedToDate.isNotBlank()) {
                getRequest(selectedFromDate, selectedToDate)
            } else {
                cmn.showToast("Please select From & To Date")
            }
        }
    }

    private fun loadInitialData() {
        val fromDate = cmn.firstDateOfCurrentMonth
        val toDate = cmn.currentDate
        // Storing the defaults lets the filter button work right away without the user picking
        // dates.
        selectedFromDate = fromDate
        selectedToDate = toDate
        binding.fromDate.text = fromDate
        binding.toDate.text = toDate
        getRequest(fromDate, toDate)
    }

    private fun showDatePicker(onDateSelected: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        // DatePickerDialog months are zero-based, so month index 2 with day 5 becomes "-03-05"
        // after adding 1 and zero-padding.
        val datePicker = DatePickerDialog(this, { _, y, m, d ->
            onDateSelected("$y-${(m + 1).toString().padStart(2, '0')}-${d.toString().padStart(2, '0')}")
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // Setting maxDate to the current time means future dates cannot be chosen.
        datePicker.datePicker.maxDate = calendar.timeInMillis
        datePicker.show()
    }

    private fun getRequest(fromDate: String, toDate: String) {
        // Clearing before the request removes the old rows while loading; if parsing fails they
        // stay cleared.
        bidList.clear()
        adapter.notifyDataSetChanged()
        val dialog = ViewDialog(this).apply { showDialog() }
        val url = "${Common.baseUrl}get_bid_history.php"

        val request = object : StringRequest(Method.POST, url, { response ->
            dialog.hideDialog()
            try {
                val json = JSONObject(response)
                // A missing result array is shown as an empty list
                val results = json.optJSONArray("result") ?: JSONArray()
                for (i in 0 until results.length()) {
                    // Entries that are not JSON objects are skipped; missing fields become empty
                    // strings through optString.
                    val obj = results.optJSONObject(i) ?: continue
                    bidList.add(BidHistoryModel().apply {
                        bid_id = obj.optString("bid_id")
                        game_name = obj.optString("game_name")
                        game_type = obj.optString("game_type")
                        session = obj.optString("session")
                        open_pana = obj.optString("open_pana")
                        open_digit = obj.optString("open_digit")
                        close_digit = obj.optString("close_digit")
                        close_pana = obj.optString("close_pana")
                        points_action = obj.optString("points_action")
                        date = obj.optString("date")
                    })
                }
                if (bidList.isNotEmpty()) {
                    binding.notFound.visibility = View.GONE
                    binding.recyclerview.visibility = View.VISIBLE
                } else {
                    binding.notFound.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                }
                adapter.notifyDataSetChanged()
            } catch (e: JSONException) {
                e.printStackTrace()
                cmn.showToast("Parsing error, please try again.")
            }
        }, { error ->
            dialog.hideDialog()
            error.printStackTrace()
            cmn.showToast("Network error, please try again later.")
        }) {
            // Sent as form fields; an unset "mobile" preference becomes an empty phone_number.
            override fun getParams() = mapOf(
                "phone_number" to (cmn.getPreference().getString("mobile", "") ?: ""),
                "date1" to fromDate,
                "date2" to toDate
            )

            override fun getHeaders() = mutableMapOf("Content-Type" to "application/x-www-form-urlencoded")
        }

        // A 5000 ms timeout with 2 retries and a 1.5 backoff allows up to three attempts, with
        // timeouts of 5000, 12500 and 31250 ms.
        request.retryPolicy = DefaultRetryPolicy(5000, 2, 1.5f) // Custom retry policy
        Common.requestQueue(this).add(request)
    }

}
