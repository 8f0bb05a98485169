package mh.matka.galidisawar

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.DigitBulkListAdapter
import mh.matka.adepters.SingleBidAdepter
import mh.matka.databinding.ActivityGalidisawarBidBinding
import mh.matka.models.DigitItem
import mh.matka.models.GalidisawarModel
import mh.matka.models.SingleBidModel
import mh.matka.screen.BaseActivity
import mh.matka.utils.MatkaNumbers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Places Gali Desawar bids of one type for one game: the numbers are picked from a grid, each
 * picked number becomes one bid of the entered points. The caller sets galidisawarModel and
 * marketType before starting this screen.
 */
class GalidisawarBidActivity : BaseActivity(), SingleBidAdepter.ClickAdepterListener {
    companion object {
        lateinit var galidisawarModel: GalidisawarModel
        /** "Left Digit", "Right Digit" or "Jodi Digit". */
        lateinit var marketType: String
    }

    private lateinit var binding: ActivityGalidisawarBidBinding
    private lateinit var cmn: Common
    private val bidList = mutableListOf<SingleBidModel>()
    private lateinit var adapter: SingleBidAdepter
    private lateinit var digitAdapter: DigitBulkListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalidisawarBidBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        cmn = Common(this)

        binding.gameName.text = galidisawarModel.games_name
        binding.tittleLabel.text = marketType
        binding.tvDate.text = cmn.currentDate
        binding.tvCloseTime.text = galidisawarModel.close_time
        binding.tvAvailbleBalance.text = cmn.preference.getString("wallet", "0")

        // Left and Right Digit offer 0-9, Jodi Digit 00-99.
        val numbers = if (marketType == "Jodi Digit") MatkaNumbers.jodis else MatkaNumbers.digits
        digitAdapter = DigitBulkListAdapter(this, numbers.map { DigitItem(it) }.toMutableList())
        binding.rvSingleDigitBulkPoint.layoutManager = GridLayoutManager(this, 5)
        binding.rvSingleDigitBulkPoint.adapter = digitAdapter

        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = SingleBidAdepter(bidList, this, this)
        binding.recyclerview.adapter = adapter
        updateTotals()

        binding.backBt.setOnClickListener { finish() }
        binding.tvAddBid.setOnClickListener { addBids() }
        binding.tvSubmitBid.setOnClickListener { submitBids() }
    }

    private fun addBids() {
        val selected = digitAdapter.getDigitList().filter { it.isSelected }
        val points = binding.etBidAmount.text.toString().trim().toIntOrNull() ?: 0
        when {
            selected.isEmpty() -> cmn.showToast("Select at least one number")
            points <= 0 -> cmn.showToast("Enter valid points")
            else -> {
                selected.forEach { bidList.add(SingleBidModel(type = marketType, amount = points.toString(), digits = it.digit)) }
                adapter.notifyDataSetChanged()
                digitAdapter.clearSelection()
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
            // Left Digit plays the left side, Right Digit the right side ("NA" for the other);
            // a jodi plays both, its first character on the left.
            val left = when (marketType) {
                "Left Digit" -> bid.digits
                "Right Digit" -> "NA"
                else -> bid.digits.substring(0, 1)
            }
            val right = when (marketType) {
                "Left Digit" -> "NA"
                "Right Digit" -> bid.digits
                else -> bid.digits.substring(1, 2)
            }
            bids.put(JSONObject().apply {
                put("left_digit", left)
                put("right_digit", right)
                put("points", bid.amount)
            })
        }

        val viewDialog = ViewDialog(this)
        viewDialog.showDialog()
        val url = Common.baseUrl + "place_galidisawar_bid.php"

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
                    "game_name" to galidisawarModel.games_name,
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
