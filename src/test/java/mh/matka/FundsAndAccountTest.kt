/*
 * Drives the wallet and account screens under Robolectric against the BackendTest server, one
 * scenario per test. Each test starts from a logged-in home screen. It reaches a screen by
 * clicking a view and checking which activity that click starts. It then acts on the screen and
 * asserts both the UI (toasts, texts, list rows, visibility) and the backend state read back over
 * post, such as the wallet and the request history. The wallet starts at 1000, so every expected
 * balance is 1000 plus or minus the amounts a test moves. Dark mode switched on by a test is reset
 * after every test.
 */
package mh.matka

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import mh.matka.screen.Transactions
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Issue 8: funds, deposit (UPI), withdraw, histories, passbook, profile, password, settings, notifications, how to play. */
class FundsAndAccountTest : BackendTest() {
    /**
     * Phone number of the logged-in test account; the backend helpers below post it as
     * phone_number unless told otherwise.
     */
    private val ravi = "9876543210"

    /**
     * The default night mode in AppCompatDelegate is process-wide, so dark mode switched on by the
     * settings test would otherwise carry into later tests.
     */
    @After
    fun dayMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

    /** The home screen of a logged-in user, once get_wallet.php has filled the prefs. */
    private fun home(): Activity {
        logIn(ravi)
        // Waiting on min_withdraw, not just on the start, means the wallet limits used by the
        // deposit and withdraw screens are stored before a test goes on.
        return start(mh.matka.screen.MainActivity::class.java).also { await { pref("min_withdraw") != null } }
    }

