/*
 * Shows the signed-in user's transaction history for a date range, in one of two modes chosen by
 * the shared screenType value: "passbook" (case-insensitive) loads wallet history and any other
 * value loads deposit-request history. onCreate builds the list and listeners, then loads from the
 * first day of the current month to today. Both loaders follow the same path: clear the shared
 * items list, show a progress dialog, POST the phone number and dates with Volley, parse the JSON
 * "result" array into TransactionModel rows, and refresh the adapter. The two date pickers fill
 * the range used by the Filter button.
 */
package mh.matka.screen

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.DefaultRetryPolicy
import com.android.volley.toolbox.StringRequest
import java.util.Calendar
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.TransactionAdepter
import mh.matka.databinding.ActivityTransactionsBinding
import mh.matka.models.TransactionModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Callers must assign screenType before starting this activity, because setupUI and fetchData read
 * it and an unset lateinit throws.
 */
class Transactions : BaseActivity() {

    lateinit var binding: ActivityTransactionsBinding
    private lateinit var adapter: TransactionAdepter
    private lateinit var cmn: Common
    private lateinit var ctx: Activity
    /**
     * Both dates stay empty until picked, and the Filter button refuses to query until both are
     * set. Values are "yyyy-MM-dd" strings from showDatePicker.
     */
    var selectedFromDate = ""
    var selectedToDate = ""


    /**
     * Backing list owned by this activity and shared with the adapter by reference, so each loader
     * clears and refills it in place and then calls notifyDataSetChanged.
     */
    private val items = ArrayList<TransactionModel>()


    companion object {
        lateinit var screenType: String
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hide the action bar
        supportActionBar?.hide()

        // Initialize view binding
        binding = ActivityTransactionsBinding.inflate(layoutInflater)
        setContentView(binding.root)


        ctx = this
        cmn = Common(this)


        // setupUI must run before fetchData, because the loaders call adapter.notifyDataSetChanged
        // and adapter is a lateinit set in setupUI.
        setupUI()
        setupListeners()
        fetchData(cmn.firstDateOfCurrentMonth, cmn.currentDate)


    }

    private fun setupUI() {
        // Initialize recycler view
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = TransactionAdepter(items, ctx, object : TransactionAdepter.ClickAdepterListener {}, screenType)
        binding.recyclerview.adapter = adapter


        // Update UI based on screen type
        binding.titleTv.text = if (screenType.equals("passbook", ignoreCase = true))
            "Transactions" else "Deposit History"


    }

    private fun setupListeners() {
        // Back button
        binding.backBt.setOnClickListener { finish() }

        binding.btFilter.setOnClickListener {
            // Only checks that both dates are present. Their order is not compared, so the From
            // date may be later than the To date.
            if (selectedFromDate.length == 0 || selectedToDate.length == 0) {
                cmn.showToast("Please select From & To Date")
            } else {
                fetchData(selectedFromDate, selectedToDate)
            }
        }

        binding.ivCalander.setOnClickListener {
            showDatePicker {
                selectedFromDate = it
                binding.fromDate.setText(it)
            }

        }

        binding.ivCalander1.setOnClickListener {
            showDatePicker {
                selectedToDate = it
                binding.toDate.setText(it)
            }

        }

    }


    /**
     * Opens a picker on today's date and passes the choice back as zero-padded "yyyy-MM-dd".
     * DatePickerDialog reports a zero-based month, so month index 2 and day 5 come out as "-03-05"
     * after the year.
     */
    private fun showDatePicker(onDateSelected: (String) -> Unit) {

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)


        val datePickerDialog = DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->

                val formattedDay = String.format("%02d", selectedDay)
                val formattedMonth = String.format("%02d", selectedMonth + 1)

                val formattedDate = "$selectedYear-$formattedMonth-$formattedDay"

