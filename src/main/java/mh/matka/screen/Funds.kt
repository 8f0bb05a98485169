/*
 * Shows the stored wallet balance and sends the user to the deposit, withdrawal and history
 * screens. onCreate binds the layout and gives each card a click listener that starts another
 * activity. onResume reads the "wallet" preference again each time the screen comes back to the
 * foreground, so a balance changed elsewhere appears without recreating the activity.
 */
package mh.matka.screen

import android.content.Intent
import android.os.Bundle

import mh.matka.Common
import mh.matka.databinding.ActivityFundsBinding

class Funds : BaseActivity() {
    private lateinit var binding: ActivityFundsBinding
    private lateinit var cmn: Common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFundsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        cmn = Common(this)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.backBt.setOnClickListener { finish() }

        binding.cardAddFund.setOnClickListener {
            startActivity(Intent(this, DepositeFund::class.java))
        }

        binding.cardWithdrawFund.setOnClickListener {
            startActivity(Intent(this, WithdrawFund::class.java))
        }

        binding.carddepositeHistory.setOnClickListener {
            // Transactions reads this shared static screenType, not an Intent extra, so it must be
            // set before startActivity or the history screen opens in whatever mode was last
            // assigned.
            Transactions.screenType = "depositehistory"
            startActivity(Intent(this, Transactions::class.java))
        }

        binding.cardWithdrawHistory.setOnClickListener {
            startActivity(Intent(this, WithdrawRequests::class.java))
        }

        // Tapping the wallet area opens the same withdraw screen as the withdraw card.
        binding.layWallet.setOnClickListener {
            startActivity(Intent(this, WithdrawFund::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // A missing key falls back to "0", and the elvis guard also covers a null stored value, so
        // the label reads "₹ 0" and never "₹ null".
        val wallet = cmn.preference.getString("wallet", "0") ?: "0"
        binding.walletBalance.text = "₹ $wallet"
    }
}
