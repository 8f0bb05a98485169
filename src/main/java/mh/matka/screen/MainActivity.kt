/*
 * Runs the home screen. onCreate binds the layout and the drawer, wires every click to another
 * screen, can block on an MPIN dialog, and starts loading the markets. onResume then refreshes the
 * balance every time the user returns. Market rows come from a POST to get_games.php and are
 * parsed into marketList, which MarketAdepter reads directly, so the list is cleared and refilled
 * in place and the adapter is told afterwards. The balance and alert text are read from shared
 * preferences and shown again when the loadWalletSettings callback fires. Pull-to-refresh repeats
 * both requests.
 */
package mh.matka.screen

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.R
import mh.matka.adepters.MarketAdepter
import mh.matka.databinding.ActivityMain2Binding
import mh.matka.databinding.MPinDialogBinding
import mh.matka.databinding.NavViewBinding
import mh.matka.galidisawar.GalidisawarActivity
import mh.matka.models.MarketModel
import mh.matka.starline.StarlineActivity
import mh.matka.utils.loadWalletSettings
import org.json.JSONException
import org.json.JSONObject

/**
 * Home screen: the main markets, the wallet balance, the drawer and the links to every section.
 * Started with the extra "m_pin" (Splash, when logged in) it first asks for the MPIN.
 */