                onDateSelected(formattedDate)

            },
            year,
            month,
            day
        )

        // Set max date to today
        datePickerDialog.datePicker.maxDate = calendar.timeInMillis
        datePickerDialog.show()


    }


    /**
     * Sends each request to the matching endpoint. The filter and the initial load both go through
     * here, so the mode cannot change while the screen is open.
     */
    private fun fetchData(fromDate: String, toDate: String) {
        if (screenType.equals("passbook", ignoreCase = true))
            getWalletHistory(fromDate, toDate)
        else
            getDepositHistory(fromDate, toDate)

    }

    private fun getWalletHistory(fromDate: String, toDate: String) {
        // Empties the list and redraws at once, so rows from the previous range disappear while
        // the new request is in flight. If the request fails, the list stays empty.
        items.clear()
        adapter.notifyDataSetChanged()
        val dialog = ViewDialog(this)
        dialog.showDialog()
        val requestQueue = Common.requestQueue(getApplicationContext())
        val url = Common.baseUrl + "get_wallet_history.php"

        val stringRequest: StringRequest = object : StringRequest(
            Request.Method.POST, url,
            Response.Listener { response ->

                dialog.hideDialog()
                try {

                    val obj = JSONObject(response)
                    // A missing or non-array "result" falls back to an empty array, so the loop is
                    // skipped and the "not found" view is shown.
                    val jsonArray: JSONArray = obj.optJSONArray("result") ?: JSONArray()
                    val size: Int = jsonArray.length()

                    for (i in 0 until size) {
                        val jsonObject: JSONObject = jsonArray.optJSONObject(i)
                        val playerGameHistory = TransactionModel()
                        playerGameHistory.amount = jsonObject.optString("amount")
                        playerGameHistory.date = jsonObject.optString("date")
                        playerGameHistory.time = jsonObject.optString("time")
                        playerGameHistory.remarks = jsonObject.optString("remark")

                        playerGameHistory.updated_amount = jsonObject.optString("updated_amount")

                        if (screenType.equals("passbook", ignoreCase = true)) {
                            items.add(playerGameHistory)
                        } else {
                            if (playerGameHistory.remarks.lowercase()
                                    .contains("points added")
                            ) {
                                items.add(playerGameHistory)
                            }
                        }
                    }

                    // Switches between the list and the empty-state view only after a successful
                    // parse. A JSONException skips this, so the visibility from the previous load
                    // stays in place.
                    if (items.size > 0) {
                        binding.notFound.visibility = View.GONE
                        binding.recyclerview.visibility = View.VISIBLE
                    } else {
                        binding.notFound.visibility = View.VISIBLE
                        binding.recyclerview.visibility = View.GONE
                    }

                    adapter.notifyDataSetChanged()

                } catch (e: JSONException) {
                    e.printStackTrace()

                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                dialog.hideDialog()
            })

        {
            // Sends the phone number stored under "mobile" in preferences, or an empty string if
            // it is absent, with the range as date1 and date2.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = LinkedHashMap()
                params["phone_number"] = cmn.preference.getString("mobile", "") ?: ""
                params["date1"] = fromDate
                params["date2"] = toDate
                return params
            }
        }

        // Sets Volley's initial timeout to 0 and keeps Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        requestQueue.add(stringRequest)
    }

    /**
     * Works like getWalletHistory but uses a different endpoint and row mapping. It reads "points"
     * into amount and "status" into status, keeps every row, and leaves time, remarks and
     * updated_amount unset.
     */
    private fun getDepositHistory(fromDate: String, toDate: String) {

        items.clear()
        adapter.notifyDataSetChanged()
        val dialog = ViewDialog(this)
        dialog.showDialog()
        val requestQueue = Common.requestQueue(getApplicationContext())
        val url = Common.baseUrl + "get_request_history.php"


        val stringRequest: StringRequest = object : StringRequest(
            Request.Method.POST, url,
            Response.Listener { response ->
                dialog.hideDialog()

                try {

                    val obj = JSONObject(response)

                    val jsonArray: JSONArray = obj.optJSONArray("result") ?: JSONArray()
                    val size: Int = jsonArray.length()
                    for (i in 0 until size) {
                        val jsonObject: JSONObject = jsonArray.optJSONObject(i)
                        val playerGameHistory = TransactionModel()
                        // The server sends the value as "points" here and as "amount" in wallet
                        // history. Both go into the same amount field, so the adapter shows them
                        // in one place.
                        playerGameHistory.amount = jsonObject.optString("points")
                        playerGameHistory.date = jsonObject.optString("date")
                        playerGameHistory.status = jsonObject.optString("status")
                        items.add(playerGameHistory)
                    }

                    // The empty-state view and the list are toggled as opposites, so exactly one
                    // of them is visible after a successful parse.
                    binding.notFound.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                    binding.recyclerview.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
                    adapter.notifyDataSetChanged()


                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                dialog.hideDialog()
            })
        {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = LinkedHashMap()
                params["phone_number"] = cmn.preference.getString("mobile", "") ?: ""
                params["date1"] = fromDate
                params["date2"] = toDate
                return params
            }
        }


        stringRequest.setRetryPolicy(DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
        requestQueue.add(stringRequest)


    }


}
