/*
 * Entry screen that takes a 10-digit mobile number and posts it to forgot_password.php. If the
 * reply's success is "1" it opens Login, otherwise Register, passing the number along. On creation
 * it wires the button and asks for notification permission on Android 13 and later. It also checks
 * domain reachability off the main thread and opens MaintenanceUpdateActivity with a "domain"
 * screen type if that check fails. The progress dialog is kept in a field so both Volley callbacks
 * can hide it.
 */
package mh.matka.screen

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.databinding.ActivityPhoneVerifyBinding
import org.json.JSONException
import org.json.JSONObject

class PhoneVerifyActivity : BaseActivity() {

    private lateinit var binding: ActivityPhoneVerifyBinding
    private lateinit var common: Common
    private var progressDialog: ViewDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        binding = ActivityPhoneVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        common = Common(this)

        setupListeners()
        askNotificationPermission()
        checkDomain()
    }

    fun checkDomain(){
        // The coroutine runs in lifecycleScope, so its result is dropped if the activity is
        // destroyed before the IO check returns.
        val cmn = Common(this)
        // Run checks on IO dispatcher
        lifecycleScope.launch {
            val isWorking = withContext(Dispatchers.IO) {
                cmn.isDomainWorking(Common.domainCheckUrl)
            }
            // Only a failed check navigates. This activity is not finished, so it stays beneath
            // the maintenance screen.
            if (!isWorking) {
                val intent = Intent(
                    this@PhoneVerifyActivity,
                    MaintenanceUpdateActivity::class.java
                )
                intent.putExtra("screenType", "domain")
                intent.putExtra("message","Domain is Not Working Please Contact To Admin.")
                intent.putExtra("call","")
                intent.putExtra("whatsapp","")
                startActivity(intent)
            }
        }
    }

    private fun askNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); below that the
        // permission does not exist and no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    1001 // request code
                )
            }
        }
    }

    private fun setupListeners() {
        binding.verifyBtn.setOnClickListener {
            val mobile = binding.etMobile.text.toString().trim()
            // Only the trimmed length is tested: " 9876543210 " passes as ten characters, while a
            // nine-digit entry shows the toast.
            if (mobile.length != 10) {
                common.showToast("Enter a valid 10-digit mobile number")
            } else {
                callApi(mobile)
            }
        }
    }

    private fun callApi(mobile: String) {
        progressDialog = ViewDialog(this)
        progressDialog?.showDialog()

        val queue: RequestQueue = Common.requestQueue(this)
        val url = Common.baseUrl + "forgot_password.php"
        val request = object : StringRequest(Method.POST, url, Response.Listener { s ->
            progressDialog?.hideDialog()
            common.printLog(s)
            try {
                val jsonObject = JSONObject(s)
                val successVal = jsonObject.optString("success")
                // Missing or any value other than "1" is treated as a new user and routed to
                // Register.
                val isUserExists = successVal.equals("1", ignoreCase = true)

                // Decide next activity
                val nextClass = if (isUserExists) Login::class.java else Register::class.java
                // Reads the input field again instead of using mobile, so an edit made while the
                // request was in flight would be the number passed on.
                val intent = Intent(this, nextClass)
                intent.putExtra("mobile", binding.etMobile.text.toString().trim())
                startActivity(intent)

            } catch (e: JSONException) {
                e.printStackTrace()
                progressDialog?.hideDialog()
                Toast.makeText(this, "Parsing error", Toast.LENGTH_SHORT).show()
            }
        }, Response.ErrorListener { e ->
            e.printStackTrace()
            progressDialog?.hideDialog()
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
        }) {
            override fun getParams(): Map<String, String> {
                // Volley form-encodes this map as the POST body.
                return mapOf("phone_number" to mobile)
            }
        }

        request.retryPolicy = DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        queue.add(request)
    }
}
