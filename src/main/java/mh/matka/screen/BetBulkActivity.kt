/*
 * Runs the bulk bet screen for one market. The intent gives the market, times and type,
 * MatkaNumbers supplies the type's numbers, and DigitBulkListAdapter shows and filters them. Added
 * bids collect in bidList, which BidSlip deletes from and submits. allItems keeps the full set and
 * is the one source of selection, while the adapter's list is swapped and filtered. For session
 * types a spinner picks Open or Close, and it locks once the slip holds bids.
 */
package mh.matka.screen

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import mh.matka.Common
import mh.matka.adepters.DigitBulkListAdapter
import mh.matka.adepters.SingleBidAdepter
import mh.matka.databinding.ActivityBetBulkBinding
import mh.matka.models.DigitItem
import mh.matka.models.SingleBidModel
import mh.matka.utils.BidSlip
import mh.matka.utils.MatkaNumbers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The fourteen bulk game types of GameTypes: the type's numbers in a grid, narrowed by the
 * filter that fits the type; every selected number is added with the same points.
 */
class BetBulkActivity : BaseActivity(), SingleBidAdepter.ClickAdepterListener {
    private lateinit var binding: ActivityBetBulkBinding
    private lateinit var cmn: Common
    private lateinit var adepter: SingleBidAdepter
    private lateinit var slip: BidSlip
    private lateinit var digitAdapter: DigitBulkListAdapter
    private lateinit var allItems: List<DigitItem>
    private val bidList = ArrayList<SingleBidModel>()
    /**
     * Filled from the intent extras in onCreate; without extras they stay empty.
     */
    var openTime = ""
    var closeTime = ""
    var gamesName = ""
    var type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBetBulkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        cmn = Common(this)
        slip = BidSlip(this, cmn, bidList, binding.tvAvailbleBalance) { refreshBids() }

        val bundle = intent.extras
        if (bundle != null) {
            // A missing extra gives null, and toString() turns it into the text "null".
            openTime = bundle.getString("open_time").toString()
            closeTime = bundle.getString("close_time").toString()
            gamesName = bundle.getString("games_name").toString()
            type = bundle.getString("type").toString()
        }

        binding.gameName.text = gamesName
        binding.tittleLabel.text = type
        // Today's date, in the same format as Common.getCurrentDate.
        binding.tvDate.text = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        binding.tvOpen.text = "Open : $openTime"
        binding.tvCloseTime.text = closeTime
        binding.tvAvailbleBalance.text = cmn.preference.getString("wallet", "0")
        binding.backBt.setOnClickListener { finish() }

