/*
 * Shows the user's Galidisawar bid history for a date range fetched from the server. On creation
 * it binds the layout, connects the adapter to bidList, then loads bids from the first day of the
 * current month to today. The calendar icons open a date picker whose callbacks write
 * selectedFromDate and selectedToDate, and the filter button sends a new request only when both
 * are filled. Each request clears the list, posts the stored phone number with both dates, and
 * refills bidList from the JSON "result" array before notifying the adapter.
 */
package mh.matka.galidisawar

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.GalidisawarBidsAdepter
import mh.matka.databinding.ActivityGalidisawarBidHistoryBinding
import mh.matka.models.GaliBidResultModel
import mh.matka.screen.BaseActivity
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

class GalidisawarBidHistoryActivity : BaseActivity() {

    /**
     * Filled in place by getRequest, which then calls notifyDataSetChanged on the adapter built
     * over this list.
     */
    private val bidList = ArrayList<GaliBidResultModel>()
    private lateinit var adapter: GalidisawarBidsAdepter
    private lateinit var cmn: Common

    /**
     * Not private because FromDateSelected and ToDateSelected write the picked date into its text
     * fields.
     */
    lateinit var binding : ActivityGalidisawarBidHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalidisawarBidHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        cmn = Common(this)

        // Order matters: setupUI creates the lateinit adapter, which getRequest notifies, so it
        // must run before loadInitialData.
        setupUI()
        setupListeners()
        loadInitialData()
    }

    private fun setupUI() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = GalidisawarBidsAdepter(bidList, this, BidClickListener())
        binding.recyclerview.adapter = adapter
    }

    private fun setupListeners() {
        binding.backBt.setOnClickListener { finish() }

        binding.ivCalander.setOnClickListener {
            showDatePicker(FromDateSelected(this))
        }

        binding.ivCalander1.setOnClickListener {
            showDatePicker(ToDateSelected(this))
        }

        binding.btFilter.setOnClickListener {
            // Both dates are seeded by loadInitialData, so this toast appears only if either value
            // is blank.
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

        // Seeding the fields lets the filter button work before the user has picked any date.
        selectedFromDate = fromDate
        selectedToDate = toDate

        binding.fromDate.setText(fromDate)
        binding.toDate.setText(toDate)

        getRequest(fromDate, toDate)
    }

    /**
     * The range sent as date1 and date2; picker results take the form year-MM-dd.
     */
    var selectedFromDate = ""
    var selectedToDate = ""

    private fun showDatePicker(callback: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val datePicker = DatePickerDialog(
            this,

            { _, year, month, day ->
                val date = "$year-${(month + 1).toString().padStart(2, '0')}-${
                    day.toString().padStart(2, '0')
                }"
                callback(date)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Caps the selectable range at the current moment, so future days cannot be picked; the
        // dialog also opens on today.
        datePicker.datePicker.maxDate = calendar.timeInMillis
        datePicker.show()
    }

    private fun getRequest(fromDate: String, toDate: String) {
        // Clears old rows at once so the previous range is not shown while the new request is
        // pending.
        bidList.clear()
        adapter.notifyDataSetChanged()

        // The dialog is hidden in both the success and error listeners, so it closes whichever way
        // the request ends.
        val dialog = ViewDialog(this)
        dialog.showDialog()

        val url = "${Common.baseUrl}get_galidisawar_bid_history.php"

        val request = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                dialog.hideDialog()
                try {
                    val json = JSONObject(response)
                    val result = json.optJSONArray("result")

                    if (result == null || result.length() == 0) {
                        cmn.showToast("No data found")
                    }

                    if (result != null) {
                        for (i in 0 until result.length()) {
                            val item = result.optJSONObject(i)
                            // optJSONObject returns null for entries that are not objects, so
                            // those entries are skipped instead of failing the parse.
                            if (item != null) {
                                val model = GaliBidResultModel().apply {
                                    // optString yields an empty string for a missing key, so
                                    // absent fields become blank rather than throwing.
                                    setBid_id(item.optString("bid_id"))
                                    setGame_name(item.optString("game_name"))
                                    setGame_type(item.optString("game_type"))
                                    setLeft_digit(item.optString("left_digit"))
                                    setRight_digit(item.optString("right_digit"))
                                    setPoints(item.optString("points"))
                                    setDate(item.optString("date"))
                                }
                                bidList.add(model)
                            }
                        }
                    }

                    if (bidList.isEmpty()) {
                        cmn.showToast("No data found")
                    }
                    adapter.notifyDataSetChanged()

                } catch (e: JSONException) {
                    e.printStackTrace()
                    cmn.showToast("Parsing error, please try again.")
                }
            },
            Response.ErrorListener { error ->
                dialog.hideDialog()
                error.printStackTrace()
                cmn.showToast("Network error, please try again later.")
            }) {
            // Volley form-encodes these as the POST body; the phone number comes from the stored
            // "mobile" preference and falls back to an empty string.
            override fun getParams(): Map<String, String> = mapOf(
                "phone_number" to (cmn.preference.getString("mobile", "") ?: ""),
                "date1" to fromDate,
                "date2" to toDate
            )

            override fun getHeaders(): MutableMap<String, String> = mutableMapOf(
                "Content-Type" to "application/x-www-form-urlencoded"
            )
        }

        // Starts with a 5000 ms timeout and allows 2 retries; each retry adds 1.5 times the
        // current timeout, so the attempts wait 5000, 12500 and 31250 ms.
        request.retryPolicy = DefaultRetryPolicy(5000, 2, 1.5f)

        // Volley delivers responses on the main thread, which is why both listeners update views
        // and the adapter directly.
        Common.requestQueue(this).add(request)
    }

}
