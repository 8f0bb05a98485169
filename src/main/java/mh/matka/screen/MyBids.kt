/*
 * Acts as a hub for bid history, winning history and the deposit screen, with a header showing the
 * wallet balance cached in Common's preferences. onCreate wires the navigation once, and onResume
 * refreshes the balance each time the screen comes back to the foreground.
 */
package mh.matka.screen

import android.content.Intent
import android.os.Bundle
import mh.matka.Common
import mh.matka.databinding.ActivityMyBidsBinding

class MyBids : BaseActivity() {
    private lateinit var binding: ActivityMyBidsBinding
    private lateinit var cmn: Common


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityMyBidsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cmn = Common(this)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.backBt.setOnClickListener {
            finish()
        }
        binding.bidHistory.setOnClickListener {
            startActivity(Intent(this, BidHistory::class.java))
        }
        binding.winningHistory.setOnClickListener {
            startActivity(Intent(this, WinningHistory::class.java))
        }
        binding.layWallet.setOnClickListener {
            startActivity(Intent(this, DepositeFund::class.java))
        }
    }

    /**
     * Reading the balance here rather than in onCreate picks up any value stored while another
     * screen was on top.
     */
    override fun onResume() {
        super.onResume()
        val wallet = cmn.getPreference().getString("wallet", "0")
        // A missing key gives the default "0", which is shown as "₹ 0".
        binding.walletBalance.text = "₹ ${wallet ?: "0"}"
    }


}
