/*
 * Shows the user's starline bid history between two dates. On creation it sets the range from the
 * first day of the current month to today and fetches at once. After that, the two calendar icons
 * change the range and the filter button fetches again. Each fetch goes through getRequest, which
 * empties the shared bidList, posts the phone number and both dates, then rebuilds bidList from
 * the JSON "result" array. The adapter holds this same list instance, so every change to it is
 * followed by notifyDataSetChanged.
 */
package mh.matka.starline

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import java.util.Calendar
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.StarlinBidsAdepter
import mh.matka.databinding.ActivityStarlineBidHistoryBinding
import mh.matka.models.StarBidResultModel
import mh.matka.screen.BaseActivity
import org.json.JSONException
import org.json.JSONObject

class StarlineBidHistoryActivity : BaseActivity() {
    lateinit var binding: ActivityStarlineBidHistoryBinding

    private lateinit var cmn: Common
    /**
     * Passed to the adapter by reference, so getRequest changes it in place and never replaces it;
     * a new list would leave the adapter showing stale data.
     */
    private val bidList = mutableListOf<StarBidResultModel>()
    private lateinit var adapter: StarlinBidsAdepter

    /**
     * Both dates are yyyy-MM-dd strings sent as date1 and date2; an empty string means no date has
     * been chosen yet.
     */
    var selectedFromDate: String = ""
    var selectedToDate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStarlineBidHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        cmn = Common(this)

        // setupUI must run before loadInitialData, because getRequest calls notifyDataSetChanged
        // on the adapter and that lateinit would otherwise be unset.
        setupUI()
        setupListeners()
        loadInitialData()
    }

    private fun setupUI() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = StarlinBidsAdepter(bidList,this, SetupUIClickListener())
        binding.recyclerview.adapter = adapter
    }

    private fun setupListeners() {
        binding.backBt.setOnClickListener { finish() }

        binding.ivCalander.setOnClickListener {
            showDatePicker { selectedDate ->
                selectedFromDate = selectedDate
                binding.fromDate.setText(selectedDate)
            }
        }

        binding.ivCalander1.setOnClickListener {
            showDatePicker { selectedDate ->
                selectedToDate = selectedDate
                binding.toDate.setText(selectedDate)
            }
        }

        binding.btFilter.setOnClickListener {
            // A blank date blocks the request, so the server only ever gets a full range.
            if (selectedFromDate.isNotBlank() && selectedToDate.isNotBlank()) {
                getRequest(selectedFromDate, selectedToDate)
            } else {
                cmn.showToast("Please select From & To Date")
            }
        }
    }

    private fun loadInitialData() {
        // Defaults the range to the current month so the list is filled without any user input.
        val currentMonthFirstDate = cmn.getFirstDateOfCurrentMonth()
        val currentDate = cmn.currentDate

        selectedFromDate = currentMonthFirstDate
        selectedToDate = currentDate

        binding.fromDate.setText(selectedFromDate)
        binding.toDate.setText(selectedToDate)
        getRequest(selectedFromDate, selectedToDate)
    }

    private fun showDatePicker(onDateSelected: (String) -> Unit) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // DatePicker months are zero-based, so m + 1 is used and both parts are zero-padded; m = 2
        // and d = 5 give month 03 and day 05.
        val datePickerDialog = DatePickerDialog(this, { _, y, m, d ->
            val formattedDate = "$y-${(m + 1).toString().padStart(2, '0')}-${d.toString().padStart(2, '0')}"
            onDateSelected(formattedDate)
        }, year, month, day)

        // Caps the picker at the present moment, so no future day can be picked.
        datePickerDialog.datePicker.maxDate = c.timeInMillis
        datePickerDialog.show()
    }

    private fun getRequest(fromDate: String, toDate: String) {
        // Clears the old rows before the call, so a failed or empty response shows no stale bids.
        bidList.clear()
        adapter.notifyDataSetChanged()
       val  viewDialog = ViewDialog(this)
        viewDialog.showDialog()

        val url = Common.baseUrl + "get_starline_bid_history.php"

        val stringRequest = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                viewDialog.hideDialog()
                try {
                    val jsonResponse = JSONObject(response)
                    val jsonArray = jsonResponse.optJSONArray("result")

                    // The toast only informs the user. The loop below still runs, and it runs zero
                    // times when the array is missing.
                    if (jsonArray == null || jsonArray.length() == 0) {
                        cmn.showToast("No data found")
                    }

                    for (i in 0 until (jsonArray?.length() ?: 0)) {
                        // Entries that are not JSON objects are skipped, and any missing field
                        // becomes an empty string.
                        val obj = jsonArray?.optJSONObject(i) ?: continue
                        val bid = StarBidResultModel().apply {
                            bid_id = obj.optString("bid_id", "")
                            game_name = obj.optString("game_name", "")
                            game_type = obj.optString("game_type", "")
                            digit = obj.optString("digit", "")
                            pana = obj.optString("pana", "")
                            points = obj.optString("points", "")
                            date = obj.optString("date", "")
                        }
                        bidList.add(bid)
                    }

                    // Shows the not-found view in place of the list whenever this fetch added no
                    // bids.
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
            },
            Response.ErrorListener { error ->
                viewDialog.hideDialog()
                error.printStackTrace()
                cmn.showToast("Network error, please try again later.")
            }
        ) {
            // A stored mobile that is missing becomes an empty string through orEmpty, because the
            // params map needs non-null values.
            override fun getParams(): MutableMap<String, String> {
                return mutableMapOf(
                    "phone_number" to cmn.preference.getString("mobile", "").orEmpty(),
                    "date1" to fromDate,
                    "date2" to toDate
                )
            }

            override fun getHeaders(): MutableMap<String, String> {
                return mutableMapOf("Content-Type" to "application/x-www-form-urlencoded")
            }
        }

        // Volley waits 5000 ms, then retries up to twice with the timeout grown by the 1.5
        // multiplier: 5000, then 12500, then 31250 ms.
        stringRequest.retryPolicy = DefaultRetryPolicy(5000, 2, 1.5f)
        Common.requestQueue(this).add(stringRequest)
    }
}
