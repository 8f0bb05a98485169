/*
 * Login screen that reads an optional mobile number passed in the launching Intent, wires up the
 * form, and at start-up begins three independent jobs: loading wallet settings, fetching the
 * Firebase messaging token, and asking the server for support settings. The support reply can send
 * the user to MaintenanceUpdateActivity and close this screen; otherwise it binds the call and
 * chat buttons. Pressing login checks the fields, then posts the credentials and the Firebase
 * token if it has arrived. On success the profile is saved to shared preferences and MainActivity
 * is opened. All network calls go through the shared Volley queue from Common, and their results
 * arrive later in listeners.
 */
package mh.matka.screen

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.net.toUri
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import mh.matka.Common
import mh.matka.DottedUnderlineSpan
import mh.matka.R
import mh.matka.ViewDialog
import mh.matka.databinding.ActivityLoginBinding
import mh.matka.utils.loadWalletSettings
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Login : BaseActivity() {
    private var isPasswordVisible = false
    private lateinit var cmn: Common
    private lateinit var progressDialog: ViewDialog
    private val binding by lazy { ActivityLoginBinding.inflate(layoutInflater) }
    private lateinit var ctx: Activity
    /**
     * Assigned only when the Intent carries a mobile extra; initViews reads it under the same
     * check, so it is never read unset.
     */
    private lateinit var mobile: String
    /**
     * Filled asynchronously by getFirebaseToken and left unset if that task fails; getParams
     * checks isInitialized and sends an empty string instead.
     */
    private lateinit var fireBaseToken: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(binding.root)
        if (intent != null && intent.getStringExtra("mobile") != null) {
            mobile = intent.getStringExtra("mobile")!!
        }
        cmn = Common(this)
        ctx = this
        // cmn and ctx must be assigned before initViews, because its click handlers use cmn; the
        // three calls after it start requests that may finish in any order.
        initViews()
        getWallet()
        getFirebaseToken()
        getSupportSetting()
    }

    private fun getSupportSetting() {
        val queue = Common.requestQueue(applicationContext)
        val url = Common.baseUrl + "get_support.php"

        val postReq: StringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response ->
                try {
                    val jObj = JSONObject(response)
                    // If the reply has no "result" array, the loop never runs and the call and
                    // chat buttons get no listeners.
                    val dataArr = jObj.optJSONArray("result") ?: JSONArray()
                    val totalRecords = dataArr.length()

                    // Loop through all records in the result array
                    for (i in 0 until totalRecords) {
                        val allResults = dataArr.getJSONObject(i)
                        val app_link = allResults.optString("app_link")
                        val mant_status = allResults.optString("mant_status")
                        val mant_message = allResults.optString("mant_message")
                        val app_version = allResults.optString("app_version")
                        val call_support = allResults.optString("call_support")
                        val what_support = allResults.optString("what_support")

                        Log.e("TAG", "getSupportSetting: $app_link")

                        // Check maintenance status and open the maintenance screen if mant_status is "1"
                        if (mant_status == "1") {
                            val intent = Intent(
                                this@Login,
                                MaintenanceUpdateActivity::class.java
                            )
                            intent.putExtra("screenType", "mant_status")
                            intent.putExtra("message", mant_message)
                            intent.putExtra("call", call_support)
                            intent.putExtra("whatsapp", what_support)
                            startActivity(intent)
                            finish()
                            return@Listener
                        } else if (app_version != this@Login.getAppVersionInfo().versionName) {
                            val intent = Intent(
                                this@Login,
                                MaintenanceUpdateActivity::class.java
                            )
                            intent.putExtra("screenType", "appveriosn")
                            intent.putExtra("call", call_support)
                            intent.putExtra("whatsapp", what_support)
                            startActivity(intent)
                            finish()
                            return@Listener
                        } else {
                            // The listeners are set again for each record that passes both checks,
                            // so with several records the last one's numbers win.
                            binding.lvCall.setOnClickListener {
                                // ACTION_DIAL only fills in the number in the dialer and places no
                                // call.
                                val dialIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", call_support, null))
                                startActivity(dialIntent)

                            }

                            binding.lvWhatsapp.setOnClickListener {
                                val uri = Uri.parse("https://wa.me/+91$what_support")

                                val sendIntent = Intent(Intent.ACTION_VIEW, uri)
                                // Limiting the Intent to one package makes startActivity throw
                                // ActivityNotFoundException when that app is absent, which the
                                // catch below turns into a toast.
                                sendIntent.setPackage("com.whatsapp")

                                try {
                                    startActivity(sendIntent)
                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(this@Login, "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
                                }
                            }

                        }
                    }
                } catch (e: JSONException) {
                    // Reached on malformed JSON, or when an entry in the array is not an object.
                    e.printStackTrace()
                    Toast.makeText(this@Login, "Parsing error", Toast.LENGTH_SHORT).show()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                Toast.makeText(this@Login, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }) {
            override fun getParams(): Map<String, String> {
                return HashMap()
            }
        }
        // The first attempt waits 5000 ms, with Volley's default retry count and backoff
        // multiplier.
        postReq.retryPolicy = DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        queue.add(postReq)
    }

    private fun getFirebaseToken() {
        // The callback runs later, so a login pressed before it completes is sent with an empty
        // firebase_token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task: Task<String> ->
            if (!task.isSuccessful) {
                return@OnCompleteListener
            }
            fireBaseToken = task.result
            Log.e("TAG", "getFirebaseToken: received")
        })
    }

    private fun getWallet() {
        // Called at start-up and again after a successful login, so the wallet settings are loaded
        // once more for the signed-in user.
        loadWalletSettings(cmn)
    }

    private fun initViews() {
        val spannable = SpannableString("Forgot Password ?")
        // The span covers the whole text, from index 0 to its length.
        spannable.setSpan(DottedUnderlineSpan(), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.forgot.text = spannable

        val signup = SpannableString("Sign up")
        signup.setSpan(UnderlineSpan(), 0, signup.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.signUp.text = signup

        if (intent != null && intent.getStringExtra("mobile") != null) {
            binding.etMobile.setText(mobile)
        }

        // Each tap flips the flag and switches the field between the visible and hidden password
        // variations. The cursor is then moved to the end of the text, and the eye icon is changed
        // to match.
        binding.iconPasswordToggle.setOnClickListener {
            isPasswordVisible = !isPasswordVisible // Toggle state

            // Toggle input type
            binding.password.inputType =
                if (isPasswordVisible) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                else InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT

            // Move cursor to end
            binding.password.setSelection(binding.password.text.length)
            if (isPasswordVisible) {
                // Password is visible, show the open eye
                binding.iconPasswordToggle.setImageResource(R.drawable.ic_eye)
            } else {
                // Password is hidden, show the crossed-out eye
                binding.iconPasswordToggle.setImageResource(R.drawable.ic_eye_off)
            }



        }


        binding.loginBt.setOnClickListener {
            // Only the length is checked, so "98765" is rejected while any text of 10 or more
            // characters passes; an empty password is rejected next, and the request is sent only
            // when both checks pass.
            if (binding.etMobile.text.length < 10) {
                cmn.showToast("Enter Valid Mobile Number..")
            } else if (binding.password.text.isEmpty()) {
                cmn.showToast("Enter Password..")
            } else {
                loginApiCall()
            }
        }

        binding.forgot.setOnClickListener {
            openWhatsApp()
        }

        binding.signUp.setOnClickListener {
            val i = Intent(this@Login, Register::class.java)
            startActivity(i)
        }
    }

    private fun loginApiCall() {
        // A new dialog is built on each attempt; every listener path below hides it.
        progressDialog = ViewDialog(this as AppCompatActivity)
        progressDialog.showDialog()
        val queue = Common.requestQueue(applicationContext)
        val url = Common.baseUrl + "login.php"
        // Posts the form to login.php and expects a JSON reply whose "success" field is "1" on
        // success.
        val postReq: StringRequest =
            object : StringRequest(Method.POST, url, Response.Listener { response ->
                progressDialog.hideDialog()
                cmn.printLog(response)
                try {
                    val jObj = JSONObject(response)
                    // getString throws JSONException when "success" is missing, and the catch
                    // below handles it.
                    val success = jObj.getString("success")
                    if (success == "1") {
                        // When "data" is missing, an empty object is used, so optString stores
                        // empty strings for the profile fields.
                        val allResults = jObj.optJSONObject("data") ?: JSONObject()
                        val sharedPreference = getSharedPreferences("sawmi", MODE_PRIVATE)
                        val editor = sharedPreference.edit()
                        editor.putString("mobile", binding.etMobile.text.toString())
                        // The login flag is stored as the string "true", not as a boolean.
                        editor.putString("login", "true")
                        editor.putString("name", allResults.optString("name"))
                        editor.putString("email", allResults.optString("email"))
                        editor.putString("wallet", allResults.optString("wallet"))
                        editor.putString("userid", allResults.optString("id"))
                        editor.apply()
                        getWallet()
                        startActivity(Intent(this@Login, MainActivity::class.java))
                    } else {
                        // The server's "msg" inside "data" is shown; the fixed text is used only
                        // when the "data" object itself is absent.
                        cmn.showToast(jObj.optJSONObject("data")?.optString("msg")?:"Login failed")
                    }
                } catch (e: JSONException) {
                    progressDialog.hideDialog()
                    e.printStackTrace()
                    cmn.showToast("Login failed")
                }
            }, Response.ErrorListener { error: VolleyError ->
                error.printStackTrace()
                progressDialog.hideDialog()
                Toast.makeText(this@Login, "Login failed...", Toast.LENGTH_SHORT).show()
            }) {
                // The fields are read when Volley builds the request body, so they reflect what is
                // typed at the moment the request is sent.
                override fun getParams(): MutableMap<String, String> {
                    return mutableMapOf(
                        "phone_number" to binding.etMobile.text.toString(),
                        "password" to binding.password.text.toString(),
                        "token_id" to "21313213123123123212132132131",
                        "firebase_token" to if (::fireBaseToken.isInitialized) fireBaseToken else ""
                    )
                }
            }
        // Built with 0 as the initial timeout plus Volley's default retry count and backoff
        // multiplier.
        postReq.retryPolicy = DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        queue.add(postReq)
    }
}
