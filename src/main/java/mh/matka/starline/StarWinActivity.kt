/*
 * Lists the user's starline winnings between two chosen dates. On start it fills the range from
 * the first of the current month to today and loads it at once. The two calendar icons let the
 * user pick new ends, which are stored in selectedFromDate and selectedToDate and mirrored into
 * the text fields, and the filter button reloads with them. getRequest clears bidList, which the
 * adapter shares, posts the phone number and range to the server, refills the list from the
 * response and switches between the list and the not-found view.
 */
package mh.matka.starline

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.StarlinWinsAdepter
import mh.matka.databinding.ActivityStarWinBinding
import mh.matka.models.StarlineBidHistoryModel
import mh.matka.screen.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

class StarWinActivity : BaseActivity() {
    lateinit var binding: ActivityStarWinBinding
    private lateinit var cmn: Common
    private lateinit var adapter: StarlinWinsAdepter
    private val bidList = ArrayList<StarlineBidHistoryModel>()
    /**
     * Hold the current range; blank means no date was chosen, which makes the filter button refuse
     * to load.
     */
    internal var selectedFromDate: String = ""
    internal var selectedToDate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStarWinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        cmn = Common(this)

        setupUI()
        setupListeners()
        loadInitialData()
    }

    private fun setupUI() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = StarlinWinsAdepter(bidList, this, object : StarlinWinsAdepter.ClickAdepterListener {})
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
            // Only checks that both ends are set; the order of the two dates is not checked.
            if (selectedFromDate.isNotBlank() && selectedToDate.isNotBlank()) {
                getRequest(selectedFromDate, selectedToDate)
            } else {
                cmn.showToast("Please select From & To Date")
            }
        }
    }

    private fun loadInitialData() {
        val firstDate = cmn.firstDateOfCurrentMonth
        val currentDate = cmn.currentDate
        selectedFromDate = firstDate
        selectedToDate = currentDate

        binding.fromDate.setText(firstDate)
        binding.toDate.setText(currentDate)
        // Passes the same values just stored, so the first load and a later filter press without
        // new picks use the same range.
        getRequest(firstDate, currentDate)
    }

    private fun showDatePicker(onDateSelected: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val datePicker = DatePickerDialog(
            this,
            { _, year, month, day ->
                val formattedDate = "$year-${(month + 1).toString().padStart(2, '0')}-${day.toString().padStart(2, '0')}"
                onDateSelected(formattedDate)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // The latest selectable day is the current moment, so future dates cannot be picked.
        datePicker.datePicker.maxDate = calendar.timeInMillis
        datePicker.show()
    }


    private fun getRequest(fromDate: String, toDate: String) {
        bidList.clear()
        adapter.notifyDataSetChanged()

        val dialog = ViewDialog(this)
        dialog.showDialog()

        val postRequest = object : StringRequest(Method.POST, Common.baseUrl + "get_starline_winning.php",
            Response.Listener { response ->
                dialog.hideDialog()
                try {
                    val jsonObject = JSONObject(response)
                    val jsonArray = jsonObject.optJSONArray("result")

                    // Only shows a toast and does not return, so the code below still switches to
                    // the not-found view.
                    if (jsonArray == null || jsonArray.length() == 0) {
                        cmn.showToast("No data found")
                    }

                    for (i in 0 until (jsonArray?.length() ?: 0)) {
                        // Entries that are not JSON objects are skipped instead of aborting the
                        // loop.
                        val obj = jsonArray?.optJSONObject(i) ?: continue
                        val model = StarlineBidHistoryModel().apply {
                            game_name = obj.optString("game_name")
                            game_type = obj.optString("game_type")
                            open_pana = obj.optString("open_pana")
                            open_digit = obj.optString("open_digit")
                            winning_points = obj.optString("winning_points")
                            points_action = obj.optString("points_action")
                            date = obj.optString("date")
                        }
                        bidList.add(model)
                    }

                    // Exactly one of the two views is left visible after each successful parse.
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
                    // On a parse failure the list stays empty, since it was cleared before the
                    // request, and the view visibility is left as the previous load set it.
                    cmn.showToast("Parsing error, please try again.")
                }
            },
            Response.ErrorListener { error ->
                dialog.hideDialog()
                error.printStackTrace()
                // As with parse errors, the list is already cleared and the visibility of the two
                // views is not changed.
                cmn.showToast("Network error, please try again later.")
            }) {

            override fun getParams(): Map<String, String> {
                // A missing preference falls back to an empty phone number, which is still sent
                // along with the date range.
                val phoneNumber = cmn.preference.getString("mobile", "") ?: ""
                return mapOf(
                    "phone_number" to phoneNumber,
                    "date1" to fromDate,
                    "date2" to toDate
                )
            }

            override fun getHeaders(): Map<String, String> {
                return mutableMapOf<String, String>().apply {
                    put("Content-Type", "application/x-www-form-urlencoded")
                }
            }
        }

        // Volley grows the timeout by the backoff multiplier on each retry: 5000 ms, then 5000 +
        // 7500 = 12500 ms, then 12500 + 18750 = 31250 ms, for at most 2 retries.
        val retryPolicy = DefaultRetryPolicy(5000, 2, 1.5f)
        postRequest.retryPolicy = retryPolicy

        Common.requestQueue(this).apply {
            add(postRequest)
        }
    }}
