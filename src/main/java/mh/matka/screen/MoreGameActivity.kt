/*
 * Shows a menu of extra games. Each card either opens a native game activity or passes a game URL
 * to MoreGamePlayActivity, which loads it in a WebView. The user id comes from this activity's own
 * "userid" extra and is appended as a query parameter.
 */
package mh.matka.screen

import android.content.Intent
import android.os.Bundle
import mh.matka.Common
import mh.matka.databinding.ActivityMoreGameBinding

class MoreGameActivity : BaseActivity() {
    private lateinit var binding: ActivityMoreGameBinding
    lateinit var cmn: Common
    private lateinit var walletAmount:String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityMoreGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cmn = Common(this)

        //back
        binding.backBt.setOnClickListener {
            finish()
        }
        binding.cvAviator.setOnClickListener {
            // Inside the listener, intent still refers to this activity's launching intent,
            // because the local val declared on the next line only shadows it from then on. A
            // missing id yields an empty userid parameter rather than a crash.
            val userid = intent.getStringExtra("userid") ?: ""
            val intent = Intent(this, MoreGamePlayActivity::class.java)
            intent.putExtra("url", "https://games-server.example/matka/playavitor.php?userid=$userid")
            startActivity(intent)
        }

        binding.cvJeckpot.setOnClickListener {
            startActivity(Intent(this, Jeckpot::class.java))
        }
        binding.cvSpinWheel.setOnClickListener {
            startActivity(Intent(this, SpinWheelActivity::class.java))
        }
        binding.cvDragonTiger.setOnClickListener {
            startActivity(Intent(this, DragonTigerGameActivity::class.java))
        }

        // Uses the same URL-building pattern as the aviator card, with a different script path.
        binding.chickenRoad.setOnClickListener {
            val userid = intent.getStringExtra("userid") ?: ""
            val intent = Intent(this, MoreGamePlayActivity::class.java)
            intent.putExtra("url", "https://games-server.example/matka/playchicken.php?userid=$userid")
            startActivity(intent)
        }

    }

}
