/*
 * Plays the casino games reached from More games against the stub backend. Each game is opened
 * from its card and its balance waited for. The test then bets and idles the looper clock until
 * the animation ends, and checks the result text, the shown balance and the server's wallet. Where
 * outcomes are random, the tests loop until every outcome has come up, or fix the deck through
 * reflection. Some tests set Marathi as the app language, which changes the default locale, so it
 * is restored after each test.
 */
package mh.matka

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mh.matka.models.Card
import mh.matka.screen.DragonTigerGameActivity
import mh.matka.screen.Jeckpot
import mh.matka.screen.MainActivity
import mh.matka.screen.MoreGameActivity
import mh.matka.screen.SpinWheelActivity
import mh.matka.utils.DatabaseHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Issue 9: the casino games of More games against the stand-in. Instrumenting the game packages makes
 * their System.currentTimeMillis (reel spin times, round timestamps) follow Robolectric's clock.
 */
@Config(instrumentedPackages = ["mh.matka.screen", "mh.matka.utils"])
class CasinoTest : BackendTest() {
    /**
     * Captured when the test instance is built, before any game can change it.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /** The app language as LanguageSelectionActivity stores it; Marathi writes Devanagari digits. */
    private fun marathi() = context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
        .putString("language", "mr").apply()

    /**
     * Advances the Robolectric clock, which drives both the animations and, for the instrumented
     * packages, System.currentTimeMillis.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Reads the wallet from the server's own answer and converts it to Double so it compares with
     * the tracked balance.
     */
    private fun serverWallet() = JSONObject(post("get_wallet.php", "phone_number" to "9876543210"))
        .getJSONObject("data").getString("wallet").toDouble()