class MainActivity : BaseActivity() {
    /**
     * Inflated lazily on first use, which is setContentView in onCreate; every later view access
     * goes through this same instance.
     */
    private val binding by lazy { ActivityMain2Binding.inflate(layoutInflater) }
    /**
     * Set in onCreate before initDrawer and onResume use it; the drawer's views are reached
     * through this binding, not through binding.
     */
    private lateinit var navBinding: NavViewBinding
    private lateinit var cmn: Common
    private lateinit var adapter: MarketAdepter
    /**
     * MarketAdepter holds this list by reference, so getGames must change it in place and never
     * replace it, or the adapter would keep showing the old list.
     */
    private val marketList = ArrayList<MarketModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(binding.root)
        // Must exist before initViews, initDrawer and the MPIN dialog, which all read preferences
        // through it.
        cmn = Common(this)
        // nav_view is included without an include id, so its root keeps the id navView.
        navBinding = NavViewBinding.bind(findViewById(R.id.navView))
        initViews()
        initDrawer()
        // Any non-null value of the m_pin extra triggers the prompt; the value itself is unused,
        // because the typed PIN is compared with the stored preference.
        if (intent != null && intent.getStringExtra("m_pin") != null) {
            showMPinDialog()
        }
        // Runs while the MPIN dialog is still open, so the market list loads behind it.
        getGames()
    }

    override fun onResume() {
        super.onResume()
        // Bids, deposits and withdrawals change the balance, so it is fetched again on every return.
        showBalance()
        // Starts the network refresh after the cached value is already on screen. onResume also
        // runs right after onCreate, so this covers the first start too.
        getWallet()
        // Profile may have changed the name and mobile.
        navBinding.userName.text = cmn.preference.getString("name", "")
        navBinding.userMobile.text = cmn.preference.getString("mobile", "")
    }

    private fun initViews() {
        adapter = MarketAdepter(marketList, this)
        binding.rvGame.layoutManager = LinearLayoutManager(this)
        binding.rvGame.adapter = adapter

        // A pull refreshes markets and wallet together; only getGames turns the spinner off, on
        // both its success path and its error path.
        binding.swiperefresh.setOnRefreshListener {
            getGames()
            getWallet()
        }

        // toolbar
        binding.toolbar.navDrawer.setOnClickListener {
            binding.drawer.openDrawer(GravityCompat.START)
        }
        // The icon and the text view beside it open the same screen, and the three add-money views
        // below share one target in the same way.
        binding.toolbar.notIcon.setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java))
        }
        binding.toolbar.notView.setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java))
        }
        binding.toolbar.cardAddFund.setOnClickListener {
            startActivity(Intent(this, DepositeFund::class.java))
        }
        binding.toolbar.addMoneyIcon.setOnClickListener {
            startActivity(Intent(this, DepositeFund::class.java))
        }
        binding.toolbar.addMoneyTx.setOnClickListener {
            startActivity(Intent(this, DepositeFund::class.java))
        }
        binding.toolbar.cardWithdrawFund.setOnClickListener {
            startActivity(Intent(this, WithdrawFund::class.java))
        }
        binding.toolbar.wallet.setOnClickListener {
            startActivity(Intent(this, Funds::class.java))
        }
        binding.toolbar.balaceView.setOnClickListener {
            startActivity(Intent(this, Funds::class.java))
        }

        // other games
        binding.cvStarline.setOnClickListener {
            startActivity(Intent(this, StarlineActivity::class.java))
        }
        binding.cvGalidisawar.setOnClickListener {
            startActivity(Intent(this, GalidisawarActivity::class.java))
        }
        binding.llMoreGame.setOnClickListener {
            val intent = Intent(this, MoreGameActivity::class.java)
            // MoreGameActivity gets the stored user id as an extra, or an empty string when none
            // is stored.
            intent.putExtra("userid", cmn.preference.getString("userid", ""))
            startActivity(intent)
        }
        binding.layoutWhatsAppHelp.setOnClickListener {
            openWhatsApp()
        }

        // bottom bar
        binding.myBids.setOnClickListener {
            startActivity(Intent(this, MyBids::class.java))
        }
        binding.passbook.setOnClickListener {
            openPassbook()
        }
        binding.funds.setOnClickListener {
            startActivity(Intent(this, Funds::class.java))
        }
        binding.support.setOnClickListener {
            openWhatsApp()
        }
    }

    private fun initDrawer() {
        navBinding.layHome.setOnClickListener {
            // Home is the current screen, so this only closes the drawer.
            binding.drawer.closeDrawer(GravityCompat.START)
        }
        navBinding.navCharts.setOnClickListener {
            openFromDrawer(Intent(this, ChartMenu::class.java))
        }
        navBinding.navChooseLanguage.setOnClickListener {
            openFromDrawer(Intent(this, LanguageSelectionActivity::class.java))
        }
        navBinding.navFunds.setOnClickListener {
            openFromDrawer(Intent(this, Funds::class.java))
        }
        navBinding.navGameRates.setOnClickListener {
            openFromDrawer(Intent(this, GameRates::class.java))
        }
        navBinding.navHowToPlay.setOnClickListener {
            openFromDrawer(Intent(this, WebView::class.java))
        }
        navBinding.navPassbook.setOnClickListener {
            // Passbook does not go through openFromDrawer because openPassbook must set the
            // transaction screen type before starting the activity.
            binding.drawer.closeDrawer(GravityCompat.START)
            openPassbook()
        }
        navBinding.navSettings.setOnClickListener {
            openFromDrawer(Intent(this, Settiing2Activity::class.java))
        }
        navBinding.navmyBids.setOnClickListener {
            openFromDrawer(Intent(this, MyBids::class.java))
        }
        navBinding.navshareApp.setOnClickListener {
            // A plain-text share sheet carrying the stored share_url; with nothing stored, the
            // shared text is empty.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, cmn.preference.getString("share_url", ""))
                type = "text/plain"
            }
            openFromDrawer(sendIntent)
        }
        navBinding.navLogOut.setOnClickListener {
            val sharedPreferences = getSharedPreferences("sawmi", MODE_PRIVATE)
            // Clearing this preferences file drops the stored session before Splash is started
            // fresh.
            sharedPreferences.edit().clear().apply()
            val intent = Intent(applicationContext, Splash::class.java)
            // Nothing of the logged-in session (Login, this screen) stays behind Splash.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            // The clear-task flag already empties the stack; finish also ends this instance right
            // away.
            finish()
        }
    }

    private fun openFromDrawer(intent: Intent) {
        // Closes the drawer first so it is not left open when the user comes back to this screen.
        binding.drawer.closeDrawer(GravityCompat.START)
        startActivity(intent)
    }

    private fun openPassbook() {
        // Transactions takes its mode from this shared static field rather than from an intent
        // extra, so the field must be set before the start.
        Transactions.screenType = "passbook"
        startActivity(Intent(this, Transactions::class.java))
    }

    private fun showMPinDialog() {
        val dialogBinding = MPinDialogBinding.inflate(layoutInflater)
        // Not cancelable, so back presses and outside taps do nothing; only a matching MPIN
        // dismisses it.
        val dialog = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()

        dialogBinding.submitMpinBtn.setOnClickListener {
            val mPin = cmn.preference.getString("m_pin", "")
            // Plain string comparison with no trimming, so a stray space in the entry counts as
            // wrong.
            if (dialogBinding.mpinEditText.text.toString() == mPin) {
                dialog.dismiss()
            } else {
                cmn.showToast("Wrong MPIN")
            }
        }
        dialogBinding.titleTextForgot.setOnClickListener {
            // Forgot MPIN calls openWhatsApp while the dialog stays open underneath.
            openWhatsApp()
        }
        dialog.show()
    }

    private fun showBalance() {
        // Shows the last stored balance, or "0" before any is stored; getWallet's callback calls
        // this again once fresh values are saved.
        binding.toolbar.tvBalance.text = cmn.preference.getString("wallet", "0")
        binding.toolbar.marqueeTextView.text = cmn.preference.getString("alert_message", "")
        // A TextView only runs its marquee while selected, so without this the alert text would
        // not scroll.
        binding.toolbar.marqueeTextView.isSelected = true
    }

    private fun getGames() {
        // Shown for the first load too, not only for pulls; both listeners below turn it off
        // again.
        binding.swiperefresh.isRefreshing = true
        val queue = Common.requestQueue(applicationContext)
        val url = Common.baseUrl + "get_games.php"
        val postReq: StringRequest =
            object : StringRequest(Method.POST, url, Response.Listener { response ->
                binding.swiperefresh.isRefreshing = false
                try {
                    val jObj = JSONObject(response)
                    val dataArr = jObj.optJSONArray("result")
                    // Cleared before the loop so each load replaces the rows; a missing result
                    // array leaves the list empty.
                    marketList.clear()
                    if (dataArr != null) {
                        for (i in 0 until dataArr.length()) {
                            val obj = dataArr.getJSONObject(i)
                            marketList.add(MarketModel().apply {
                                // optString returns an empty string for a missing key, so a
                                // partial game object still becomes a row.
                                games_name = obj.optString("games_name")
                                open_time = obj.optString("open_time")
                                close_time = obj.optString("close_time")
                                open_pana = obj.optString("open_pana")
                                open_digit = obj.optString("open_digit")
                                close_digit = obj.optString("close_digit")
                                close_pana = obj.optString("close_pana")
                                game_status = obj.optString("game_status")
                            })
                        }
                    }
                    adapter.notifyDataSetChanged()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(this@MainActivity, "Parsing error", Toast.LENGTH_SHORT).show()
                }
            }, Response.ErrorListener { error ->
                error.printStackTrace()
                binding.swiperefresh.isRefreshing = false
                Toast.makeText(this@MainActivity, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }) {
                // The request is sent as a POST with no form fields.
                override fun getParams(): Map<String, String> {
                    return HashMap()
                }
            }
        // 5000 ms initial timeout, with Volley's default retry count and backoff multiplier.
        postReq.retryPolicy = DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        queue.add(postReq)
    }

    private fun getWallet() {
        loadWalletSettings(cmn) {
            // The callback runs after loadWalletSettings has stored the new values, which is why
            // showBalance rereads preferences here.
            showBalance()
            // The market states depend on the "status" and "start_time" just stored.
            adapter.notifyDataSetChanged()
        }
    }
}
