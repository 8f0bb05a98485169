/*
 * Drives the app's Starline and Gali Desawar screens under Robolectric and checks each step
 * against the server, which the post helper queries directly. The screens covered are the market
 * lists with their open and closed rows, bid entry and its refusals, and wallet debits read from
 * both the pref and get_wallet.php. After a result is declared through declare_result.php, the
 * tests also check the bid and win histories and the charts. The helpers below do the view work.
 * rows forces a tall layout so every list row exists, section waits for both market rows, and
 * bidScreen walks from the open market to one game type's bid screen. add, addGali and submit
 * press the buttons and return or await the toast the action leaves.
 */
package mh.matka

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import mh.matka.galidisawar.GalidisawarActivity
import mh.matka.galidisawar.GalidisawarBidActivity
import mh.matka.models.GalidisawarModel
import mh.matka.models.GameResult
import mh.matka.screen.MainActivity
import mh.matka.starline.StarlineActivity
import mh.matka.starline.StarlineAddBidActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Issue 7: Starline and Gali Desawar. NIGHT STAR and DISAWAR take bids until 11:59 PM; DAY STAR and GALI are shut. */
class StarlineGaliTest : BackendTest() {

    private fun Activity.v(id: Int): View = findViewById(id)
    /** The texts of [ids] joined by "|". */
    private fun View.t(vararg ids: Int) = ids.joinToString("|") { findViewById<TextView>(it).text.toString() }
    /**
     * Runs the View form on the whole window, so ids anywhere in the screen's layout are found.
     */
    private fun Activity.t(vararg ids: Int) = window.decorView.t(*ids)
    /** "V" or "G" for each of [ids]. */
    private fun View.vis(vararg ids: Int) = ids.joinToString("") { if (findViewById<View>(it).visibility == View.VISIBLE) "V" else "G" }
    /**
     * The !! fails at once if the list has no adapter yet, rather than reading it as empty.
     */
    private fun count(a: Activity, id: Int = R.id.recyclerview) = a.findViewById<RecyclerView>(id).adapter!!.itemCount
    /**
     * Uses the same yyyy-MM-dd form as the dates shown on the bid screen and history rows, so the
     * two can be compared; ENGLISH keeps the digits plain ASCII.
     */
    private val today get() = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
    /**
     * Reads the balance from get_wallet.php, so a test can check the server's figure beside the
     * app's wallet pref.
     */
    private fun serverWallet() = JSONObject(post("get_wallet.php", "phone_number" to "9876543210")).getJSONObject("data").getString("wallet")