    /** Opens a game from its card in More games, as the app does. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> game(card: Int): T {
        // The game screens read the stored user, so it is set before opening.
        logIn()
        val more = start(MoreGameActivity::class.java,
            Intent(context, MoreGameActivity::class.java).putExtra("userid", "1"))
        // The card tap starts the game, and follow() brings it up.
        more.findViewById<View>(card).performClick()
        return follow(more) as T
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun moreGamesFromHomeOpensEachGameAndTheWebGamesWithTheUserId() {
        logIn()
        val home = start(MainActivity::class.java)
        home.findViewById<View>(R.id.ll_more_game).performClick()
        val more = follow(home)
        // The web games load a page on the server with the user id in its query.
        for ((card, page) in listOf(R.id.cvAviator to "playavitor.php?userid=1", R.id.chickenRoad to "playchicken.php?userid=1")) {
            more.findViewById<View>(card).performClick()
            val url = shadowOf(follow(more).findViewById<WebView>(R.id.webView)).lastLoadedUrl
            // The URL is the assertion message, so a mismatch shows what was loaded.
            assertTrue(url, url.endsWith("/$page"))
        }
        // Only the class started is checked for the native games, which are exercised in the tests
        // below.
        for ((card, cls) in listOf(R.id.cvJeckpot to Jeckpot::class.java, R.id.cvSpinWheel to SpinWheelActivity::class.java,
                R.id.cvDragonTiger to DragonTigerGameActivity::class.java)) {
            more.findViewById<View>(card).performClick()
            assertEquals(cls.name, nextScreen(more))
        }
    }

    @Test
    fun jackpotRefusesBadBidsAndSettlesEachSpinByTheThreeReels() {
        marathi()
        val game = game<Jeckpot>(R.id.cvJeckpot)
        // The expected label uses Kotlin's Double formatting, for example "₹1000.0", so under
        // Marathi it still expects Latin digits.
        val shown = { v: Double -> "${game.getString(R.string.wallet)} ₹$v" }
        await { game.text(R.id.balanceText) == shown(1000.0) }
        val bid = game.findViewById<EditText>(R.id.bidInput)
        // An empty or zero bid is refused as invalid, and 1001 exceeds the 1000 balance. None of
        // them changes the balance.
        for ((b, msg) in listOf("" to "Enter a valid amount", "0" to "Enter a valid amount", "1001" to "Not enough balance!")) {
            bid.setText(b)
            game.findViewById<View>(R.id.bidButton).performClick()
            assertEquals(msg, game.text(R.id.resultText))
        }
        assertEquals(shown(1000.0), game.text(R.id.balanceText))

        // The reels are random: spin until each outcome has come, checking every spin against its reels.
        bid.setText("1")
        // Starts from the seed's 1000 and is updated by each spin's net change.
        var expected = 1000.0
        val seen = mutableSetOf<Int>()
        var spins = 0
        // Loops until all three reel outcomes have come up, because the reels are random.
        while (seen.size < 3) {
            // The 500-spin cap turns bad luck or a stuck outcome into a failure that lists the
            // outcomes seen.
            check(spins++ < 500) { "outcomes seen: $seen" }
            game.findViewById<View>(R.id.bidButton).performClick()
            // 2.5 s of looper time lets the reels stop before they are read.
            idle(2500)
            val reels = listOf(R.id.imageSlot1, R.id.imageSlot2, R.id.imageSlot3)
                .map { shadowOf(game.findViewById<ImageView>(it).drawable).createdFromResId }
            val kinds = reels.toSet().size // 1: three alike, 2: two alike, 3: none
            // With a bid of 1, three alike nets +4 (₹5 back less the stake), two alike nets 0, and
            // none nets −1.
            val (change, msg) = when (kinds) {
                1 -> 4.0 to "JACKPOT! You won ₹5 🎰🥳"
                2 -> 0.0 to "You won ₹1! 🎉"
                else -> -1.0 to "No win. Try again!"
            }
            expected += change
            assertEquals(msg, game.text(R.id.resultText))
            assertEquals(shown(expected), game.text(R.id.balanceText))
            // The server is checked only for the outcomes that change the balance.
            if (kinds != 2) await { serverWallet() == expected }
            seen += kinds
        }
    }

    @Test
    fun spinWheelPaysTheLandedSegmentsMultiplierAndRefusesABidOverTheBalance() {
        val game = game<SpinWheelActivity>(R.id.cvSpinWheel)
        val shown = { v: Double -> game.getString(R.string.wallet) + " ₹" + v }
        await { game.text(R.id.balanceText) == shown(1000.0) }
        val bid = game.findViewById<EditText>(R.id.bidInput)
        bid.setText("1001")
        game.findViewById<View>(R.id.spinButton).performClick()
        assertEquals(game.getString(R.string.not_enough_balance), game.text(R.id.resultText))
        assertEquals(shown(1000.0), game.text(R.id.balanceText))

        // The wheel's segments by index (the landed one is read from the wheel's final rotation).
        val multipliers = listOf(1, 0, 2, 0, 3, 0, 4, 0)
        bid.setText("10")
        // Volley's RequestQueue runs NetworkDispatcher threads, so counting the live ones shows
        // whether a new queue is made.
        val dispatchers = { Thread.getAllStackTraces().keys.count { it is com.android.volley.NetworkDispatcher && it.isAlive } }
        val before = dispatchers()
        var expected = 1000.0
        var wins = 0
        var losses = 0
        var spins = 0
        // Spins until at least one win and one loss have been seen, with a cap of 100.
        while (wins == 0 || losses == 0) {
            check(spins++ < 100)
            game.findViewById<View>(R.id.spinButton).performClick()
            // 3.5 s lets the wheel's rotation finish before it is read.
            idle(3500)
            val rotation = game.findViewById<View>(R.id.wheelImageView).rotation
            // The formula turns the rotation into a segment index. Rotation 1102.5 gives 22.5
            // after % 360, and (360 − 22.5 − 22.5) / 45 = 7, so the segment is 7. Rotation 0 gives
            // 7.5, which rounds to 8, and % 8 maps it to 0.
            val segment = ((360f - rotation % 360f - 22.5f) / 45f).roundToInt() % 8
            val m = multipliers[segment]
            // With a bid of 10, a multiplier m changes the balance by 10(m − 1). For example, m =
            // 0 gives −10, m = 1 gives 0 and m = 3 gives +20.
            expected += 10.0 * (m - 1)
            if (m > 0) {
                wins++
                assertTrue(game.text(R.id.resultText).contains("${m}X! Got ₹${10 * m} "))
            } else {
                losses++
                assertEquals(game.getString(R.string.you_lost_better_luck_next_time), game.text(R.id.resultText))
            }
            assertEquals(shown(expected), game.text(R.id.balanceText))
            // The server's wallet must match after every spin, including those with no net change.
            await { serverWallet() == expected }
        }
        assertEquals(before, dispatchers()) // no new request threads per spin
    }

    @Test
    fun gamesTellOfAFailedWalletUpdateAndRefuseBidsWithoutAWallet() {
        val spin = game<SpinWheelActivity>(R.id.cvSpinWheel)
        await { spin.text(R.id.balanceText) == spin.getString(R.string.wallet) + " ₹1000.0" }
        // With the server gone, the wallet update sent after the spin fails.
        server.stop()
        spin.findViewById<EditText>(R.id.bidInput).setText("10")
        spin.findViewById<View>(R.id.spinButton).performClick()
        // The spin still plays out, and the failure shows up once it ends.
        idle(3500)
        awaitToast("Network error")

        // The wallet request fails: each game opens with no balance and refuses a bid.
        val jackpot = game<Jeckpot>(R.id.cvJeckpot)
        // Jackpot was opened with the server down, so this waits for its wallet request to end
        // before betting.
        await { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing != true } // the request has failed
        jackpot.findViewById<EditText>(R.id.bidInput).setText("10")
        jackpot.findViewById<View>(R.id.bidButton).performClick()
        assertEquals("Not enough balance!", jackpot.text(R.id.resultText))
        val wheel = game<SpinWheelActivity>(R.id.cvSpinWheel)
        wheel.findViewById<EditText>(R.id.bidInput).setText("10")
        wheel.findViewById<View>(R.id.spinButton).performClick()
        assertEquals(wheel.getString(R.string.not_enough_balance), wheel.text(R.id.resultText))
        val dt = game<DragonTigerGameActivity>(R.id.cvDragonTiger)
        // A side is picked first, so the refusal comes from the missing balance and not the
        // missing choice.
        dt.findViewById<View>(R.id.dragonBetButton).performClick()
        dt.findViewById<EditText>(R.id.bidAmountInput).setText("100")
        dt.findViewById<View>(R.id.dealButton).performClick()
        assertEquals("Insufficient balance!", ShadowToast.getTextOfLatestToast())
    }

    /** A Dragon Tiger round: the side's button, the cards' ranks, the bid and the amount returned (stake included). */
    private data class Round(val side: Int, val dragon: Int, val tiger: Int, val bid: Int, val back: Double)

