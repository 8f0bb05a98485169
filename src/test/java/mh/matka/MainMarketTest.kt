/*
 * Plays the main-market flow under Robolectric against the BackendTest server. It runs from the
 * home market list to a market's game types, single and bulk bets, bid and winning history, charts
 * and game rates. Screens are reached either by clicking through as a user does or by starting
 * GameTypes and SingleBet directly. A direct start passes the market's name and its open and close
 * times as extras, which lets a test pick a market whose open time has passed. Bets are checked on
 * screen, in the wallet pref and in the backend history, from a starting wallet of 1000.
 */
package mh.matka

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mh.matka.screen.GameTypes
import mh.matka.screen.MainActivity
import mh.matka.screen.SingleBet
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Issue 6: main-market game types, bets, bid and winning history, charts and rates. KALYAN opens 11:57 PM. */
class MainMarketTest : BackendTest() {

    private fun Activity.v(id: Int): View = findViewById(id)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Lays [rv] out tall enough for every row and returns the rows. */
    private fun rows(rv: RecyclerView): List<View> {
        // Measuring 1080 by 60000 pixels exactly leaves room for every row, so all are bound and
        // no holder lookup below returns null; at screen height, rows past the bottom would have
        // no holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 60000)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun rows(a: Activity, id: Int = R.id.recyclerview): List<View> = rows(a.findViewById<RecyclerView>(id))

    /** Home with the markets listed and the wallet prefs stored by get_wallet.php. */
    private fun home(): Activity {
        logIn()
        val home = start(MainActivity::class.java)
        // Four markets and a wallet of 1000 mean both the market list and get_wallet.php have
        // answered.
        await { home.findViewById<RecyclerView>(R.id.rvGame).adapter!!.itemCount == 4 && pref("wallet") == "1000" }
        return home
    }

    /** KALYAN's play button on the home screen, as the user reaches GameTypes. */
    private fun gameTypes(): Activity {
        val home = home()
        // Row 0 is KALYAN, and its play icon starts GameTypes with the market's name and times as
        // extras.
        rows(home, R.id.rvGame)[0].findViewById<View>(R.id.marketIcon).performClick()
        val sent = shadowOf(home).peekNextStartedActivity()
        assertEquals(listOf("KALYAN", "11:57 PM", "11:59 PM"),
            listOf(sent.getStringExtra("games_name"), sent.getStringExtra("open_time"), sent.getStringExtra("close_time")))
        return follow(home)
    }

    /**
     * Starts GameTypes directly with any market and open time; the close time is always 11:59 PM
     * here.
     */
    private fun typesOf(game: String, open: String) = start(GameTypes::class.java,
        Intent(context, GameTypes::class.java).putExtra("open_time", open).putExtra("close_time", "11:59 PM").putExtra("games_name", game))

    private fun singleBet(game: String, open: String, type: String = "Single Digit") = start(SingleBet::class.java,
        Intent(context, SingleBet::class.java).putExtra("open_time", open).putExtra("close_time", "11:59 PM")
            .putExtra("games_name", game).putExtra("type", type))

    /**
     * Types a number and points, taps add and returns the latest toast, which is the refusal when
     * the bid is refused.
     */
    private fun add(bet: Activity, number: String, points: String): String? {
        bet.findViewById<EditText>(R.id.autocompleteSingleDigit).setText(number)
        bet.findViewById<EditText>(R.id.etBidAmount).setText(points)
        bet.v(R.id.tvAddBid).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    private fun myBids(home: Activity): Activity {
        home.v(R.id.my_bids).performClick()
        return follow(home)
    }

    private fun pick(a: Activity, icon: Int, year: Int, month: Int, day: Int) {
        a.v(icon).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Game-type rows that GameTypes shows only before the market's open time.
     */
    private val openOnly = listOf(R.id.llJodi, R.id.jodiBulk, R.id.llcycleJodi, R.id.llredBracket, R.id.llfamliyJodi, R.id.llbasejjodi, R.id.llSangam)

    @Test
    fun gameTypesShowJodiAndSangamRowsOnlyBeforeTheOpenTimeAlsoInMarathi() {
        val before = gameTypes()
        assertEquals("KALYAN", before.text(R.id.tvTitle))
        assertEquals(openOnly.map { View.VISIBLE }, openOnly.map { before.v(it).visibility })
        // MILAN DAY opened at 12:01 AM, already past while the test runs, so every open-only row
        // is gone while single digit stays.
        val after = typesOf("MILAN DAY", "12:01 AM")
        assertEquals(openOnly.map { View.GONE }, openOnly.map { after.v(it).visibility })
        assertEquals(View.VISIBLE, after.v(R.id.singleDigit).visibility)
        // Under Marathi (stored as LanguageSelectionActivity does) today's date must still parse.
        val saved = Locale.getDefault()
        try {
            // The language pref mr makes the screen use Marathi, and the open time must still be
            // compared with today's date parsed under it.
            context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("language", "mr").apply()
            assertEquals(View.VISIBLE, typesOf("KALYAN", "11:57 PM").v(R.id.llJodi).visibility)
        } finally {
            // The default locale is process-wide, so it is put back even when the assertion fails.
            Locale.setDefault(saved)
        }
    }

    @Test
    fun singleBetIsRefusedForBadEntriesAndOverTheWalletThenPlaced() {
        val types = gameTypes()
        types.v(R.id.singleDigit).performClick()
        val bet = follow(types)
        assertEquals(listOf("Single Digit", "KALYAN", "1000", "Open"), listOf(bet.text(R.id.tittleLabel),
            bet.text(R.id.game_name), bet.text(R.id.tvAvailbleBalance), bet.findViewById<Spinner>(R.id.spGameType).selectedItem))
        // An empty number and the two digits 12 are not a single digit, and 0 points is refused.
        assertEquals("Enter a valid number", add(bet, "", "10"))
        assertEquals("Enter a valid number", add(bet, "12", "10"))
        assertEquals("Enter valid points", add(bet, "5", "0"))
        add(bet, "5", "10")
        add(bet, "7", "995")
        // 5 for 10 and 7 for 995 make 2 bids totalling 1005, above the 1000 wallet, so the submit
        // below is refused.
        assertEquals(listOf("2", "1005"), listOf(bet.text(R.id.tvbid), bet.text(R.id.bidTotal)))
        bet.v(R.id.tvSubmitBid).performClick()
        assertEquals("Insufficient wallet balance", ShadowToast.getTextOfLatestToast())
        // Deleting row 1 removes the 7, leaving 1 bid of 10.
        rows(bet)[1].findViewById<View>(R.id.delete).performClick()
        assertEquals(listOf("1", "10"), listOf(bet.text(R.id.tvbid), bet.text(R.id.bidTotal)))
        bet.v(R.id.tvSubmitBid).performClick()
        awaitToast("Bid placed")
        // 1000 - 10 = 990 in both the pref and the balance text, and the bid list card hides once
        // the bid is placed.
        assertEquals(listOf("990", "990", View.GONE), listOf(pref("wallet"), bet.text(R.id.tvAvailbleBalance), bet.v(R.id.cv_view_bis_show).visibility))

        // SRIDEVI opened at 12:00 AM and closed at 12:01 AM: Open is refused here, Close by the server.
        val late = singleBet("SRIDEVI", "12:00 AM")
        val session = late.findViewById<Spinner>(R.id.spGameType)
        // Past the open time, the session spinner starts on Close.
        assertEquals("Close", session.selectedItem)
        session.setSelection(0)
        // Open is refused by the screen itself; Close passes the screen but the server answers
        // Market closed, and the wallet stays 990.
        assertEquals("Open session is closed", add(late, "5", "10"))
        session.setSelection(1)
        add(late, "5", "10")
        late.v(R.id.tvSubmitBid).performClick()
        awaitToast("Market closed")
        assertEquals("990", pref("wallet"))
    }

    @Test
    fun bulkBetIsPlacedFromTheFilteredGrid() {
        val types = gameTypes()
        types.v(R.id.spdptp).performClick()
        val bulk = follow(types)
        val grid = { rows(bulk, R.id.rvSingleDigitBulkPoint) }
        // The TP tab lists the ten triple panas.
        bulk.v(R.id.tv_tp).performClick()
        assertEquals(listOf("111", "222", "333", "444", "555", "666", "777", "888", "999", "000"), grid().map { it.text(R.id.tv_digit_bulk) })
        for ((digit, points) in listOf("3" to "10", "0" to "5")) {
            // Typing 3 leaves one row, and the bid added from it is 111, whose digits sum to 3;
            // typing 0 leaves 000.
            bulk.findViewById<EditText>(R.id.et_one_digit).setText(digit)
            val shown = grid()
            assertEquals(1, shown.size)
            shown[0].findViewById<View>(R.id.tv_digit_bulk).performClick()
            bulk.findViewById<EditText>(R.id.etBidAmount).setText(points)
            bulk.v(R.id.tvAddBid).performClick()
        }
        assertEquals(listOf("111", "000"), rows(bulk).map { it.text(R.id.digit) })
        // Two bids of 10 and 5 total 15.
        assertEquals(listOf("2", "15"), listOf(bulk.text(R.id.tvbid), bulk.text(R.id.bidTotal)))
        // Numbers picked on one tab stay picked on another and go in together.
        bulk.findViewById<EditText>(R.id.et_one_digit).setText("")
        // Switches to a tab and taps the grid cell holding the number.
        val pickOn = { tab: Int, number: String ->
            bulk.v(tab).performClick()
            grid().first { it.text(R.id.tv_digit_bulk) == number }.findViewById<View>(R.id.tv_digit_bulk).performClick()
        }
        pickOn(R.id.tv_sp, "140")
        pickOn(R.id.tv_sp, "159")
        pickOn(R.id.tv_dp, "113")
        bulk.findViewById<EditText>(R.id.etBidAmount).setText("10")
        bulk.v(R.id.tvAddBid).performClick()
        // Picks from the SP and DP tabs go in together with the earlier two; the order is sorted
        // because row order across tabs is not asserted.
        assertEquals(listOf("000", "111", "113", "140", "159"), rows(bulk).map { it.text(R.id.digit) }.sorted())
        // Three new bids of 10 add 30: 5 bids, 15 + 30 = 45.
        assertEquals(listOf("5", "45"), listOf(bulk.text(R.id.tvbid), bulk.text(R.id.bidTotal)))
        bulk.v(R.id.tvSubmitBid).performClick()
        awaitToast("Bid placed")
        // 1000 - 45 = 955.
        assertEquals("955", pref("wallet"))
        val placed = JSONObject(post("get_bid_history.php", "phone_number" to "9876543210")).getJSONArray("result")
        // Each placed bid is stored with its number as open_pana, session Open and game type SP DP
        // TP.
        assertEquals(listOf("000 Open SP DP TP", "111 Open SP DP TP", "113 Open SP DP TP", "140 Open SP DP TP", "159 Open SP DP TP"),
            (0 until placed.length()).map { placed.getJSONObject(it).let { b -> "${b["open_pana"]} ${b["session"]} ${b["game_type"]}" } }.sorted())
    }

    @Test
    fun mainMarketBetIsPlacedFromAWalletWithHalfPoints() {
        // 1552.5 on top of 1000 gives 2552.5, a wallet with half a point.
        post("add_amount.php", "phone_number" to "9876543210", "amount" to "1552.5", "trans_detail" to "SUCCESS")
        logIn()
        start(MainActivity::class.java)
        await { pref("wallet") == "2552.5" }
        val bet = singleBet("KALYAN", "11:57 PM")
        add(bet, "5", "10")
        bet.v(R.id.tvSubmitBid).performClick()
        awaitToast("Bid placed")
        // 2552.5 - 10 = 2542.5, so the half point survives the bet.
        assertEquals("2542.5", pref("wallet"))
    }

    @Test
    fun bidHistoryListsThePlacedBidWithinTheDateRange() {
        val home = home()
        val bet = singleBet("KALYAN", "11:57 PM")
        add(bet, "5", "10")
        bet.v(R.id.tvSubmitBid).performClick()
        awaitToast("Bid placed")
        val bids = myBids(home)
        bids.v(R.id.bidHistory).performClick()
        val history = follow(bids)
        await { history.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount == 1 }
        val row = rows(history)[0]
        // Formatted with an English locale so the expected date matches whatever the default
        // locale is.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        assertEquals(listOf("KALYAN", "Single Digit", "Open", "5", "10", today),
            listOf(R.id.gameName, R.id.gameType, R.id.session, R.id.open_digit, R.id.bidAmount, R.id.tranDate).map { row.text(it) })
        // A fixed zero-based month holding no bid; filtering on it hides the list and shows
        // not-found.
        pick(history, R.id.ivCalander, 2025, 0, 1)
        pick(history, R.id.ivCalander1, 2025, 0, 31)
        assertEquals("2025-01-01 2025-01-31", history.text(R.id.fromDate) + " " + history.text(R.id.toDate))
        history.v(R.id.btFilter).performClick()
        await { history.v(R.id.notFound).visibility == View.VISIBLE }
        assertEquals(View.GONE, history.v(R.id.recyclerview).visibility)
    }

    @Test
    fun winningHistoryShowsTheBidTheDeclaredResultWon() {
        val home = home()
        val bet = singleBet("KALYAN", "11:57 PM")
        add(bet, "6", "10")
        add(bet, "7", "10")
        bet.v(R.id.tvSubmitBid).performClick()
        awaitToast("Bid placed")
        // open_pana 123 has digits summing to 6, so the single digit 6 wins and 7 loses.
        post("declare_result.php", "section" to "main", "games_name" to "KALYAN", "open_pana" to "123")
        val bids = myBids(home)
        bids.v(R.id.winningHistory).performClick()
        val wins = follow(bids)
        await { wins.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount == 1 }
        val row = rows(wins)[0]
        // 10 points at the Single Digit rate of 10/95 pays 95.
        assertEquals(listOf("KALYAN", "6", "10", "95"), listOf(R.id.gameName, R.id.open_digit, R.id.bidAmount, R.id.winningAmt).map { row.text(it) })
        // Only the open pana was declared, so the close pana part stays hidden.
        assertEquals(View.GONE, row.findViewById<View>(R.id.layClosePana).visibility)
    }

    @Test
    fun chartMenuFiltersByNameAndOpensTheMarketsChart() {
        val home = home()
        home.v(R.id.navCharts).performClick()
        val menu = follow(home)
        await { menu.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount == 4 }
        val filter = menu.findViewById<EditText>(R.id.tfFilter)
        // Filtering ignores case: lower-case a matches three of the four upper-case names.
        filter.setText("a")
        assertEquals(listOf("KALYAN", "MILAN DAY", "MAIN BAZAR"), rows(menu).map { it.text(R.id.titleTv) })
        filter.setText("")
        assertEquals(4, rows(menu).size)
        filter.setText("MILAN")
        rows(menu)[0].performClick()
        // followController also returns the controller, which the refetch check below needs.
        val screen = followController(menu)
        val chart = screen.get()
        await { chart.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount == 1 }
        val row = rows(chart)[0]
        // Pana digits are stacked one per line, with the jodi between open and close.
        assertEquals(listOf("Monday (06 Jan 2025)", "3\n4\n4", "11", "1\n1\n9"),
            listOf(R.id.date, R.id.open, R.id.jodi, R.id.close).map { row.text(it) })
        staleRowsGoWhenTheRefetchFails(screen)
    }

    @Test
    fun gameRatesAreListed() {
        val home = home()
        home.v(R.id.navGameRates).performClick()
        val rates = follow(home)
        val holder = rates.findViewById<ViewGroup>(R.id.rateHolder)
        // Seven rate rows are awaited; the first is Single Digit and the last Full Sangam.
        await { holder.childCount == 7 }
        assertEquals("Single Digit - 10/95", holder.getChildAt(0).text(R.id.tvSingle))
        assertEquals("Full Sangam - 10/100000", holder.getChildAt(6).text(R.id.tvSingle))
    }
}
