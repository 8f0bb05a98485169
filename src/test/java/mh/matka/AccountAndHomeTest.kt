/*
 * Drives the account screens and home through Robolectric against a local stub backend. Each test
 * starts a screen, acts on its views, and checks toasts, the "sawmi" preferences and the intent it
 * started, usually moving on with follow(). Anything that waits on the server goes through
 * await(), which idles the main looper until Volley's answer has landed. When the default seed
 * cannot give a case, serverWith points the app at an extra server built from an edited copy of
 * the seed. Those servers are stopped after every test.
 */
package mh.matka

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import matka.stub.StubServer
import mh.matka.screen.Login
import mh.matka.screen.MainActivity
import mh.matka.screen.MaintenanceUpdateActivity
import mh.matka.screen.NotificationPermissionActivity
import mh.matka.screen.PhoneVerifyActivity
import mh.matka.screen.Register
import mh.matka.screen.Splash
import mh.matka.screen.Transactions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import java.util.Locale

/** Issue 5: notification permission, phone check, register, login and its support gate, language, home. */
class AccountAndHomeTest : BackendTest() {

    /**
     * These servers are started by serverWith, and the default server of BackendTest is kept
     * separately.
     */
    private val extraServers = ArrayList<StubServer>()
    /**
     * Assertions mask the started intent's flags with this value, so they pass only when both
     * NEW_TASK and CLEAR_TASK are set.
     */
    private val clearTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

    @After
    fun stopExtraServers() = extraServers.forEach { it.stop() }

