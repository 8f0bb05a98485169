/*
 * Builds a bid slip for one main-market game and one game type, which arrive as intent extras. The
 * type decides which input layout is shown, which numbers are valid, and whether an Open/Close
 * session spinner appears. addBid validates the entry through MatkaNumbers and appends one or more
 * SingleBidModel rows, and refreshBids redraws the list and the totals. Deletes and the submit go
 * to BidSlip, which works on the same bidList and calls refreshBids after each change.
 */
package mh.matka.screen

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import mh.matka.Common
import mh.matka.adepters.SingleBidAdepter
import mh.matka.databinding.ActivitySingleBetBinding
import mh.matka.models.SingleBidModel
import mh.matka.utils.BidSlip
import mh.matka.utils.MatkaNumbers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One number at a time for the ten single game types of GameTypes. Half and Full Sangam pick
 * their two parts from spinners, Cycle Jodi from two digit fields.
 */
class SingleBet : BaseActivity(), SingleBidAdepter.ClickAdepterListener {
    private lateinit var binding: ActivitySingleBetBinding
    private lateinit var cmn: Common
    private lateinit var adepter: SingleBidAdepter
    private lateinit var slip: BidSlip
    private val bidList = ArrayList<SingleBidModel>()
    /**
     * These four are filled from the intent extras; a missing extra becomes the text "null"
     * through toString().
     */
    var openTime = ""
    var closeTime = ""
    var gamesName = ""
    var type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySingleBetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        cmn = Common(this)
        // BidSlip changes this same bidList and calls refreshBids after a delete and after a
        // successful submit.
        slip = BidSlip(this, cmn, bidList, binding.tvAvailbleBalance) { refreshBids() }

        val bundle = intent.extras
        if (bundle != null) {
            openTime = bundle.getString("open_time").toString()
            closeTime = bundle.getString("close_time").toString()
            gamesName = bundle.getString("games_name").toString()
            type = bundle.getString("type").toString()
        }

        binding.gameName.text = gamesName
        binding.tittleLabel.text = type
        binding.tvDate.text = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        binding.tvOpen.text = "Open : $openTime"
        binding.tvCloseTime.text = closeTime
        binding.tvAvailbleBalance.text = cmn.preference.getString("wallet", "0")
        binding.backBt.setOnClickListener { finish() }

        adepter = SingleBidAdepter(bidList, this, this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adepter

        // initSession must run before initInput: for sangam types initInput calls initSangam,
        // which reads session(), and that needs the spinner adapter set here.
        initSession()
        initInput()

        binding.tvAddBid.setOnClickListener { addBid() }
        binding.tvSubmitBid.setOnClickListener { submitBid() }
    }

    private fun initSession() {
        if (!MatkaNumbers.hasSession(type)) {
            // Session-less types hide the spinner; session() then returns an empty string and
            // never reads the spinner.
            binding.cvSpinner.visibility = View.GONE
            return
        }
        binding.spGameType.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, listOf("Open", "Close"))
        // Once the open time has passed, Close is preselected, since Open bids would be refused
        // anyway.
        if (MatkaNumbers.openTimePassed(openTime)) binding.spGameType.setSelection(1)
        binding.spGameType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A Half Sangam's parts switch between digit and pana with the session, so its two
                // spinners are rebuilt on every change.
                if (type == "Half Sangam") initSangam()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun session(): String =
        if (MatkaNumbers.hasSession(type)) binding.spGameType.selectedItem.toString() else ""

    private fun initInput() {
        when (type) {
            "Half Sangam", "Full Sangam" -> {
                binding.layoutSingle.visibility = View.GONE
                binding.layoutFullSangam.visibility = View.VISIBLE
                binding.tvhint.text = "Choose both parts of the sangam"
                initSangam()
            }
            "Cycle Jodi" -> {
                binding.layoutSingle.visibility = View.GONE
                binding.layoutCycleJodi.visibility = View.VISIBLE
                binding.tvhint.text = "Enter the open digit and the close digit"
            }
            "SP Motor", "DP Motor" -> {
                binding.tvhint.text = "Enter the motor digits, e.g. 1234"
            }
            else -> {
                binding.autocompleteSingleDigit.setAdapter(
                    ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, MatkaNumbers.numbers(type))
                )
                binding.tvhint.text = "Enter a $type number"
            }
        }
    }

    /** Full Sangam: open pana + close pana. Half Sangam: open digit + close pana, or in Close open pana + close digit. */
    private fun initSangam() {
        // Example: a Half Sangam in Open offers digits in the first spinner and panas in the
        // second, giving a number such as 5-123; in Close it offers panas then digits, such as
        // 123-5.
        val openDigit = type == "Half Sangam" && session() == "Open"
        val closeDigit = type == "Half Sangam" && session() == "Close"
        binding.titleOpenPana.text = if (openDigit) "Open Digit" else "Open Pana"
        binding.titleClosePana.text = if (closeDigit) "Close Digit" else "Close Pana"
        binding.spOpenPanaFullSangam.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
            if (openDigit) MatkaNumbers.digits else MatkaNumbers.allPanas)
        binding.spClosePanaFullSangam.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
            if (closeDigit) MatkaNumbers.digits else MatkaNumbers.allPanas)
    }

    private fun addBid() {
        val amount = binding.etBidAmount.text.toString().trim()
        val entry = binding.autocompleteSingleDigit.text.toString().trim()
        val numbers: List<String> = when (type) {
            "Half Sangam", "Full Sangam" ->
                listOf("${binding.spOpenPanaFullSangam.selectedItem}-${binding.spClosePanaFullSangam.selectedItem}")
            "Cycle Jodi" -> listOf("${binding.etOpenDigit.text.toString().trim()}${binding.etCloseDigit.text.toString().trim()}")
                .filter { it in MatkaNumbers.jodis }
            "SP Motor", "DP Motor" -> MatkaNumbers.motor(type, entry)
            else -> listOf(entry).filter { it in MatkaNumbers.numbers(type) }
        }
        when {
            numbers.isEmpty() -> cmn.showToast("Enter a valid number")
            (amount.toIntOrNull() ?: 0) <= 0 -> cmn.showToast("Enter valid points")
            // The Open check happens when a bid is added, not only at submit, so a stale Open
            // choice is refused early.
            session() == "Open" && MatkaNumbers.openTimePassed(openTime) -> cmn.showToast("Open session is closed")
            else -> {
                // toInt cannot throw here because the check above already parsed a positive
                // integer; the round trip drops leading zeros, so 010 is stored as 10.
                for (number in numbers) bidList.add(SingleBidModel(digits = number, amount = amount.toInt().toString(), type = type))
                binding.autocompleteSingleDigit.setText("")
                binding.etOpenDigit.setText("")
                binding.etCloseDigit.setText("")
                binding.etBidAmount.setText("")
                refreshBids()
            }
        }
    }

    /**
     * BidSlip removes the row and then calls refreshBids through its callback.
     */
    override fun deleteClicked(position: Int) = slip.delete(position)

    private fun refreshBids() {
        adepter.notifyDataSetChanged()
        binding.cvViewBisShow.visibility = if (bidList.isEmpty()) View.GONE else View.VISIBLE
        binding.tvbid.text = bidList.size.toString()
        binding.bidTotal.text = slip.total().toString()
        // The bids of one submit share a session.
        binding.spGameType.isEnabled = bidList.isEmpty()
    }

    /**
     * BidSlip checks the list, the session and the cached wallet before posting to place_bid.php.
     */
    private fun submitBid() = slip.placeMainMarket(gamesName, type, session(), openTime)
}