    /** Lays [a]'s list [id] out tall enough for every row and returns the rows. */
    private fun rows(a: Activity, id: Int = R.id.recyclerview): List<View> {
        val rv = a.findViewById<RecyclerView>(id)
        // The exact 60000-pixel height makes the RecyclerView bind every item at once. With a
        // screen-sized height, rows past the bottom have no holder and the !! below would throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 60000)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** Home with the wallet prefs stored by get_wallet.php. */
    private fun home(): Activity {
        // The bid tests count from the 1000 this wait sees in the wallet pref, e.g. 1000 - 10 =
        // 990 after one 10-point bid.
        logIn()
        return start(MainActivity::class.java).also { await { pref("wallet") == "1000" } }
    }

    /**
     * Waits until both of the section's markets are in rvGame. In these tests row 0 is the market
     * taking bids (NIGHT STAR or DISAWAR) and row 1 the closed one.
     */
    private fun section(s: Activity) = s.also { await { count(s, R.id.rvGame) == 2 } }
    private fun section(cls: Class<out Activity>) = section(start(cls))

    /** The open market's (row 0) game types, then the bid screen of the type [icon]. */
    private fun bidScreen(cls: Class<out Activity>, icon: Int): Activity {
        val s = section(cls)
        // Row 0 is the market that still takes bids, so the bid screen reached is always for it.
        rows(s, R.id.rvGame)[0].performClick()
        val types = follow(s)
        types.v(icon).performClick()
        return follow(types)
    }

    private fun add(bet: Activity, number: String, points: String): String? {
        bet.findViewById<EditText>(R.id.autocompleteSingleDigit).setText(number)
        bet.findViewById<EditText>(R.id.etBidAmount).setText(points)
        bet.v(R.id.tvAddBid).performClick()
        // This is the latest toast of the whole test, so a successful add can leave an older one
        // here; callers compare it only where a refusal is expected.
        return ShadowToast.getTextOfLatestToast()
    }

    /** Picks [numbers] in the Gali grid and adds them at [points]. */
    private fun addGali(bet: Activity, points: String, vararg numbers: String): String? {
        val grid = rows(bet, R.id.rvSingleDigitBulkPoint)
        // Each number is picked by clicking the grid cell whose text matches it; first throws
        // NoSuchElementException if the grid has no such number.
        numbers.forEach { n -> grid.first { it.t(R.id.tv_digit_bulk) == n }.findViewById<View>(R.id.tv_digit_bulk).performClick() }
        bet.findViewById<EditText>(R.id.etBidAmount).setText(points)
        bet.v(R.id.tvAddBid).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    private fun submit(bet: Activity, toast: String) {
        bet.v(R.id.tvSubmitBid).performClick()
        awaitToast(toast)
    }

    /** Filters to January 2025 (no bids) through the date pickers. */
    private fun filterJanuary(a: Activity) {
        // DatePickerDialog months count from 0, so month 0 sets the from date to 1 January and the
        // to date to 31 January 2025.
        for ((icon, day) in listOf(R.id.ivCalander to 1, R.id.ivCalander1 to 31)) {
            a.v(icon).performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(2025, 0, day)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Drains whatever the confirm posted to the main looper before the next picker opens
            // and before the dates are read.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("2025-01-01|2025-01-31", a.t(R.id.fromDate, R.id.toDate))
        // Clearing the toasts means the "No data found" awaited next can only come from this
        // filter.
        ShadowToast.reset()
        a.v(R.id.btFilter).performClick()
        awaitToast("No data found")
        // The bids are all dated today, so the list being empty shows the January range was sent
        // and applied.
        assertEquals(0, count(a))
    }

    /** What a closed market row's dialog shows; closes it. */
    private fun closeDialog(row: View): String {
        // A closed market's row opens this AlertDialog instead of a new screen. Its name and two
        // times are read before its close button is pressed.
        row.performClick()
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        val shown = d.window!!.decorView.t(R.id.marketName, R.id.openResultTime, R.id.closeResultTime)
        d.findViewById<View>(R.id.btClose)!!.performClick()
        assertEquals(false, d.isShowing)
        return shown
    }

    /**
     * These are the card cells in the order t joins them: name, status, result, last bid time.
     */
    private val card = intArrayOf(R.id.marketName, R.id.marketStatus, R.id.marketId, R.id.tvTime)

    @Test
    fun starlineListFromHomeShowsOpenAndClosedMarketsAndTheCloseDialog() {
        val home = home()
        home.v(R.id.cv_starline).performClick()
        val star = section(follow(home))
        assertEquals(StarlineActivity::class.java, star.javaClass)
        val (night, day) = rows(star, R.id.rvGame)
        // "*** - *" is the pana and digit placeholder shown while today's result is not declared.
        assertEquals("NIGHT STAR|Play Now|*** - *|Last bid time: 11:59 PM", night.t(*card))
        assertEquals("DAY STAR|Closed|*** - *|Last bid time: 10:00 AM", day.t(*card))
        assertEquals(listOf("VV", "VV"), listOf(night, day).map { it.vis(R.id.marketStatus, R.id.marketIcon) })
        assertEquals("DAY STAR|10:00 AM|10:00 AM", closeDialog(day))
        // Clicking the closed row started nothing, so the screen followed next is the one NIGHT
        // STAR's click opens.
        assertEquals(null, nextScreen(star))
        night.performClick()
        assertEquals("NIGHT STAR", follow(star).t(R.id.tvTitle))
        // The app-wide status "0" (as get_wallet.php would store it) shuts every market.
        context.getSharedPreferences("sawmi", 0).edit().putString("status", "0").apply()
        // A fresh StarlineActivity is started so the list is built again under the new status
        // pref.
        val shut = rows(section(StarlineActivity::class.java), R.id.rvGame)
        assertEquals(listOf("Closed", "Closed"), shut.map { it.t(R.id.marketStatus) })
        // With every market shut, NIGHT STAR's row now opens the dialog too, showing its own 11:59
        // PM times.
        assertEquals("NIGHT STAR|11:59 PM|11:59 PM", closeDialog(shut[0]))
    }

    @Test
    fun starlineBidIsRefusedForBadEntriesOverTheWalletAndOnAClosedMarketThenPlaced() {
        home()
        val bet = bidScreen(StarlineActivity::class.java, R.id.singleDigit)
        assertEquals("Single Digit|NIGHT STAR|1000|$today", bet.t(R.id.tittleLabel, R.id.game_name, R.id.tvAvailbleBalance, R.id.tvDate))
        assertEquals("Enter a valid Single Digit", add(bet, "12", "10"))
        assertEquals("Enter valid points", add(bet, "5", "0"))
        add(bet, "5", "10")
        // Worked: 10 + 995 = 1005 points, over the 1000 in the wallet, so the submit below is
        // refused and nothing is debited.
        add(bet, "7", "995")
        assertEquals("2|1005", bet.t(R.id.tvbid, R.id.bidTotal))
        submit(bet, "Insufficient wallet balance")
        // Deleting the 995 row leaves one 10-point bid. Placing it brings both the pref and the
        // server down to 1000 - 10 = 990 and empties the bid list.
        rows(bet)[1].findViewById<View>(R.id.delete).performClick()
        assertEquals("1|10", bet.t(R.id.tvbid, R.id.bidTotal))
        submit(bet, "Bid placed")
        assertEquals(listOf("990", "990", "990|0"), listOf(pref("wallet"), serverWallet(), bet.t(R.id.tvAvailbleBalance, R.id.tvbid)))

        // A pana type offers only its own panas; the shut DAY STAR is refused by the server.
        StarlineAddBidActivity.gameResult = GameResult().apply { games_name = "DAY STAR" }
        StarlineAddBidActivity.marketType = "Double Pana"
        val shut = start(StarlineAddBidActivity::class.java)
        // 123 has three different digits, so it is no Double Pana; 112, with one digit repeated,
        // is.
        assertEquals("Enter a valid Double Pana", add(shut, "123", "10"))
        add(shut, "112", "10")
        // The bid passes the screen's own checks, but the server refuses it for the shut market,
        // so both balances stay at 990.
        submit(shut, "Market closed")
        assertEquals(listOf("990", "990"), listOf(pref("wallet"), serverWallet()))
    }

    @Test
    fun starlineBidAndWinHistoryShowTheBidsAndTheDeclaredWinsByDate() {
        home()
        val digits = bidScreen(StarlineActivity::class.java, R.id.singleDigit)
        add(digits, "5", "10")
        add(digits, "6", "10")
        submit(digits, "Bid placed")
        val panas = bidScreen(StarlineActivity::class.java, R.id.singlePanna)
        add(panas, "140", "10")
        submit(panas, "Bid placed")
        // Records 140 as today's NIGHT STAR result, which settles the three pending bids.
        post("declare_result.php", "section" to "starline", "games_name" to "NIGHT STAR", "pana" to "140")
        // Worked: three 10-point bids leave 1000 - 30 = 970. Pana 140 makes the digit 1+4+0 = 5,
        // so the 5 bid wins 95, the 140 bid wins 1400 and the 6 bid loses: 970 + 95 + 1400 = 2465.
        assertEquals("2465", serverWallet())

        val star = section(StarlineActivity::class.java)
        star.v(R.id.cardBidHistory).performClick()
        val bids = follow(star)
        await { count(bids) == 3 }
        assertEquals(View.GONE, bids.v(R.id.layWallet).visibility) // no "Wallet: 0" that nothing fills
        // Rows come newest first, so the pana bid placed last is row 0. A digit bid shows only its
        // digit layout (VG), a pana bid only its pana layout (GV).
        assertEquals(listOf("GV|Single Pana|140|10|$today", "VG|Single Digit|6|10|$today", "VG|Single Digit|5|10|$today"), rows(bids).map {
            it.vis(R.id.layOpenDigit, R.id.layOpenPana) + "|" + it.t(R.id.gameType, if (it.vis(R.id.layOpenPana) == "V") R.id.openPana else R.id.open_digit, R.id.bidAmount, R.id.tranDate) })
        filterJanuary(bids)

        star.v(R.id.cardWinHistory).performClick()
        val wins = follow(star)
        // Only the two winning bids are listed; the 6 bid lost.
        await { count(wins) == 2 }
        val (pana, digit) = rows(wins)
        assertEquals("GV 140|10|1400", pana.vis(R.id.layOpenDigit, R.id.layOpenPana) + " " + pana.t(R.id.openPana, R.id.bidAmount, R.id.winningAmt))
        assertEquals("VG 5|10|95", digit.vis(R.id.layOpenDigit, R.id.layOpenPana) + " " + digit.t(R.id.open_digit, R.id.bidAmount, R.id.winningAmt))
        filterJanuary(wins)
        // notFound shows once the filtered win list is empty.
        assertEquals(View.VISIBLE, wins.v(R.id.notFound).visibility)
    }

    @Test
    fun starChartListsTheMarketsResultsWithTodaysDeclaredOne() {
        // The result is declared before the screen opens. The NIGHT STAR row therefore already
        // shows it as "370 - 0", the digit being 3+7+0 = 10, mod 10 = 0.
        post("declare_result.php", "section" to "starline", "games_name" to "NIGHT STAR", "pana" to "370")
        val star = section(StarlineActivity::class.java)
        val night = rows(star, R.id.rvGame)[0]
        assertEquals("370 - 0", night.t(R.id.marketId))
        night.findViewById<View>(R.id.ll_chart).performClick()
        val screen = followController(star)
        val chart = screen.get()
        // Three chart rows: the two January 2025 results and today's 370.
        await { count(chart) == 3 }
        // The open cell stacks a pana's three digits one per line, and the jodi cell holds its
        // digit, e.g. 140 gives 1+4+0 = 5.
        assertEquals(listOf("Monday (06 Jan 2025)|1\n4\n0|5", "Tuesday (07 Jan 2025)|5\n5\n5|5"), rows(chart).take(2).map { it.t(R.id.date, R.id.open, R.id.jodi) })
        assertEquals("3\n7\n0|0", rows(chart)[2].t(R.id.open, R.id.jodi))
        staleRowsGoWhenTheRefetchFails(screen)
    }

    @Test
    fun starlineAndGaliListsShowNoMarketsForAReplyWithoutRows() {
        val calls = answerAll("""{"success":"0","msg":"No data found"}""")
        val star = start(StarlineActivity::class.java)
        await { star.v(R.id.notFound).visibility == View.VISIBLE }
        assertEquals(0, count(star, R.id.rvGame))
        val gali = start(GalidisawarActivity::class.java)
        val holder = gali.findViewById<ViewGroup>(R.id.containerLayout)
        await { calls.get() == 3 && holder.childCount == 1 } // the rate card, with no rates
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle() // and the games' answer
        assertEquals(0, count(gali, R.id.rvGame))
    }

    @Test
    fun galiListFromHomeShowsTheRateCardOpenAndClosedMarketsAndTheCloseDialog() {
        val home = home()
        home.v(R.id.cv_galidisawar).performClick()
        val gali = follow(home)
        assertEquals(GalidisawarActivity::class.java, gali.javaClass)
        val holder = gali.findViewById<ViewGroup>(R.id.containerLayout)
        await { count(gali, R.id.rvGame) == 2 && holder.childCount == 1 }
        // The rate card is the first child of containerLayout's first child. It holds a title
        // TextView, then one row per rate.
        val rateCard = (holder.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals("Gali Desawar", (rateCard.getChildAt(0) as TextView).text.toString())
        // In the tests below, a 10-point Left Digit win pays 95, the same 10-to-95 ratio shown
        // here.
        assertEquals(listOf("Left Digit|10-95", "Right Digit|10-95", "Jodi Digit|10-950"),
            (1 until rateCard.childCount).map { rateCard.getChildAt(it).t(R.id.tvType, R.id.tvRange) })
        val (disawar, galiRow) = rows(gali, R.id.rvGame)
        assertEquals("DISAWAR|Play Now|**|Last bid time: 11:59 PM", disawar.t(*card))
        // "**" is the jodi placeholder while today's result is not declared.
        assertEquals("GALI|Closed|**|Last bid time: 11:30 PM", galiRow.t(*card))
        assertEquals(listOf("VV", "VV"), listOf(disawar, galiRow).map { it.vis(R.id.marketStatus, R.id.marketIcon) })
        assertEquals("GALI|11:30 PM|11:30 PM", closeDialog(galiRow))
        assertEquals(null, nextScreen(gali))
        disawar.performClick()
        assertEquals("DISAWAR", follow(gali).t(R.id.tvTitle))
    }

    @Test
    fun galiBidIsRefusedForBadEntriesOverTheWalletAndOnAClosedMarketThenPlaced() {
        home()
        val bet = bidScreen(GalidisawarActivity::class.java, R.id.jodiDigit)
        assertEquals("Jodi Digit|DISAWAR|11:59 PM|1000", bet.t(R.id.tittleLabel, R.id.game_name, R.id.tv_close_time, R.id.tvAvailbleBalance))
        // The Jodi Digit grid has 100 cells, one for each two-digit number.
        assertEquals(100, count(bet, R.id.rvSingleDigitBulkPoint))
        assertEquals("Select at least one number", addGali(bet, "10"))
        // The refused add still leaves 45 selected, so the next add at 100 points takes both 45
        // and 82, as the rows below show.
        assertEquals("Enter valid points", addGali(bet, "0", "45"))
        addGali(bet, "100", "82")
        addGali(bet, "801", "07")
        assertEquals(listOf("45|100", "82|100", "07|801"), rows(bet).map { it.t(R.id.digit, R.id.amount) })
        // Worked: 100 + 100 + 801 = 1001 points, one over the wallet's 1000.
        assertEquals("3|1001", bet.t(R.id.tvbid, R.id.bidTotal))
        submit(bet, "Insufficient wallet balance")
        // Row 2 is 07 at 801 points. Without it, 200 points are placed, leaving 1000 - 200 = 800.
        rows(bet)[2].findViewById<View>(R.id.delete).performClick()
        submit(bet, "Bid placed")
        assertEquals(listOf("800", "800", "800|0"), listOf(pref("wallet"), serverWallet(), bet.t(R.id.tvAvailbleBalance, R.id.tvbid)))
        val sent = JSONObject(post("get_galidisawar_bid_history.php", "phone_number" to "9876543210")).getJSONArray("result")
        // The server lists bids newest first and stores each jodi as a left and a right digit, so
        // 82 comes before 45.
        assertEquals(listOf("8 2", "4 5"), (0 until 2).map { sent.getJSONObject(it).let { b -> "${b["left_digit"]} ${b["right_digit"]}" } })

        GalidisawarBidActivity.galidisawarModel = GalidisawarModel().apply { games_name = "GALI"; close_time = "11:30 PM" }
        GalidisawarBidActivity.marketType = "Left Digit"
        val shut = start(GalidisawarBidActivity::class.java)
        // A Left Digit grid offers only the ten single digits.
        assertEquals(10, count(shut, R.id.rvSingleDigitBulkPoint))
        addGali(shut, "10", "3")
        // The server refuses GALI, listed as Closed, so both balances stay at 800.
        submit(shut, "Market closed")
        assertEquals(listOf("800", "800"), listOf(pref("wallet"), serverWallet()))
    }

    @Test
    fun galiBidHistoryWinHistoryAndChartFollowTheDeclaredJodi() {
        home()
        // One 10-point bid on each side of the jodi: Left Digit 4 and Right Digit 6.
        for ((icon, number) in listOf(R.id.leftDigit to "4", R.id.rightDigit to "6")) {
            val bet = bidScreen(GalidisawarActivity::class.java, icon)
            addGali(bet, "10", number)
            submit(bet, "Bid placed")
        }
        post("declare_result.php", "section" to "galidisawar", "games_name" to "DISAWAR", "jodi" to "45")
        // Worked: 1000 - 20 = 980. Jodi 45 makes the left digit 4 and the right digit 5, so Left 4
        // wins 95 and Right 6 loses: 980 + 95 = 1075.
        assertEquals("1075", serverWallet())

        val gali = section(GalidisawarActivity::class.java)
        gali.v(R.id.cardBidHistory).performClick()
        val bids = follow(gali)
        await { count(bids) == 2 }
        val (r6, l4) = rows(bids)
        // A Right Digit bid shows in the close layout and a Left Digit bid in the open one.
        assertEquals("GV Right Digit|6|10|$today", r6.vis(R.id.layOpenPana, R.id.layClosePana) + " " + r6.t(R.id.gameType, R.id.closePana, R.id.bidAmount, R.id.tranDate))
        assertEquals("VG Left Digit|4", l4.vis(R.id.layOpenPana, R.id.layClosePana) + " " + l4.t(R.id.gameType, R.id.openPana))
        filterJanuary(bids)

        gali.v(R.id.cardWinHistory).performClick()
        val wins = follow(gali)
        assertEquals("mh.matka.galidisawar.GalidisawarWinHistoryActivity", wins.javaClass.name)
        await { count(wins) == 1 }
        // Only the Left Digit 4 bid won.
        assertEquals("DISAWAR|Left Digit|4|10", rows(wins)[0].t(R.id.gameName, R.id.gameType, R.id.openPana, R.id.bidAmount))
        filterJanuary(wins)

        val row = rows(gali, R.id.rvGame)[0]
        // gali was started after the declaration, so its DISAWAR row already shows the jodi 45.
        assertEquals("45", row.t(R.id.marketId))
        row.findViewById<View>(R.id.ll_chart).performClick()
        val screen = followController(gali)
        val chart = screen.get()
        assertEquals("mh.matka.galidisawar.GalidisawarChartActivity", chart.javaClass.name)
        await { count(chart) == 3 }
        // A Gali chart row leaves the open cell empty and puts the jodi in the jodi cell; row 2 is
        // today's 45.
        assertEquals(listOf("Monday (06 Jan 2025)||45", "Tuesday (07 Jan 2025)||82"), rows(chart).take(2).map { it.t(R.id.date, R.id.open, R.id.jodi) })
        assertEquals("|45", rows(chart)[2].t(R.id.open, R.id.jodi))
        staleRowsGoWhenTheRefetchFails(screen)
    }
}
