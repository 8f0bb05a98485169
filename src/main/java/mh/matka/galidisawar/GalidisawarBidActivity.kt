/*
 * Builds and submits a slip of Gali Desawar bids. A number grid and a points field add one
 * SingleBidModel per picked number to bidList, and refreshBids redraws the list, count and total.
 * BidSlip handles deletion and placing. Game and type come from companion fields, not the intent,
 * so they must be set before launch. The market type decides both the grid and how each bid splits
 * into left and right digits.
 */
package mh.matka.galidisawar

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import mh.matka.Common
import mh.matka.adepters.DigitBulkListAdapter
import mh.matka.adepters.SingleBidAdepter
import mh.matka.databinding.ActivityGalidisawarBidBinding
import mh.matka.models.DigitItem
import mh.matka.models.GalidisawarModel
import mh.matka.models.SingleBidModel
import mh.matka.screen.BaseActivity
import mh.matka.utils.BidSlip
import mh.matka.utils.MatkaNumbers
import org.json.JSONObject

/**
 * Places Gali Desawar bids of one type for one game: the numbers are picked from a grid, each
 * picked number becomes one bid of the entered points. The caller sets galidisawarModel and
 * marketType before starting this screen.
 */
class GalidisawarBidActivity : BaseActivity(), SingleBidAdepter.ClickAdepterListener {
    companion object {
        /**
         * Reading either field before it is assigned throws UninitializedPropertyAccessException
         * in onCreate.
         */
        lateinit var galidisawarModel: GalidisawarModel
        /** "Left Digit", "Right Digit" or "Jodi Digit". */
        lateinit var marketType: String
    }

    private lateinit var binding: ActivityGalidisawarBidBinding
    private lateinit var cmn: Common
    private val bidList = mutableListOf<SingleBidModel>()
    private lateinit var adapter: SingleBidAdepter
    private lateinit var slip: BidSlip
    private lateinit var digitAdapter: DigitBulkListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalidisawarBidBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        cmn = Common(this)
        // slip shares the same bidList object and the balance view, and refreshBids is its last
        // argument.
        slip = BidSlip(this, cmn, bidList, binding.tvAvailbleBalance) { refreshBids() }

        binding.gameName.text = galidisawarModel.games_name
        binding.tittleLabel.text = marketType
        binding.tvDate.text = cmn.currentDate
        binding.tvCloseTime.text = galidisawarModel.close_time
        // Shows the stored wallet value, or "0" when none is saved.
        binding.tvAvailbleBalance.text = cmn.preference.getString("wallet", "0")

        // Left and Right Digit offer 0-9, Jodi Digit 00-99.
        val numbers = if (marketType == "Jodi Digit") MatkaNumbers.jodis else MatkaNumbers.digits
        digitAdapter = DigitBulkListAdapter(this, numbers.map { DigitItem(it) }.toMutableList())
        binding.rvSingleDigitBulkPoint.layoutManager = GridLayoutManager(this, 5)
        binding.rvSingleDigitBulkPoint.adapter = digitAdapter

        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter = SingleBidAdepter(bidList, this, this)
        binding.recyclerview.adapter = adapter
        refreshBids()

        binding.backBt.setOnClickListener { finish() }
        binding.tvAddBid.setOnClickListener { addBids() }
        binding.tvSubmitBid.setOnClickListener { submitBids() }
    }

    private fun addBids() {
        val selected = digitAdapter.getDigitList().filter { it.isSelected }
        // Blank or non-numeric input such as "abc" becomes 0 and is refused below, as is a
        // negative number.
        val points = binding.etBidAmount.text.toString().trim().toIntOrNull() ?: 0
        when {
            selected.isEmpty() -> cmn.showToast("Select at least one number")
            points <= 0 -> cmn.showToast("Enter valid points")
            else -> {
                // Three picked numbers at 10 points add three bids of "10" each, all typed with
                // the current marketType.
                selected.forEach { bidList.add(SingleBidModel(type = marketType, amount = points.toString(), digits = it.digit)) }
                // Selection and points are cleared so the next add starts fresh.
                digitAdapter.clearSelection()
                binding.etBidAmount.setText("")
                refreshBids()
            }
        }
    }

    override fun deleteClicked(position: Int) {
        // Positions at or past the end of the list are ignored.
        if (position < bidList.size) slip.delete(position)
    }

    private fun refreshBids() {
        // A full rebind, since one add can append many rows and a delete removes one.
        adapter.notifyDataSetChanged()
        binding.tvbid.text = bidList.size.toString()
        binding.bidTotal.text = slip.total().toString()
    }

    private fun submitBids() {
        // Sends every bid in the slip to place_galidisawar_bid.php under this game and type. The
        // lambda turns each bid into its JSON entry: jodi "47" becomes left "4" and right "7", and
        // Right Digit "3" becomes left "NA" and right "3".
        slip.placeMarket("place_galidisawar_bid.php", galidisawarModel.games_name, marketType) { bid ->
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
            JSONObject().apply {
                put("left_digit", left)
                put("right_digit", right)
                put("points", bid.amount)
            }
        }
    }
}
