/*
 * Shows a blocking notice screen whose content depends on the "screenType" extra, and offers
 * contact actions through the phone dialer and WhatsApp. onCreate reads the extras once, picks one
 * of three layouts, then wires the button listeners. The "message", "call" and "whatsapp" extras
 * all come from the launching intent.
 */
package mh.matka.screen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import mh.matka.Common
import mh.matka.databinding.ActivityMaintenanceUpdateBinding

class MaintenanceUpdateActivity : BaseActivity() {
    private lateinit var binding: ActivityMaintenanceUpdateBinding
    private lateinit var cmn:Common
    private lateinit var typeScreen:String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        cmn = Common(this)

        // typeScreen is assigned only when the extra is present, and the comparisons below read
        // it.
        if (intent!=null&&intent.getStringExtra("screenType")!=null){
        typeScreen = intent.getStringExtra("screenType")!!
        }
        // "mant_status" shows the passed message with the update button hidden.
        if (typeScreen == "mant_status"){binding.loginBt.visibility = View.GONE
            binding.tvMessage.text = intent.getStringExtra("message").toString()
            binding.tvMessageTitle.text = "We're upgrading our systems to serve you better."
        }
        else if (typeScreen == "appveriosn"){binding.loginBt.visibility = View.VISIBLE
            binding.tvMessage.text = "App will be update"
            binding.tvMessageTitle.text =
                "Please update to continue using the app."}
        else{
            binding.loginBt.visibility = View.GONE
            binding.cvNeedCard.visibility = View.GONE
            binding.tvMessage.text = intent.getStringExtra("message").toString()
            binding.tvMessageTitle.text = "We're upgrading our systems to serve you better."
        }



        // Opens the fixed web address in whichever app handles ACTION_VIEW for it.
        binding.loginBt.setOnClickListener {
            var i = Intent(Intent.ACTION_VIEW)
            i.setData(Uri.parse("https://games-portal.example/"))
            startActivity(i)
        }

        binding.lvCall.setOnClickListener(View.OnClickListener {
            // The "call" number is read at click time, not in onCreate. ACTION_DIAL only opens the
            // dialer with the number filled in, so no call permission is needed.
            val number: String = getIntent().getStringExtra("call")!!
            val uri = Uri.fromParts("tel", number, null)
            val i=Intent(Intent.ACTION_DIAL, uri)
            startActivity(i)
        })
        binding.lvWhatsapp.setOnClickListener {
            // The "whatsapp" extra is appended after a fixed +91 prefix, so it is expected to hold
            // the national number only: an extra of "12345" produces a wa.me link ending in
            // +9112345.
            val url = "https://wa.me/+91" + intent.getStringExtra("whatsapp")!!
            val i=Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            // Restricting the intent to the WhatsApp package makes startActivity throw
            // ActivityNotFoundException when the app is absent, instead of falling back to a
            // browser. The catch turns that exception into a toast.
            i.setPackage("com.whatsapp")
            try {
                startActivity(i)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
            }
        }

    }
}
