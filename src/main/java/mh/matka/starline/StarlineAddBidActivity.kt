/*
 * Collects starline bids for one game and one market type, both read from static fields that the
 * previous screen fills. The valid numbers come from MatkaNumbers for that type. Each added bid
 * goes into bidList, which BidSlip shares, totals, deletes from, and clears after a successful
 * submit to place_starline_bid.php.
 */
package mh.matka.starline

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import mh.matka.Common
import mh.matka.adepters.SingleBidAdepter
import mh.matka.databinding.ActivityStarlineAddBidBinding
import mh.matka.models.GameResult
import mh.matka.models.SingleBidModel
import mh.matka.screen.BaseActivity
import mh.matka.utils.BidSlip
import mh.matka.utils.MatkaNumbers
import org.json.JSONObject

/**
 * Places starline bids of one type for one game. The caller sets gameResult and marketType before
 * starting this screen.
 */
class StarlineAddBidActivity : BaseActivity(), SingleBidAdepter.ClickAdepterListener {
    companion object {
        /**
         * Being lateinit, reading it before the caller assigns it throws
         * UninitializedPropertyAccessException, so this screen needs both fields set before it
         * starts.
         */
        lateinit var gameResult: GameResult
        /** "Single Digit", "Single Pana", "Double Pana" or "Triple Pana". */
        lateinit var marketType: String
    }

    private lateinit var binding: ActivityStarlineAddBidBinding
    private lateinit var cmn: Common
    private val bidList = mutableListOf<SingleBidModel>()
    private lateinit var adapter: SingleBidAdepter
    private lateinit var slip: BidSlip
    /**
     * Cached in onCreate so that addBid validates against the same list the dropdown offers.
     */
    private var numbers = listOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStarlineAddBidBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        cmn = Common(this)
        slip = BidSlip(this, cmn, bidList, binding.tvAvailbleBalance) { refreshBids() }

        binding.gameName.text = gameResult.games_name
        binding.tittleLabel.text = marketType
        binding.tvDate.text = cmn.currentDate
        binding.tvAvailbleBalance.text = cmn.preference.getString("wallet", "0")

        numbers = MatkaNumbers.numbers(marketType)
        binding.autocompleteSingleDigit.setAdapter(
            ArrayAdapter(this, android.R.layout.simple_list_item_1, numbers)
        )
        // Suggestions appear from the first typed character.
        binding.autocompleteSingleDigit.threshold = 1

        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = SingleBidAdepter(bidList, this, this)
        binding.recyclerview.adapter = adapter
        // Called once with the empty list, so the bid card starts hidden and the counter reads 0.
        refreshBids()

        binding.backBt.setOnClickListener { finish() }
        binding.tvAddBid.setOnClickListener { addBid() }
        binding.tvSubmitBid.setOnClickListener { submitBids() }
    }

    private fun addBid() {
        val number = binding.autocompleteSingleDigit.text.toString().trim()
        val points = binding.etBidAmount.text.toString().trim().toIntOrNull() ?: 0
        when {
            // Exact match only, so a single digit is not accepted for a pana type.
            !numbers.contains(number) -> cmn.showToast("Enter a valid $marketType")
            points <= 0 -> cmn.showToast("Enter valid points")
            else -> {
                bidList.add(SingleBidModel(type = marketType, amount = points.toString(), digits = number))
                binding.autocompleteSingleDigit.setText("")
                binding.etBidAmount.setText("")
                refreshBids()
            }
        }
    }

    override fun deleteClicked(position: Int) {
        // A click on a row that is no longer in the list is ignored instead of reaching removeAt.
        if (position < bidList.size) slip.delete(position)
    }

    private fun refreshBids() {
        adapter.notifyDataSetChanged()
        binding.tvbid.text = bidList.size.toString()
        binding.bidTotal.text = slip.total().toString()
        binding.cvViewBisShow.visibility = if (bidList.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun submitBids() {
        slip.placeMarket("place_starline_bid.php", gameResult.games_name, marketType) { bid ->
            // Single Digit fills the digit slot, the pana types the pana slot; the other is "NA".
            val single = marketType == "Single Digit"
            JSONObject().apply {
                put("digit", if (single) bid.digits else "NA")
                put("pana", if (single) "NA" else bid.digits)
                put("points", bid.amount)
            }
        }
    }
}
