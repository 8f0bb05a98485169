/*
 * Shows winning records for the phone number stored under "mobile" in preferences, between two
 * dates. On create it binds the layout, attaches an adapter to the shared listItem list, wires the
 * buttons and loads the range from the first day of the current month to today. The date pickers
 * only store and display the chosen yyyy-MM-dd strings, and the filter button sends them to the
 * server. Each request clears listItem, posts the phone number and both dates, then refills the
 * list from the "result" array and shows either the list or the not-found view.
 */
package mh.matka.screen

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.WinningHistoryAdepter
import mh.matka.databinding.ActivityWinningHistoryBinding
import mh.matka.models.WinningHistoryModel
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

class WinningHistory : BaseActivity() {
    lateinit var binding: ActivityWinningHistoryBinding
    private lateinit var cmn: Common
    /**
     * The adapter holds this same list instance, so it is refilled in place and the adapter
     * notified, never replaced.
     */
    private val listItem = ArrayList<WinningHistoryModel>()
    private lateinit var adapter: WinningHistoryAdepter
    /**
     * Both dates start empty, and the filter button refuses to send while either one is still
     * empty.
     */
    var selectedFromDate: String = ""
    var selectedToDate: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWinningHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        cmn = Common(this)
        // Must run before loadInitialData, because getRequest calls notifyDataSetChanged on the
        // lateinit adapter and would throw if the adapter were not yet set.
        setupRecyclerView()
        setupListeners()
        loadInitialData()
    }

    private fun loadInitialData() {
        val firstDate = cmn.firstDateOfCurrentMonth
        val currentDate = cmn.currentDate
        
        // Storing the defaults means a filter tap with no picker use resends this same range.
        selectedFromDate = firstDate
        selectedToDate = currentDate
        
        binding.fromDate.setText(firstDate)
        binding.toDate.setText(currentDate)
        
        getRequest(firstDate, currentDate)
    }

    private fun setupRecyclerView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = WinningHistoryAdepter(listItem, this, object : WinningHistoryAdepter.ClickAdepterListener {})
        binding.recyclerview.adapter = adapter
    }

    private fun setupListeners() {
        binding.backBt.setOnClickListener { finish() }
        
        binding.btFilter.setOnClickListener {
            if (selectedFromDate.isEmpty() || selectedToDate.isEmpty()) {
                cmn.showToast("Please Select From & To Date")
            } else {
                getRequest(selectedFromDate, selectedToDate)
            }
        }

        binding.ivCalander.setOnClickListener {
            // Picking a date only updates the field and its text, and nothing is fetched until the
            // filter button is tapped. Nothing checks that the from date comes before the to date.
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
    }

    private fun showDatePicker(onDateSelected: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val datePicker = DatePickerDialog(
            this,
            { _, year, month, day ->
                val selectedDate = "$year-${(month + 1).toString().padStart(2, '0')}-${day.toString().padStart(2, '0')}"
                onDateSelected(selectedDate)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // The limit is the moment the picker opens, so future days cannot be chosen. The dialog
        // also opens on today, not on the previously chosen date.
        datePicker.datePicker.maxDate = calendar.timeInMillis
        datePicker.show()
    }


    private fun getRequest(fromDate: String, toDate: String) {
        // Cleared before the request so rows from an earlier filter are never merged with the new
        // result. The adapter is told at once, so old rows go even if the request fails.
        listItem.clear()
        adapter.notifyDataSetChanged()
        val dialog = ViewDialog(this)
        dialog.showDialog()
        val url = Common.baseUrl + "get_win_report.php"
        val stringRequest = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                dialog.hideDialog()
                cmn.printLog(response)
                try {
                    val jsonObject = JSONObject(response)
                    // A missing or non-array "result" gives null, so count is 0 and the not-found
                    // view is shown.
                    val resultArray = jsonObject.optJSONArray("result")
                    val count = resultArray?.length() ?: 0
                    for (i in 0 until count) {
                        // Entries that are not JSON objects are skipped, so the list can hold
                        // fewer rows than count.
                        val obj = resultArray?.optJSONObject(i)
                        if (obj != null) {
                            val model = WinningHistoryModel()
                            model.setBid_id(obj.optString("bid_id"))
                            model.setGame_name(obj.optString("game_name"))
                            model.setGame_type(obj.optString("game_type"))
                            model.setSession(obj.optString("session"))
                            model.setOpen_pana(obj.optString("open_pana"))
                            model.setOpen_digit(obj.optString("open_digit"))
                            model.setClose_digit(obj.optString("close_digit"))
                            model.setClose_pana(obj.optString("close_pana"))
                            model.setPoints_action(obj.optString("points_action"))
                            model.setDate(obj.optString("date"))
                            model.setWinning_points(obj.optString("winning_points"))
                            listItem.add(model)
                        }
                    }
                    if (listItem.isNotEmpty()) {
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
            Response.ErrorListener { e ->
                e.printStackTrace()
                dialog.hideDialog()
            }) {
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // When no "mobile" value is stored, an empty phone number is sent.
                val account = cmn.preference.getString("mobile", "") ?: ""
                params["phone_number"] = account
                params["date1"] = fromDate
                params["date2"] = toDate
                return params
            }

            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                params["Content-Type"] = "application/x-www-form-urlencoded"
                return params
            }
        }
        // The first argument, 0, is the initial timeout in milliseconds. The retry count and
        // backoff multiplier keep Volley's defaults.
        stringRequest.retryPolicy = DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        val requestQueue = Common.requestQueue(applicationContext)
        requestQueue.add(stringRequest)
    }

}