    /** A stand-in started from a copy of the seed with [from] replaced by [to]; the app is pointed at it. */
    private fun serverWith(from: String, to: String) {
        // The temporary file is removed when the JVM exits, so each call leaves no seed behind.
        val seed = File.createTempFile("seed", ".json")
        seed.deleteOnExit()
        // String.replace changes every occurrence of from. The closed-app case relies on this to
        // flip the status of all markets at once.
        seed.writeText(File("stubs/server/seed.json").readText().replace(from, to))
        // Port 0 lets the system choose a free port, and url() reports the one picked.
        val s = StubServer.start(0, seed.toPath())
        extraServers += s
        // Both URLs are moved, so the domain check also reaches the edited server.
        Common.baseUrl = s.url()
        Common.domainCheckUrl = s.url()
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Waits until [a] starts a screen (not the permission request) and returns its class name, still to follow. */
    private fun awaitStarted(a: Activity): String {
        // peekNextStartedActivity does not consume the intent. The permission request has no
        // component, so this waits past it for a real screen.
        await { shadowOf(a).peekNextStartedActivity()?.component != null }
        // The intent is still queued, so follow() can start it next.
        return shadowOf(a).peekNextStartedActivity().component!!.className
    }

    private fun rows(rv: RecyclerView): List<View> {
        // The list gets an exact 1080×60000 size, so every item of these short lists fits and is
        // bound in a single layout.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 60000)
        // The !! fails the test if any row was not laid out and has no holder.
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun splashThenNext(): Activity {
        val splash = start(Splash::class.java)
        // Advances the looper clock two seconds so that Splash's delayed navigation runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return follow(splash)
    }

    @Test
    fun notificationPermissionAllowedDeniedOrSkippedLeadsToThePhoneCheck() {
        // With notifications off, Splash routes to the permission screen instead of the phone
        // check.
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val ask = splashThenNext()
        assertTrue(ask is NotificationPermissionActivity)
        val phone = PhoneVerifyActivity::class.java.name
        // "Don't allow" skips the request and goes straight on.
        ask.click(R.id.btnDontAllows)
        assertEquals(phone, nextScreen(ask))
        // Both a granted and a denied answer must end at the phone check.
        for (answer in listOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)) {
            val a = start(NotificationPermissionActivity::class.java)
            a.click(R.id.btnAllowNotification)
            val asked = shadowOf(a).lastRequestedPermission
            assertEquals(listOf(POST_NOTIFICATIONS), asked.requestedPermissions.toList())
            // Tapping allow only asks; no screen starts until the result arrives.
            assertNull(nextScreen(a))
            // The result is fed back by hand with the request code the activity used.
            a.onRequestPermissionsResult(asked.requestCode, arrayOf(POST_NOTIFICATIONS), intArrayOf(answer))
            assertEquals(phone, nextScreen(a))
        }
        // Once the permission is already granted, tapping allow moves on with no request.
        shadowOf(context as android.app.Application).grantPermissions(POST_NOTIFICATIONS)
        val granted = start(NotificationPermissionActivity::class.java).apply { click(R.id.btnAllowNotification) }
        assertEquals(phone, nextScreen(granted))
    }

    @Test
    fun phoneCheckRefusesShortNumbersAndSendsKnownPhonesToLoginAndNewOnesToRegister() {
        val check = splashThenNext()
        assertTrue(check is PhoneVerifyActivity)
        // Nine digits are refused on the spot, with no server call.
        check.type(R.id.etMobile, "987654321")
        check.click(R.id.verify_btn)
        assertEquals("Enter a valid 10-digit mobile number", ShadowToast.getTextOfLatestToast())
        assertNull(nextScreen(check))
        // The test expects 9876543210 to be known to the seed and 9000000001 to be new.
        for ((phone, screen) in listOf("9876543210" to Login::class.java, "9000000001" to Register::class.java)) {
            check.type(R.id.etMobile, phone)
            check.click(R.id.verify_btn)
            assertEquals(screen.name, awaitStarted(check))
            val next = follow(check)
            // The checked number is handed to the next screen and prefilled.
            assertEquals(phone, next.text(R.id.etMobile))
            // Only the Login branch has the Forgot Password check.
            if (next !is Login) continue
            // Before any login the app's settings still give Forgot Password the admin's number.
            await { pref("admin_mobile") != null }
            next.click(R.id.forgot)
            assertEquals("https://wa.me/919000000000", shadowOf(next).nextStartedActivity.dataString)
        }
    }

    @Test
    fun phoneCheckShowsTheMaintenanceScreenWhenTheDomainIsDead() {
        // Binding port 0, reading the port and closing the socket leaves a port with nothing
        // listening, so the domain check is refused.
        Common.domainCheckUrl = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/"
        val check = start(PhoneVerifyActivity::class.java)
        assertEquals(MaintenanceUpdateActivity::class.java.name, awaitStarted(check))
        val screen = follow(check)
        assertEquals("Domain is Not Working Please Contact To Admin.", screen.text(R.id.tvMessage))
        // The card that cvNeedCard holds stays hidden on the dead-domain screen.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cvNeedCard).visibility)
    }

    @Test
    fun registerChecksTheFieldsThenSignsUpAndGoesThroughLanguageSelectionHome() {
        // Register is given the number as the phone check would pass it.
        val reg = start(Register::class.java, Intent(context, Register::class.java).putExtra("mobile", "9000000001"))
        // Validation toasts appear synchronously, so the latest toast can be read right after the
        // tap. Server answers are waited for separately with awaitToast.
        fun signUp(name: String, mobile: String, password: String): String? {
            reg.type(R.id.etName, name)
            reg.type(R.id.etMobile, mobile)
            reg.type(R.id.password, password)
            reg.type(R.id.MPin, "4321")
            reg.click(R.id.signUpBt)
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("Enter Name", signUp("", "9000000001", "secret1"))
        // A nine-digit number is refused, and a five-character password is refused two lines
        // below.
        assertEquals("Enter Valid Mobile Number", signUp("Asha", "900000000", "secret1"))
        assertEquals("Enter Password", signUp("Asha", "9000000001", ""))
        assertEquals("Enter Valid Password (6 Char)", signUp("Asha", "9000000001", "abc12"))
        // A well-formed number that the server already holds is refused by the server, and the
        // screen stays put.
        signUp("Asha", "9876543210", "secret1")
        awaitToast("Mobile number already registered")
        assertNull(nextScreen(reg))
        signUp("Asha", "9000000001", "secret1")
        awaitToast("Registered successfully")
        // Registration stores the login flag, the number and the user id that the stub assigns
        // (3).
        assertEquals(listOf("true", "9000000001", "3"), listOf(pref("login"), pref("mobile"), pref("userid")))
        val lang = follow(reg)
        assertEquals("LanguageSelectionActivity", lang.javaClass.simpleName)
        // A language has to be chosen before Continue moves on; row 0 is taken here.
        rows(lang.findViewById(R.id.languageRecyclerView))[0].performClick()
        lang.click(R.id.btnContinue)
        val home = follow(lang)
        assertTrue(home is MainActivity)
        // A new account starts at balance 0, and the settings load stores the MPIN typed at
        // registration.
        await { home.text(R.id.tvBalance) == "0" && pref("m_pin") == "4321" }
    }

    @Test
    fun loginChecksTheFieldsRefusesAWrongPasswordAndWithoutAPushTokenGoesHomeWithTheSettings() {
        val login = start(Login::class.java, Intent(context, Login::class.java).putExtra("mobile", "9876543210"))
        // The support gate attaches the call listener only once it lets the screen stay, so this
        // waits for that.
        await { login.findViewById<View>(R.id.lvCall).hasOnClickListeners() } // the support gate let it pass
        assertNull(nextScreen(login))
        fun logInWith(mobile: String, password: String): String? {
            login.type(R.id.etMobile, mobile)
            login.type(R.id.password, password)
            login.click(R.id.loginBt)
            return ShadowToast.getTextOfLatestToast()
        }
        // Login validates the number and then the password before calling the server.
        assertEquals("Enter Valid Mobile Number..", logInWith("987654321", "ravi1234"))
        assertEquals("Enter Password..", logInWith("9876543210", ""))
        // A well-formed but wrong password reaches the server, which refuses it.
        logInWith("9876543210", "wrong1")
        awaitToast("Invalid password")
        assertNull(nextScreen(login))
        logInWith("9876543210", "ravi1234")
        // No push token arrives under Robolectric; the settings come from get_wallet.php after the login.
        await { shadowOf(login).peekNextStartedActivity() != null && pref("m_pin") == "1234" }
        // login and userid come from the login answer. min_limit, status and m_pin come from
        // get_wallet.php.
        assertEquals(listOf("true", "1", "100", "1", "1234"),
            listOf(pref("login"), pref("userid"), pref("min_limit"), pref("status"), pref("m_pin")))
        assertTrue(follow(login) is MainActivity)
    }

    @Test
    fun loginShowsTheMaintenanceOrUpdateScreenFromTheSupportSettings() {
        // Each case pairs a seed edit with the screenType that the gate screen must receive.
        for ((change, type) in listOf(("\"mant_status\": \"0\"" to "\"mant_status\": \"1\"") to "mant_status",
                ("\"app_version\": \"1.0\"" to "\"app_version\": \"2.0\"") to "appveriosn")) {
            // Every case points the app at its own freshly edited server.
            serverWith(change.first, change.second)
            val login = start(Login::class.java, Intent(context, Login::class.java).putExtra("mobile", "9876543210"))
            assertEquals(MaintenanceUpdateActivity::class.java.name, awaitStarted(login))
            val gate = follow(login)
            // The support number is passed to the gate screen as the "call" extra.
            assertEquals(listOf(type, "9000000000"), listOf(gate.intent.getStringExtra("screenType"), gate.intent.getStringExtra("call")))
            val update = type == "appveriosn"
            assertEquals(if (update) "App will be update" else "The app is under maintenance.", gate.text(R.id.tvMessage))
            // Only the update screen shows the button with id loginBt.
            assertEquals(if (update) View.VISIBLE else View.GONE, gate.findViewById<View>(R.id.loginBt).visibility)
        }
    }

    @Test
    fun languageSelectionSavesAndAppliesTheChosenLanguageAndRestartsHome() {
        logIn()
        // Choosing a language changes the JVM default locale, so the original is restored in
        // finally for later tests.
        val saved = Locale.getDefault()
        try {
            val lang = start(mh.matka.screen.LanguageSelectionActivity::class.java)
            lang.click(R.id.btnContinue)
            // Continue with no row chosen starts nothing.
            assertNull(nextScreen(lang))
            rows(lang.findViewById(R.id.languageRecyclerView))[1].performClick() // Hindi
            lang.click(R.id.btnContinue)
            // The choice is saved as a code in the separate "settings" preferences, not in
            // "sawmi".
            assertEquals("hi", context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("language", null))
            // Home is started as a new task that clears the old one, and this screen finishes.
            assertEquals(clearTask, shadowOf(lang).peekNextStartedActivity().flags and clearTask)
            assertTrue(lang.isFinishing)
            val home = follow(lang)
            assertTrue(home is MainActivity)
            // The restarted home runs with the chosen locale in its configuration.
            assertEquals("hi", home.resources.configuration.locales[0].language)
            // The app's own strings follow: Starline's cards and Jackpot's wallet label.
            home.click(R.id.cv_starline)
            val star = follow(home)
            val list = star.findViewById<RecyclerView>(R.id.rvGame)
            // The seed gives Starline two games, so this waits for both rows.
            await { list.adapter?.itemCount == 2 }
            assertEquals(listOf("अभी खेलें|अंतिम बोली का समय: 11:59 PM", "बंद|अंतिम बोली का समय: 10:00 AM"),
                rows(list).map { it.findViewById<TextView>(R.id.marketStatus).text.toString() + "|" + it.findViewById<TextView>(R.id.tvTime).text })
            home.click(R.id.ll_more_game)
            val more = follow(home)
            more.click(R.id.cvJeckpot)
            val jackpot = follow(more)
            // The Jackpot balance label is also drawn from the localized strings.
            await { jackpot.text(R.id.balanceText).startsWith("वॉलेट:") }
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun homeListsTheMarketsWithTheirStatesAndAClosedAppClosesThemAll() {
        fun openHome(): Activity {
            // The stored wallet and settings are cleared so that the second open must load
            // everything again from the server it now points at.
            context.getSharedPreferences("sawmi", Context.MODE_PRIVATE).edit().clear().commit()
            logIn()
            val home = start(MainActivity::class.java)
            // Waits for all four markets and the 1000 balance, so the rows read below are final.
            await { home.findViewById<RecyclerView>(R.id.rvGame).adapter!!.itemCount == 4 && home.text(R.id.tvBalance) == "1000" }
            return home
        }
        fun states(rows: List<View>) = rows.map {
            it.findViewById<TextView>(R.id.marketName).text.toString() + ": " + it.findViewById<TextView>(R.id.marketStatus).text
        }
        val home = openHome()
        val rows = rows(home.findViewById(R.id.rvGame))
        assertEquals(listOf("KALYAN: Market Open", "MILAN DAY: Market Open", "SRIDEVI: Market Closed",
            "MAIN BAZAR: Weekend Closed"), states(rows))
        // Tapping a closed market (rows 2 and 3) opens a dialog with its name, and btClose
        // dismisses it.
        for (closed in listOf(rows[2], rows[3])) {
            closed.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(closed.findViewById<TextView>(R.id.marketName).text, dialog.findViewById<TextView>(R.id.marketName).text)
            dialog.findViewById<View>(R.id.btClose).performClick()
            assertFalse(dialog.isShowing)
        }
        // Replacing every "status": "1" with "0" in the seed closes the whole app.
        serverWith("\"status\": \"1\"", "\"status\": \"0\"")
        // Only the state after "KALYAN: " and the like is kept, and all four must read Weekend
        // Closed.
        assertEquals(List(4) { "Weekend Closed" }, states(rows(openHome().findViewById(R.id.rvGame))).map { it.substringAfter(": ") })
    }

    @Test
    fun homeStartedForTheMpinAcceptsTheRightOneAndRefusesOthers() {
        logIn()
        start(MainActivity::class.java)
        // Without the m_pin extra, home opens with no dialog.
        assertNull(ShadowDialog.getLatestDialog())
        start(MainActivity::class.java, Intent(context, MainActivity::class.java).putExtra("m_pin", "pin"))
        // The dialog compares the entry against the stored m_pin, so this waits for the settings
        // load to write 1234.
        await { pref("m_pin") == "1234" }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.mpinEditText).setText("0000")
        dialog.findViewById<View>(R.id.submitMpinBtn).performClick()
        assertEquals("Wrong MPIN", ShadowToast.getTextOfLatestToast())
        // A wrong MPIN keeps the dialog open, and only 1234 closes it.
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.mpinEditText).setText("1234")
        dialog.findViewById<View>(R.id.submitMpinBtn).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun eachDrawerToolbarAndBarEntryOpensItsScreen() {
        logIn()
        val home = start(MainActivity::class.java)
        // share_url being stored means the settings have loaded, which the share entry needs.
        await { pref("share_url") != null }
        assertEquals("Welcome! Results are declared every day.", home.text(R.id.marqueeTextView))
        val s = "mh.matka.screen."
        val whatsApp = "android.intent.action.VIEW https://wa.me/919000000000 com.whatsapp"
        // Each expected value lists, joined by spaces: the started class (or the action), the
        // data, the package, EXTRA_TEXT, the userid extra and Transactions.screenType. So
        // "Transactions passbook" means Transactions with screenType passbook, and
        // "MoreGameActivity 1" means userid 1.
        val table = listOf(
            R.id.navmyBids to s + "MyBids", R.id.navPassbook to s + "Transactions passbook", R.id.navFunds to s + "Funds",
            R.id.navCharts to s + "ChartMenu", R.id.navGameRates to s + "GameRates", R.id.navHowToPlay to s + "WebView",
            R.id.navChooseLanguage to s + "LanguageSelectionActivity", R.id.navSettings to s + "Settiing2Activity",
            R.id.navshareApp to "android.intent.action.SEND https://example.com/matka-app",
            R.id.my_bids to s + "MyBids", R.id.passbook to s + "Transactions passbook", R.id.funds to s + "Funds",
            R.id.support to whatsApp, R.id.layoutWhatsAppHelp to whatsApp,
            R.id.not_icon to s + "NotificationActivity", R.id.not_view to s + "NotificationActivity",
            R.id.cardAddFund to s + "DepositeFund", R.id.addMoneyIcon to s + "DepositeFund", R.id.addMoneyTx to s + "DepositeFund",
            R.id.cardWithdrawFund to s + "WithdrawFund", R.id.wallet to s + "Funds", R.id.balaceView to s + "Funds",
            R.id.cv_starline to "mh.matka.starline.StarlineActivity",
            R.id.cv_galidisawar to "mh.matka.galidisawar.GalidisawarActivity", R.id.ll_more_game to s + "MoreGameActivity 1")
        for ((id, want) in table) {
            // screenType is static, so it is reset to keep a value from an earlier row from
            // showing up in this one.
            Transactions.screenType = ""
            home.click(id)
            val i = shadowOf(home).nextStartedActivity
            // listOfNotNull drops the parts an intent lacks, and ifEmpty turns an unset screenType
            // into null.
            val got = listOfNotNull(i.component?.className ?: i.action, i.dataString, i.`package`,
                i.getStringExtra(Intent.EXTRA_TEXT), i.getStringExtra("userid"), Transactions.screenType.ifEmpty { null })
            // The entry name is used as the failure message, so a mismatch names the view that
            // caused it.
            assertEquals(home.resources.getResourceEntryName(id), want, got.joinToString(" "))
        }
    }

    @Test
    fun logOutClearsTheLoginAndReturnsToSplashLoggedOut() {
        logIn()
        // logIn does not set the login flag, so it is set here to give logout something to clear.
        context.getSharedPreferences("sawmi", Context.MODE_PRIVATE).edit().putString("login", "true").apply()
        val home = start(MainActivity::class.java)
        // Waits for the wallet to be stored, so that its removal below is meaningful.
        await { pref("wallet") == "1000" }
        home.click(R.id.navLogOut)
        // Logging out removes the login flag, the number and the wallet.
        assertEquals(listOf(null, null, null), listOf(pref("login"), pref("mobile"), pref("wallet")))
        assertEquals(clearTask, shadowOf(home).peekNextStartedActivity().flags and clearTask)
        assertTrue(home.isFinishing)
        val splash = follow(home)
        assertTrue(splash is Splash)
        // A logged-out Splash goes to the phone check after its delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(PhoneVerifyActivity::class.java.name, nextScreen(splash))
    }
}