    /** Clicks [id], checks that the screen started is [screen] and starts it. */
    private fun Activity.open(id: Int, screen: String): Activity {
        click(id)
        // peekNextStartedActivity reads the started intent without taking it off the queue, so
        // follow can still start that same screen.
        assertEquals("mh.matka.screen.$screen", shadowOf(this).peekNextStartedActivity()?.component?.className)
        return follow(this)
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.type(vararg fields: Pair<Int, String>) = fields.forEach { (id, t) -> findViewById<EditText>(id).setText(t) }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Each backend helper posts the phone number and parses the reply fresh, so every call reads
     * the current server state.
     */
    private fun user(endpoint: String, phone: String = ravi) = JSONObject(post(endpoint, "phone_number" to phone))
    private fun wallet() = user("get_wallet.php").getJSONObject("data").getString("wallet")
    /**
     * The result holds both deposits made with add_amount.php and withdraw requests; the history
     * test shows two rows after one of each.
     */
    private fun requests() = user("get_request_history.php").getJSONArray("result")
    /**
     * Credits the wallet straight through the backend with a SUCCESS detail, bypassing UPI, so a
     * test can set a balance before opening a screen.
     */
    private fun addAmount(amount: String) = post("add_amount.php", "phone_number" to ravi, "amount" to amount, "trans_detail" to "SUCCESS")
    private fun settings() = home().open(R.id.navSettings, "Settiing2Activity")

    /** The texts of row [pos] of a list, bound as the list binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun row(rv: RecyclerView, pos: Int): String {
        // The adapter's item type is unknown here, so it is cast to take a plain ViewHolder in the
        // generic create and bind calls.
        val a = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creating and binding a holder directly gives a row's texts at any position without
        // laying the list out.
        val h = a.createViewHolder(rv, a.getItemViewType(pos)).also { a.bindViewHolder(it, pos) }
        // Walks the view tree depth first, keeping every TextView's text in order and dropping
        // other leaf views.
        fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
            else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOf()
        // Joined with | so a test can match several texts with contains, and the joined string
        // doubles as the assertion message.
        return texts(h.itemView).joinToString("|")
    }

    /** Asks to deposit 500 and plays the UPI app: answers the chooser with [code] and [response]. */
    private fun payUpi(deposit: Activity, code: Int, response: String?): Intent {
        deposit.type(R.id.etAmount to "500")
        deposit.click(R.id.btAddFund)
        // The deposit button starts a chooser rather than a UPI app, so the chooser intent is the
        // one answered.
        val chooser = shadowOf(deposit).nextStartedActivity
        // receiveResult gives the activity the result a UPI app would return; with a null response
        // the Intent carries no response extra at all.
        shadowOf(deposit).receiveResult(chooser, code, Intent().apply { if (response != null) putExtra("response", response) })
        return chooser
    }

    @Test
    fun fundsShowsTheBalanceAndEachCardOpensItsScreen() {
        // The balance is shown with a rupee sign and no decimals for the starting 1000.
        val funds = home().open(R.id.wallet, "Funds")
        assertEquals("₹ 1000", funds.text(R.id.walletBalance))
        for ((id, screen) in listOf(R.id.cardAddFund to "DepositeFund", R.id.cardWithdrawFund to "WithdrawFund",
                R.id.cardWithdrawHistory to "WithdrawRequests", R.id.layWallet to "WithdrawFund",
                R.id.carddepositeHistory to "Transactions")) {
            // Each card is only clicked and its started screen named, never followed, so Funds
            // stays in front for the next click.
            funds.click(id)
            assertEquals("mh.matka.screen.$screen", nextScreen(funds))
        }
        // Transactions reads screenType as a shared static; the deposit-history card, clicked
        // last, sets it to depositehistory, while the passbook icon sets passbook.
        assertEquals("depositehistory", Transactions.screenType)
    }

    @Test
    fun depositChecksTheAmountAndQuickButtonsFillIt() {
        val deposit = home().open(R.id.cardAddFund, "DepositeFund")
        assertEquals("1000", deposit.text(R.id.tvAvailbleBalance))
        // An empty field and an eleven-digit amount both fail the first check with the same
        // message, before the 100 to 50000 range is checked.
        for ((amount, msg) in listOf("" to "Enter valid amount", "99999999999" to "Enter valid amount",
                "99" to "Minimum deposit is 100", "50001" to "Maximum deposit is 50000")) {
            deposit.type(R.id.etAmount to amount)
            deposit.click(R.id.btAddFund)
            awaitToast(msg)
        }
        // None of the refused amounts started the UPI chooser.
        assertNull(shadowOf(deposit).peekNextStartedActivity())
        // Each quick button replaces the amount with its value, and the other-amount button clears
        // the field for typing.
        for ((id, amount) in listOf(R.id.rs300 to "300", R.id.rs500 to "500", R.id.rs1000 to "1000", R.id.rs2000 to "2000",
                R.id.rs5000 to "5000", R.id.rs10000 to "10000", R.id.rs20000 to "20000", R.id.rsOther to "")) {
            deposit.click(id)
            assertEquals(amount, deposit.text(R.id.etAmount))
        }
    }

    @Test
    fun depositStartsTheUpiChooserAndASuccessfulPaymentCreditsTheWallet() {
        val deposit = home().open(R.id.addMoneyIcon, "DepositeFund")
        // The response uses the query-string form a UPI app returns, here with Status SUCCESS.
        val chooser = payUpi(deposit, Activity.RESULT_OK, "txnId=T1&responseCode=00&Status=SUCCESS&txnRef=R1")
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val pay = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_VIEW, "upi", "pay"), listOf(pay.action, pay.data!!.scheme, pay.data!!.authority))
        // pa, pn, am and cu are the UPI link's payee address, payee name, amount and currency; the
        // 500 typed is sent with two decimals.
        assertEquals(listOf("matkastub@okaxis", "Matka Stub", "500.00", "INR"),
            listOf("pa", "pn", "am", "cu").map { pay.data!!.getQueryParameter(it) })
        awaitToast("Points added successfully")
        // 1000 + 500 = 1500, read from the backend rather than from the screen.
        assertEquals("1500", wallet())
        // The amount field is emptied once the credit succeeds.
        assertEquals("", deposit.text(R.id.etAmount))
    }

    @Test
    fun failedCanceledOrPendingUpiPaymentsCreditNothing() {
        val deposit = home().open(R.id.addMoneyTx, "DepositeFund")
        // A FAILURE status, a canceled result and an OK result with no response extra all end
        // without a credit.
        payUpi(deposit, Activity.RESULT_OK, "txnId=T1&Status=FAILURE")
        awaitToast("Transaction failed")
        payUpi(deposit, Activity.RESULT_CANCELED, null)
        awaitToast("Transaction canceled")
        payUpi(deposit, Activity.RESULT_OK, null)
        awaitToast("Transaction failed")
        // SUBMITTED is neither success nor failure, so it is recorded as a pending request.
        payUpi(deposit, Activity.RESULT_OK, "txnId=T2&Status=SUBMITTED")
        awaitToast("Deposit request recorded, pending")
        // The wallet stays 1000, and exactly one request exists: the pending one with status 0.
        assertEquals("1000", wallet())
        assertEquals(listOf("0"), List(requests().length()) { requests().getJSONObject(it).getString("status") })
    }

    @Test
    fun withdrawChecksRunInOrderAndSendNothing() {
        // Raising the wallet to 51000 lets the insufficient-balance case (60000) be told apart
        // from the 50000 maximum.
        addAmount("50000")
        val withdraw = home().open(R.id.cardWithdrawFund, "WithdrawFund")
        assertEquals("51000", withdraw.text(R.id.tvAvailbleBalance))
        // The list order is the check order: parse (empty, decimal, eleven digits), balance,
        // minimum 500, maximum 50000, then a payment method; 600 passes all but the last because
        // no UPI id is typed.
        for ((amount, msg) in listOf("" to "Enter valid amount", "600.5" to "Enter valid amount",
                "99999999999" to "Enter valid amount", "60000" to "Insufficient wallet balance",
                "499" to "Minimum withdraw amount should be 500", "50001" to "Withdraw amount should be less than 50000",
                "600" to "Enter at least one payment method (Paytm / PhonePe / GPay)")) {
            withdraw.type(R.id.etAmount to amount)
            withdraw.click(R.id.tvrequestWithdraw)
            awaitToast(msg)
        }
        // The one request is the deposit made by addAmount, so no withdraw request reached the
        // backend.
        assertEquals(1, requests().length())
    }

    @Test
    fun withdrawRequestIsRecordedAndTheWithdrawalMessageShown() {
        addAmount("0.5") // a wallet with half a point: 1000.5
        val withdraw = home().open(R.id.cardWithdrawFund, "WithdrawFund")
        // The withdraw note is loaded as HTML into a WebView, so the shadow's last
        // loadDataWithBaseURL holds its text.
        val web = shadowOf(withdraw.findViewById<android.webkit.WebView>(R.id.webView))
        await { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("Withdrawals are paid within 24 hours.<br>Minimum withdrawal is 500."))
        withdraw.type(R.id.etAmount to "600", R.id.etPhonePay to "ravi@ybl")
        withdraw.click(R.id.tvrequestWithdraw)
        awaitToast("Withdraw request submitted")
        // 600 is taken from 1000.5 as soon as the request is recorded, leaving 400.5, and the
        // amount field is cleared.
        assertEquals(listOf("", "400.5"), listOf(withdraw.text(R.id.etAmount), wallet()))
        val req = requests().getJSONObject(0)
        // Only the PhonePe id was typed, so the Gpay and Paytm parts of the remark stay empty;
        // status 0 marks the request pending.
        assertEquals(listOf("600", "0", "Payment Method UPI:- Phonepe:- ravi@ybl , Gpay:-  , Paytm:- "),
            listOf("points", "status", "remark").map { req.getString(it) })
    }

    @Test
    fun withdrawAndDepositHistoriesListTheRequests() {
        addAmount("700")
        // A withdraw posted directly, so the history holds one withdraw (600, pending) and one
        // deposit (700).
        post("withdraw_request.php", "phone_number" to ravi, "amount" to "600", "remark" to "Payment Method UPI:- x")
        val funds = home().open(R.id.funds, "Funds")
        val history = funds.open(R.id.cardWithdrawHistory, "WithdrawRequests")
        val rv = history.findViewById<RecyclerView>(R.id.recyclerview)
        // Rows load asynchronously, so the count is awaited before the empty-state view is
        // checked.
        await { rv.adapter!!.itemCount == 2 }
        assertEquals(View.GONE, history.findViewById<View>(R.id.tvDataNotFound).visibility)
        // Row 0 is the withdraw, posted after the deposit in row 1, so the list runs newest first.
        assertTrue(row(rv, 0), listOf("₹600", "Payment Method UPI:- x", "Pending").all { row(rv, 0).contains(it) })
        assertTrue(row(rv, 1), listOf("₹700", "Deposited").all { row(rv, 1).contains(it) })
        // Opened from the same Funds screen, so screenType is depositehistory and the title reads
        // Deposit History.
        val deposits = funds.open(R.id.carddepositeHistory, "Transactions") as Transactions
        assertEquals("Deposit History", deposits.binding.titleTv.text.toString())
        // The deposit history also shows two rows, with the 700 deposit at position 1.
        await { deposits.binding.recyclerview.adapter!!.itemCount == 2 }
        assertTrue(row(deposits.binding.recyclerview, 1).contains("₹700"))
    }

    @Test
    fun passbookListsTheLedgerByDateRange() {
        // One credit of 500 makes a single ledger row whose closing balance is 1500.
        addAmount("500")
        val book = home().open(R.id.passbook, "Transactions") as Transactions
        // The passbook icon sets screenType to passbook, and the title reads Transactions.
        assertEquals(listOf("passbook", "Transactions"), listOf(Transactions.screenType, book.binding.titleTv.text.toString()))
        val rv = book.binding.recyclerview
        await { rv.adapter!!.itemCount == 1 }
        assertTrue(row(rv, 0), listOf("₹500", "Points added", "₹1500").all { row(rv, 0).contains(it) })
        book.click(R.id.btFilter)
        // Filtering before both dates are picked is refused with a toast.
        awaitToast("Please select From & To Date")
        fun range(from: LocalDate, to: LocalDate) {
            for ((id, d) in listOf(R.id.ivCalander to from, R.id.ivCalander1 to to)) {
                book.click(id)
                // The calendar icon opens a DatePickerDialog; the latest dialog is the one just
                // opened.
                val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
                // DatePicker months are zero-based, so LocalDate's 1 to 12 month is shifted down
                // by one.
                picker.updateDate(d.year, d.monthValue - 1, d.dayOfMonth)
                picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                // Idling the main looper runs the date-set callback that writes the picked date
                // into the from or to field.
                shadowOf(Looper.getMainLooper()).idle()
            }
            book.click(R.id.btFilter)
        }
        // A fixed month holding no ledger rows: the list empties and the not-found view shows.
        range(LocalDate.of(2025, 1, 1), LocalDate.of(2025, 1, 31))
        assertEquals("2025-01-31", book.binding.toDate.text.toString())
        await { book.binding.notFound.visibility == View.VISIBLE }
        assertEquals(0, rv.adapter!!.itemCount)
        // Today's range holds the one credit, so the row comes back and the not-found view hides.
        range(LocalDate.now(), LocalDate.now())
        await { rv.adapter!!.itemCount == 1 && book.binding.notFound.visibility == View.GONE }
        // childCount counts row views attached to the list, which needs a layout pass after the
        // adapter changes.
        frames()
        assertEquals(1, rv.childCount)
        // The next fetch fails: the old row does not stay on screen.
        server.stop()
        book.click(R.id.btFilter)
        // The screen is awaited until no dialog is left showing, and only then is the list
        // checked.
        await { ShadowDialog.getLatestDialog()?.isShowing != true }
        frames()
        assertEquals(0, rv.childCount)
    }

    @Test
    fun historiesShowTheirEmptyStateForAReplyWithoutRows() {
        // Home and Funds are opened before answerAll, so their own fetches got real data.
        val home = home()
        val funds = home.open(R.id.funds, "Funds")
        // The reply set here has success 0 and no rows, the shape of an empty history.
        answerAll("""{"success":"0","msg":"No data found"}""")
        val requests = funds.open(R.id.cardWithdrawHistory, "WithdrawRequests")
        await { requests.findViewById<View>(R.id.tvDataNotFound).visibility == View.VISIBLE }
        // Both Transactions modes, deposit history and passbook, must hide the list and show
        // not-found for that reply.
        for (book in listOf(funds.open(R.id.carddepositeHistory, "Transactions"), home.open(R.id.passbook, "Transactions")) ) {
            book as Transactions
            await { book.binding.notFound.visibility == View.VISIBLE }
            assertEquals(View.GONE, book.binding.recyclerview.visibility)
        }
    }

    @Test
    fun profileIsShownAndUpdated() {
        logIn(ravi)
        // Built through a controller rather than start so the test can later pause and resume this
        // same home screen.
        val home = org.robolectric.Robolectric.buildActivity(mh.matka.screen.MainActivity::class.java).setup()
        await { pref("min_withdraw") != null }
        // Profile is reached through Settings, as a user would reach it.
        val profile = home.get().open(R.id.navSettings, "Settiing2Activity").open(R.id.cvProfile, "Profile")
        await { profile.text(R.id.etName) == "Ravi Kumar" }
        assertEquals(listOf("ravi@example.com", ravi), listOf(profile.text(R.id.etEmail), profile.text(R.id.tfMobileNo)))
        // All three fields change at once, including the phone, which keys the account in every
        // backend call.
        profile.type(R.id.etName to "Ravi K", R.id.etEmail to "rk@example.com", R.id.tfMobileNo to "9000011111")
        profile.click(R.id.btUpdateProfile)
        awaitToast("Profile updated")
        // The stored mobile pref follows the new phone, and the profile is then read back from the
        // backend under that phone.
        assertEquals("9000011111", pref("mobile"))
        val data = user("get_profile.php", "9000011111").getJSONObject("data")
        assertEquals(listOf("Ravi K", "rk@example.com"), listOf(data.getString("name"), data.getString("email")))
        // Back on home, the drawer shows the new name and mobile.
        home.pause().resume()
        assertEquals(listOf("Ravi K", "9000011111"), listOf(home.get().text(R.id.userName), home.get().text(R.id.userMobile)))
    }

    @Test
    fun profileUpdateChecksTheFieldsAndRefusesAPhoneOfAnotherAccount() {
        val profile = settings().open(R.id.cvProfile, "Profile")
        await { profile.text(R.id.etName) == "Ravi Kumar" }
        // Each field is spoiled in turn: a single space for name and email, nine digits for the
        // mobile.
        for ((field, msg) in listOf(R.id.etName to "Enter Name", R.id.etEmail to "Enter E-Mail", R.id.tfMobileNo to "Enter Valid Mobile No")) {
            val keep = profile.text(field)
            profile.type(field to if (field == R.id.tfMobileNo) "987654321" else " ")
            profile.click(R.id.btUpdateProfile)
            awaitToast(msg)
            // The field is restored so the next round fails only on its own field.
            profile.type(field to keep)
        }
        // A phone already held by another account is refused, and the stored mobile keeps the old
        // number.
        profile.type(R.id.tfMobileNo to "9123456789")
        profile.click(R.id.btUpdateProfile)
        awaitToast("Mobile number already registered")
        assertEquals(ravi, pref("mobile"))
    }

    @Test
    fun changePasswordRefusesAMismatchAndAWrongOldPasswordAndAcceptsTheRightOne() {
        val change = settings().open(R.id.changePassword, "ChangePasswordActivity")
        // The rounds run in this order on one screen: a confirm that differs from the new
        // password, then a wrong old password with matching new ones, then the right old password.
        for ((old, confirm, msg) in listOf(Triple("ravi1234", "new12346", "New password and confirm password not match"),
                Triple("wrong", "new12345", "Old password is incorrect"), Triple("ravi1234", "new12345", "Password changed successfully"))) {
            change.type(R.id.oldPassword to old, R.id.newPassword to "new12345", R.id.confrimPassword to confirm)
            change.click(R.id.btUpdateProfile)
            awaitToast(msg)
        }
        // Logging in with the new password through login.php shows the change reached the backend.
        assertEquals("1", JSONObject(post("login.php", "phone_number" to ravi, "password" to "new12345")).getString("success"))
        change.click(R.id.backBt)
        // The back button finishes the screen.
        assertTrue(change.isFinishing)
    }

    @Test
    fun settingsOpenProfileAndPasswordSharesTheAppSwitchesDarkModeAndLogsOut() {
        val settings = settings()
        for ((id, screen) in listOf(R.id.cvProfile to "Profile", R.id.changePassword to "ChangePasswordActivity")) {
            settings.click(id)
            // Only the started screens are checked; Settings stays in front.
            assertEquals("mh.matka.screen.$screen", nextScreen(settings))
        }
        settings.click(R.id.cvShare)
        val share = shadowOf(settings).nextStartedActivity
        // The share is a plain-text send carrying the app link.
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", "https://example.com/matka-app"),
            listOf(share.action, share.type, share.getStringExtra(Intent.EXTRA_TEXT)))
        // Setting isChecked fires the switch's change listener, which stores isDarkMode and
        // switches the default night mode.
        settings.findViewById<Switch>(R.id.themeChange).isChecked = true
        assertTrue(context.getSharedPreferences("ThemePrefs", Context.MODE_PRIVATE).getBoolean("isDarkMode", false))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // A new Settings screen must start in night mode with the switch on, read back from
        // ThemePrefs.
        val again = start(mh.matka.screen.Settiing2Activity::class.java)
        assertTrue(again.findViewById<Switch>(R.id.themeChange).isChecked)
        assertEquals(Configuration.UI_MODE_NIGHT_YES, again.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        // Dark screens with light text: the page behind the cards, and the Profile card's label.
        val page = again.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).background as android.graphics.drawable.ColorDrawable
        val label = again.findViewById<ViewGroup>(R.id.cvProfile).getChildAt(0) as TextView
        // A luminance under 0.1 means a near-black page; over 0.6 means a light label.
        assertEquals(listOf(true, true), listOf(android.graphics.Color.luminance(page.color) < 0.1f, android.graphics.Color.luminance(label.currentTextColor) > 0.6f))
        // Logging out clears the stored mobile, starts Splash and finishes Settings.
        again.click(R.id.navLogOut)
        assertNull(pref("mobile"))
        assertEquals("mh.matka.screen.Splash", nextScreen(again))
        assertTrue(again.isFinishing)
    }

    @Test
    fun notificationsPageOpensFromTheBell() {
        // The bell icon on home starts NotificationActivity, and that screen's back button
        // finishes it.
        val page = home().open(R.id.not_icon, "NotificationActivity")
        page.click(R.id.backBt)
        assertTrue(page.isFinishing)
    }

    @Test
    fun howToPlayLoadsTheVideoNamedInSettings() {
        // The how-to-play item opens the WebView screen, and the embed link from the settings
        // reply must be its last loaded URL.
        val page = home().open(R.id.navHowToPlay, "WebView")
        assertEquals("https://www.youtube.com/embed/how-to-play",
            shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
    }
}
