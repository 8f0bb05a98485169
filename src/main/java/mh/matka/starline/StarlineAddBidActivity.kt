package mh.matka.starline

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.SingleBidAdepter
import mh.matka.databinding.ActivityStarlineAddBidBinding
import mh.matka.models.GameResult
import mh.matka.models.SingleBidModel
import mh.matka.screen.BaseActivity
import mh.matka.utils.MatkaNumbers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Places starline bids of one type for one game. The caller sets gameResult and marketType before
 * starting this screen.
 */
class StarlineAddBidActivity : BaseActivity(), SingleBidAdepter.ClickAdepterListener {
    companion object {
        lateinit var gameResult: GameResult
        /** "Single Digit", "Single Pana", "Double Pana" or "Triple Pana". */
        lateinit var marketType: String
    }

    private lateinit var binding: ActivityStarlineAddBidBinding
    private lateinit var cmn: Common
    private val bidList = mutableListOf<SingleBidModel>()
    private lateinit var adapter: SingleBidAdepter
    private var numbers = listOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStarlineAddBidBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        cmn = Common(this)

        binding.gameName.text = gameResult.games_name
        binding.tittleLabel.text = marketType
        binding.tvDate.text = cmn.currentDate
        binding.tvAvailbleBalance.text = cmn.preference.getString("wallet", "0")

        numbers = MatkaNumbers.numbers(marketType)
        binding.autocompleteSingleDigit.setAdapter(
            ArrayAdapter(this, android.R.layout.simple_list_item_1, numbers)
        )
        binding.autocompleteSingleDigit.threshold = 1

        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = SingleBidAdepter(bidList, this, this)
        binding.recyclerview.adapter = adapter
        updateTotals()

        binding.backBt.setOnClickListener { finish() }
        binding.tvAddBid.setOnClickListener { addBid() }
        binding.tvSubmitBid.setOnClickListener { submitBids() }
    }

    private fun addBid() {
        val number = binding.autocompleteSingleDigit.text.toString().trim()
        val points = binding.etBidAmount.text.toString().trim().toIntOrNull() ?: 0
        when {
            !numbers.contains(number) -> cmn.showToast("Enter a valid $marketType")
            points <= 0 -> cmn.showToast("Enter valid points")
            else -> {
                bidList.add(SingleBidModel(type = marketType, amount = points.toString(), digits = number))
                adapter.notifyDataSetChanged()
                binding.autocompleteSingleDigit.setText("")
                binding.etBidAmount.setText("")
                updateTotals()
            }
        }
    }

    override fun deleteClicked(position: Int) {
        if (position < bidList.size) {
            bidList.removeAt(position)
            adapter.notifyDataSetChanged()
            updateTotals()
        }
    }

    private fun total(): Int = bidList.sumOf { it.amount.toInt() }

    private fun updateTotals() {
        binding.tvbid.text = bidList.size.toString()
        binding.bidTotal.text = total().toString()
        binding.cvViewBisShow.visibility = if (bidList.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun submitBids() {
        val wallet = cmn.preference.getString("wallet", "0")?.toDoubleOrNull() ?: 0.0
        when {
            bidList.isEmpty() -> cmn.showToast("Please add at least one bid")
            total() > wallet -> cmn.showToast("Insufficient wallet balance")
            else -> placeBids()
        }
    }

    private fun placeBids() {
        val bids = JSONArray()
        for (bid in bidList) {
            // Single Digit fills the digit slot, the pana types the pana slot; the other is "NA".
            val single = marketType == "Single Digit"
            bids.put(JSONObject().apply {
                put("digit", if (single) bid.digits else "NA")
                put("pana", if (single) "NA" else bid.digits)
                put("points", bid.amount)
            })
        }

        val viewDialog = ViewDialog(this)
        viewDialog.showDialog()
        val url = Common.baseUrl + "place_starline_bid.php"

        val stringRequest = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                viewDialog.hideDialog()
                cmn.printLog(response)
                try {
                    val jsonObject = JSONObject(response)
                    val data = jsonObject.optJSONObject("data")
                    if (jsonObject.optString("success") == "1") {
                        val wallet = data?.optString("wallet").orEmpty()
                        cmn.preference.edit().putString("wallet", wallet).apply()
                        binding.tvAvailbleBalance.text = wallet
                        bidList.clear()
                        adapter.notifyDataSetChanged()
                        updateTotals()
                    }
                    cmn.showToast(data?.optString("msg") ?: "Something went wrong")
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
            override fun getParams(): MutableMap<String, String> {
                return mutableMapOf(
                    "phone_number" to cmn.preference.getString("mobile", "").orEmpty(),
                    "game_name" to gameResult.games_name,
                    "game_type" to marketType,
                    "bids" to bids.toString()
                )
            }
        }

        // A bid must not be sent twice, so Volley does not retry it.
        stringRequest.retryPolicy = DefaultRetryPolicy(5000, 0, 1f)
        Volley.newRequestQueue(this).add(stringRequest)
    }
}