    /** The deck shuffles with an unseeded Random: puts Dragon and Tiger cards of the given ranks on its top. */
    private fun stack(game: DragonTigerGameActivity, dragon: Int, tiger: Int): List<Card> {
        /**
         * Reaches into the private gameLogic and then its deck, since the shuffle cannot be
         * seeded.
         */
        val deck = ReflectionHelpers.getField<Any>(ReflectionHelpers.getField<Any>(game, "gameLogic"), "deck")
        val cards = ReflectionHelpers.getField<MutableList<Card>>(deck, "cards")
        /**
         * first throws if no card of that rank is left in the deck.
         */
        val d = cards.first { it.rank == dragon }.also { cards.remove(it) }
        val t = cards.first { it.rank == tiger }.also { cards.remove(it) }
        /**
         * Tiger's card and then Dragon's go to the end of the list. The database row checked below
         * must then show d for Dragon and t for Tiger.
         */
        cards.add(t)
        cards.add(d)
        return listOf(d, t)
    }

    @Test
    fun dragonTigerSettlesEachBetByTheCardsSendsTheBalanceAndKeepsTheRound() {
        marathi()
        val game = game<DragonTigerGameActivity>(R.id.cvDragonTiger)
        // The expected text is built from the same balance_2f format string that the screen uses.
        val shown = { v: Double -> String.format(game.getString(R.string.balance_2f), v) }
        await { game.text(R.id.balanceText) == shown(1000.0) }
        val bid = game.findViewById<EditText>(R.id.bidAmountInput)
        bid.setText("100")
        game.findViewById<View>(R.id.dealButton).performClick()
        // Dealing with no side chosen is refused with a toast.
        assertEquals("Please select Dragon, Tiger, or Tie", ShadowToast.getTextOfLatestToast())
        game.findViewById<View>(R.id.dragonBetButton).performClick()
        bid.setText("1001")
        game.findViewById<View>(R.id.dealButton).performClick()
        assertEquals("Insufficient balance!", ShadowToast.getTextOfLatestToast())
        assertEquals(shown(1000.0), game.text(R.id.balanceText))

        // Each round's balance change is back − bid, applied in order: 1000 + 200 − 100 = 1100,
        // then 1100 − 50 = 1050, then 1050 + 25 − 25 = 1050, then 1050 + 90 − 10 = 1130.
        val rounds = listOf(
            Round(R.id.dragonBetButton, 13, 2, 100, 200.0), // Dragon wins 1:1
            Round(R.id.tigerBetButton, 13, 2, 50, 0.0),     // Tiger loses
            Round(R.id.dragonBetButton, 7, 7, 25, 25.0),    // a tie returns a side bet's stake
            Round(R.id.tieBetButton, 4, 4, 10, 90.0))       // Tie wins 8:1
        var expected = 1000.0
        for ((side, dRank, tRank, amount, back) in rounds) {
            game.findViewById<View>(side).performClick()
            bid.setText(amount.toString())
            // The deck is fixed just before the deal, after the side and bid are set.
            val (d, t) = stack(game, dRank, tRank)
            game.findViewById<View>(R.id.dealButton).performClick()
            // If the second tap dealt again, the balance would differ from the expected value.
            game.findViewById<View>(R.id.dealButton).performClick() // a second tap while dealing
            // 2.1 s of looper time lets the deal finish and settle.
            idle(2100)
            expected += back - amount
            assertEquals(shown(expected), game.text(R.id.balanceText))
            await { serverWallet() == expected }
            val outcome = if (dRank > tRank) "DRAGON" else if (tRank > dRank) "TIGER" else "TIE"
            // The last-result line ends with the outcome and the whole-rupee bid.
            assertTrue(game.text(R.id.lastResultText).endsWith(" - $outcome (₹$amount)"))
            // The test takes the first of the recent results as the round just played.
            val row = DatabaseHelper(game).getRecentResults(10).first()
            assertEquals("$d $t ${amount.toDouble()} $back $expected",
                "${row.dragonCard} ${row.tigerCard} ${row.bidAmount} ${row.winAmount} ${row.balanceAfter}")
            // Idles again before the next round is set up.
            idle(2100)
        }
        val recent = game.findViewById<RecyclerView>(R.id.recentResultsRecycler)
        // One recent result is kept for each of the four rounds.
        assertEquals(4, recent.adapter!!.itemCount)
        val first = recent.findViewHolderForAdapterPosition(0)!!.itemView
        // The newest row, the final tie round, is listed first.
        assertEquals("TIE", first.findViewById<TextView>(R.id.resultText).text.toString())
    }
}