        if (MatkaNumbers.hasSession(type)) {
            binding.spGameType.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, listOf("Open", "Close"))
            // Once the open time has passed, Close is preselected, since addBid refuses Open bets
            // from then on.
            if (MatkaNumbers.openTimePassed(openTime)) binding.spGameType.setSelection(1)
        } else {
            // Without the spinner, session() returns "" for these types.
            binding.cvSpinner.visibility = View.GONE
        }

        adepter = SingleBidAdepter(bidList, this, this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adepter

        // The adapter changes its list in place (updateList), so it gets a copy of the full set.
        allItems = MatkaNumbers.numbers(type).map { DigitItem(it) }
        digitAdapter = DigitBulkListAdapter(this, allItems.toMutableList())
        binding.rvSingleDigitBulkPoint.layoutManager = GridLayoutManager(this, 5)
        binding.rvSingleDigitBulkPoint.adapter = digitAdapter

        initFilters()

        binding.tvAddBid.setOnClickListener { addBid() }
        binding.tvSubmitBid.setOnClickListener { submitBid() }
    }

    private fun noData(empty: Boolean) {
        if (empty) cmn.showToast("No data found")
    }

    /** Shows the filter that fits the type and wires it to DigitBulkListAdapter. */
    private fun initFilters() {
        // Makes visible the input that fits the type; types not listed here get no extra input.
        when (type) {
            "Single Pana Bulk", "Double Pana Bulk", "Triple Pana Bulk" -> binding.etOneDigit.visibility = View.VISIBLE
            "SP DP TP" -> {
                binding.llAllPanna.visibility = View.VISIBLE
                binding.etOneDigit.visibility = View.VISIBLE
                binding.tvAllPanna.setOnClickListener { showPanas(MatkaNumbers.allPanas) }
                binding.tvSp.setOnClickListener { showPanas(MatkaNumbers.singlePanas) }
                binding.tvDp.setOnClickListener { showPanas(MatkaNumbers.doublePanas) }
                binding.tvTp.setOnClickListener { showPanas(MatkaNumbers.triplePanas) }
            }
            "SP Motor Bulk", "DP Motor Bulk" -> binding.etThreeDigit.visibility = View.VISIBLE
            "Odd Even" -> {
                binding.llOddEven.visibility = View.VISIBLE
                binding.tvAllDigit.setOnClickListener { digitAdapter.clearFilter() }
                binding.tvOddDigit.setOnClickListener { digitAdapter.filterOddEven("Odd") }
                binding.tvEvenDigit.setOnClickListener { digitAdapter.filterOddEven("Even") }
            }
            "Two Digit Panna" -> binding.etTwoDigit.visibility = View.VISIBLE
            "Digit Base Jodi" -> binding.etDigitbasejodi.visibility = View.VISIBLE
            "Jodi Family" -> binding.etTwoDigitFamilyJodi.visibility = View.VISIBLE
            "Red Bracket" -> binding.etFamilyJodi.visibility = View.VISIBLE
            "Family Panna" -> binding.etFamilyPanna.visibility = View.VISIBLE
        }
        // Every field gets the same listener, and applyFilter picks by type and visibility which
        // text counts.
        binding.etOneDigit.doAfterTextChanged { applyFilter() }
        binding.etTwoDigit.doAfterTextChanged { applyFilter() }
        binding.etThreeDigit.doAfterTextChanged { applyFilter() }
        binding.etDigitbasejodi.doAfterTextChanged { applyFilter() }
        binding.etTwoDigitFamilyJodi.doAfterTextChanged { applyFilter() }
        binding.etFamilyJodi.doAfterTextChanged { applyFilter() }
        binding.etFamilyPanna.doAfterTextChanged {
            val panna = it.toString()
            // A complete three-digit panna narrows the list to its family, and anything shorter
            // brings back all panas; clearFilter then drops any text filter on the new list.
            val family = if (panna.length == 3) MatkaNumbers.family(panna) else MatkaNumbers.allPanas
            digitAdapter.updateList(allItems.filter { item -> item.digit in family })
            digitAdapter.clearFilter()
        }
    }

    private fun showPanas(panas: List<String>) {
        // The pana group replaces the list, then the typed digit filter runs again on the new
        // list.
        digitAdapter.updateList(allItems.filter { it.digit in panas })
        applyFilter()
    }

    /** Runs the type's text filter on its input, or shows the whole list while it is incomplete. */
    private fun applyFilter() {
        val oneDigit = binding.etOneDigit.text.toString()
        val twoDigit = binding.etTwoDigit.text.toString()
        val threeDigit = binding.etThreeDigit.text.toString()
        val baseJodi = binding.etDigitbasejodi.text.toString()
        // Red Bracket reads its own field and Jodi Family reads the other, so one variable serves
        // both types.
        val familyJodi = (if (type == "Red Bracket") binding.etFamilyJodi else binding.etTwoDigitFamilyJodi).text.toString()
        // The first matching case wins, so a filled one-digit field beats any other text; for
        // example, "7" there calls filterByLastDigitOfSum(7).
        when {
            binding.etOneDigit.visibility == View.VISIBLE && oneDigit.length == 1 ->
                digitAdapter.filterByLastDigitOfSum(oneDigit.toInt()) { noData(it) }
            type == "Two Digit Panna" && twoDigit.length == 2 -> digitAdapter.filterByFirstTwoDigits(twoDigit) { noData(it) }
            // Motor input filters from two characters on; a single character falls through to
            // clearFilter.
            binding.etThreeDigit.visibility == View.VISIBLE && threeDigit.length >= 2 -> digitAdapter.filterDigit(threeDigit) { noData(it) }
            type == "Digit Base Jodi" && baseJodi.length == 1 -> digitAdapter.filterByOneLeftDigits(baseJodi) { noData(it) }
            (type == "Jodi Family" || type == "Red Bracket") && familyJodi.length == 2 ->
                digitAdapter.filterFamilyJodi(familyJodi) { noData(it) }
            else -> digitAdapter.clearFilter()
        }
    }

    /**
     * Reads the spinner's current choice only for session types, so other types never touch the
     * hidden spinner.
     */
    private fun session(): String =
        if (MatkaNumbers.hasSession(type)) binding.spGameType.selectedItem.toString() else ""

    private fun addBid() {
        val amount = binding.etBidAmount.text.toString().trim()
        // Reads allItems, whose DigitItem objects are the same ones the adapter's lists hold, so a
        // picked number counts even when the current filter hides it.
        val selected = allItems.filter { it.isSelected }
        when {
            selected.isEmpty() -> cmn.showToast("Select at least one number")
            (amount.toIntOrNull() ?: 0) <= 0 -> cmn.showToast("Enter valid points")
            // An Open bet is refused once the open time has passed; Close bets and types without a
            // session go through.
            session() == "Open" && MatkaNumbers.openTimePassed(openTime) -> cmn.showToast("Open session is closed")
            else -> {
                // Points are normalised through toInt, so "050" is stored as "50".
                for (item in selected) bidList.add(SingleBidModel(digits = item.digit, amount = amount.toInt().toString(), type = type))
                // Items switched out by SP/DP/TP keep their flag too.
                allItems.forEach { it.isSelected = false }
                digitAdapter.clearSelection()
                binding.etBidAmount.setText("")
                refreshBids()
            }
        }
    }

    /**
     * Deletion is left to slip, which shares bidList with this screen.
     */
    override fun deleteClicked(position: Int) = slip.delete(position)

    private fun refreshBids() {
        adepter.notifyDataSetChanged()
        // The bid summary area appears only while the slip holds at least one bid.
        binding.llBidAddData.visibility = if (bidList.isEmpty()) View.GONE else View.VISIBLE
        binding.tvbid.text = bidList.size.toString()
        binding.bidTotal.text = slip.total().toString()
        // The bids of one submit share a session.
        binding.spGameType.isEnabled = bidList.isEmpty()
    }

    /**
     * Sends the whole slip with the spinner's session and the open time, which placeMainMarket
     * receives along with the game and type.
     */
    private fun submitBid() = slip.placeMainMarket(gamesName, type, session(), openTime)
}
