/*
 * Lists winning bids for a date range. On open, the range runs from the first day of the current
 * month to today, and results are fetched at once. The two date pickers change the range, and the
 * filter button fetches again only when both ends are set. getRequest empties the list and posts
 * the stored phone number with both dates. It parses the "result" array into models that the
 * adapter draws from that same list.
 */
package mh.matka.galidisawar

import android.app.DatePickerDialog
import android.os.Bundle
import java.util.Calendar

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.GalidisawarBidsAdepter
import mh.matka.databinding.ActivityGalidisawarWinHistoryBinding
import mh.matka.models.GaliBidResultModel
import mh.matka.screen.BaseActivity

import org.json.JSONException
import org.json.JSONObject

class GalidisawarWinHistoryActivity : BaseActivity() {
    lateinit var binding: ActivityGalidisawarWinHistoryBinding
    private lateinit var cmn: Common

    var selectedFromDate: String = ""
    var selectedToDate: String = ""

    private lateinit var adapter: GalidisawarBidsAdepter
    /**
     * The adapter keeps this exact list, so it is only changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private val bidList: MutableList<GaliBidResultModel> = mutableListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalidisawarWinHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        cmn = Common(this)
        setupUI()
        setupListeners()
        loadInitialData()
    }

    private fun setupUI() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // An empty object uses only the listener interface's default methods, so rows get no click
        // handling of their own here.
        adapter = GalidisawarBidsAdepter(bidList, this, object : GalidisawarBidsAdepter.ClickAdepterListener {})
        binding.recyclerview.adapter = adapter
    }

    private fun setupListeners() {
        binding.backBt.setOnClickListener { finish() }

        binding.ivCalander.setOnClickListener {
            showDatePicker { date ->
                selectedFromDate = date
                binding.fromDate.setText(date)
            }
        }

        binding.ivCalander1.setOnClickListener {
            showDatePicker { date ->
                selectedToDate = date
                binding.toDate.setText(date)
            }
        }

        binding.btFilter.setOnClickListener {
            // Only blankness is checked; a from date later than the to date is still sent.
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
        selectedFromDate = fromDate
        selectedToDate = toDate
        binding.fromDate.setText(fromDate)
        binding.toDate.setText(toDate)
        getRequest(fromDate, toDate)
    }

    private fun showDatePicker(onDateSelected: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val datePicker = DatePickerDialog(this, { _, year, month, day ->
            val date = "$year-${(month + 1).toString().padStart(2, '0')}-${day.toString().padStart(2, '0')}"
            onDateSelected(date)
        },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH))

        // Dates after today cannot be picked, and the dialog opens on today.
        datePicker.datePicker.maxDate = calendar.timeInMillis
        datePicker.show()
    }

    private fun getRequest(fromDate: String, toDate: String) {
        // Old rows are cleared before the request, so neither a failed nor a pending request
        // leaves the previous range's results on screen.
        bidList.clear()
        adapter.notifyDataSetChanged()

        val viewDialog = ViewDialog(this)
        viewDialog.showDialog()

        val url = Common.baseUrl + "get_galidisawar_winning.php"

        val request = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                viewDialog.hideDialog()
                try {
                    val json = JSONObject(response)
                    val array = json.optJSONArray("result")

                    if (array == null || array.length() == 0){
                        cmn.showToast("No data found")
                    }

                    // A missing array counts as length 0, so the loop does not run; entries that
                    // are not JSON objects are skipped.
                    for (i in 0 until (array?.length() ?: 0)) {
                        val obj = array.optJSONObject(i) ?: continue
                        // optString returns "" for absent keys, so a row with missing fields still
                        // appears with empty text instead of aborting the parse.
                        val model = GaliBidResultModel().apply {
                            bid_id = obj.optString("bid_id")
                            game_name = obj.optString("game_name")
                            game_type = obj.optString("game_type")
                            left_digit = obj.optString("left_digit")
                            right_digit = obj.optString("right_digit")
                            points = obj.optString("points")
                            date = obj.optString("date")
                        }
                        bidList.add(model)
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
                viewDialog.hideDialog()
                error.printStackTrace()
                cmn.showToast("Network error, please try again later.")
            }) {

            override fun getParams(): Map<String, String> {
                // If no "mobile" value is stored, an empty phone number is sent.
                val phone = cmn.preference.getString("mobile", "") ?: ""
                return mapOf(
                    "phone_number" to phone,
                    "date1" to fromDate,
                    "date2" to toDate
                )
            }

            override fun getHeaders(): MutableMap<String, String> {
                // The form-encoded type matches how Volley encodes the getParams map into the POST
                // body.
                return mutableMapOf("Content-Type" to "application/x-www-form-urlencoded")
            }
        }

        // Volley's policy grows the timeout by timeout × 1.5 after each failure, so the three
        // attempts wait 5000, 12500 and 31250 ms.
        request.retryPolicy = DefaultRetryPolicy(5000, 2, 1.5f)
        Common.requestQueue(this).add(request)
    }
}
