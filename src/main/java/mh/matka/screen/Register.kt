/*
 * Creates a new account from name, mobile, password and MPin entered on screen. onCreate reads an
 * optional "mobile" extra, wires the views and starts an asynchronous Firebase Messaging token
 * fetch whose result waits in fireBaseToken. The sign-up button validates the fields and calls
 * signupApiCall, which posts them with the token. On success the account details go into the
 * "sawmi" shared preferences and the language selection screen opens. Two flags track whether the
 * password and MPin fields show their text.
 */
package mh.matka.screen

import android.content.Context
import android.content.Intent
import android.text.InputType
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.firebase.messaging.FirebaseMessaging
import mh.matka.Common
import mh.matka.R
import mh.matka.ViewDialog
import mh.matka.databinding.ActivityRegisterBinding
import org.json.JSONException
import org.json.JSONObject

class Register : BaseActivity() {
    private lateinit var binding: ActivityRegisterBinding
    /**
     * Set only when the launching intent carries a "mobile" extra, so it is read only under the
     * same check.
     */
    private lateinit var mobile: String
    private lateinit var cmn: Common
    /**
     * Holds the dialog of the running sign-up so the Volley listeners can close it.
     */
    private var progressDialog: ViewDialog? = null
    /**
     * Stays null until the token task succeeds.
     */
    private var fireBaseToken: String? = null

    // Password visibility state flags
    private var isPasswordVisible = false
    /**
     * Starts false, matching the MPin field's hidden state.
     */
    private var isPasswordVisibleMpin = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        if (intent != null && intent.getStringExtra("mobile") != null) {
            mobile = intent.getStringExtra("mobile")!!
        }

        cmn = Common(this)
        initViews()
        // Fetched after the views are ready but without waiting. A sign-up tapped before the task
        // completes sends an empty token.
        getFirebaseToken()
    }

    private fun getFirebaseToken() {
        // The listener runs later; on failure the field stays null and only a warning is logged.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                fireBaseToken = task.result
                Log.d("FCM", "Token: $fireBaseToken")
            } else {
                Log.w("FCM", "Fetching token failed", task.exception)
            }
        }
    }

    /**
     * Sets up the login link, pre-fills the mobile field, adds the two visibility toggles and
     * attaches validation to the sign-up button.
     */
    private fun initViews() {
        binding.apply {

            // Clickable underline texts
            val signInText = SpannableString("Login")
            // Underlines the whole "Login" text (0 to its length) so it reads as a link.
            signInText.setSpan(UnderlineSpan(), 0, signInText.length, 0)
            signIn.text = signInText
            signIn.setOnClickListener {
                startActivity(Intent(this@Register, Login::class.java))
            }

            // Repeats the onCreate check, because reading the unset lateinit mobile would throw.
            if (intent != null && intent.getStringExtra("mobile") != null) {
                etMobile.setText(mobile)
            }




            // Each tap flips the flag, then switches the input type and the eye icon to match. The
            // cursor is then placed at the end of the text.
            iconPasswordToggle.setOnClickListener {
                isPasswordVisible = !isPasswordVisible

                // Toggle input type
                password.inputType = if (isPasswordVisible) {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }

                // Toggle eye icon
                iconPasswordToggle.setImageResource(
                    if (isPasswordVisible) R.drawable.ic_eye  // eye open icon
                    else R.drawable.ic_eye_off   // eye closed icon
                )


                // Move cursor to end
                password.setSelection(password.text?.length ?: 0)
            }


            // Same toggle as the password field, but with its own flag and icon.
            iconMPinToggle.setOnClickListener {
                isPasswordVisibleMpin = !isPasswordVisibleMpin

                // Toggle input type
                MPin.inputType = if (isPasswordVisibleMpin) {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }

                // Toggle eye icon
                iconMPinToggle.setImageResource(
                    if (isPasswordVisibleMpin) R.drawable.ic_eye  // eye open icon
                    else R.drawable.ic_eye_off   // eye closed icon
                )


                // Move cursor to end
                MPin.setSelection(MPin.text?.length ?: 0)
            }



            // Sign-Up Button
            signUpBt.setOnClickListener {
                // Checks run in order and the first failure shows its toast and stops. Only an
                // input passing all four calls signupApiCall.
                when {
                    etName.text.isNullOrEmpty() -> {
                        cmn.showToast("Enter Name")
                    }

                    // Fewer than 10 characters fails, so "98765" is rejected. The !! is reached
                    // only after the null-or-empty test is false.
                    etMobile.text.isNullOrEmpty() || etMobile.text!!.length < 10 -> {
                        cmn.showToast("Enter Valid Mobile Number")
                    }

                    password.text.isNullOrEmpty() -> {
                        cmn.showToast("Enter Password")
                    }

                    // The password needs at least 6 characters: "abc12" (5) fails and "abc123"
                    // passes.
                    password.text!!.length < 6 -> {
                        cmn.showToast("Enter Valid Password (6 Char)")
                    }

                    else -> {
                        signupApiCall()
                    }
                }
            }
        }
    }




    /**
     * Posts the sign-up form once and handles the reply. Success saves the session and moves on;
     * failure shows the server's message. Network errors show a connection toast.
     */
    private fun signupApiCall() {
        val progressDialog = ViewDialog(this)
        progressDialog.showDialog()
        // Stored in the field so both listeners can hide this dialog through this@Register.
        this.progressDialog = progressDialog
        // The queue is taken from the application context, not the activity.
        val requestQueue = Common.requestQueue(applicationContext)
        val url = Common.baseUrl + "signup.php"

        val stringRequest: StringRequest =
            object : StringRequest(
                Request.Method.POST, url,
                Response.Listener { response: String ->
                    this@Register.progressDialog?.hideDialog()
                    // Logs the raw reply before parsing.
                    cmn.printLog(response)

                    try {
                        val jsonObject = JSONObject(response)
                        // The success flag compares as text, ignoring case, against "1"; a missing
                        // flag counts as failure.
                        if (jsonObject.optString("success")
                                .equals("1", ignoreCase = true)
                        ) {
                            val data: JSONObject? = jsonObject.optJSONObject("data")
                            // The mobile is taken from the edit field at response time, while the
                            // other values come from the reply's "data" object. Missing data
                            // entries are stored as null.
                            var editor = getSharedPreferences("sawmi", Context.MODE_PRIVATE).edit()
                            editor.putString("mobile", binding.etMobile.text.toString())
                            editor.putString("login", "true")
                            editor.putString("name", data?.optString("name"))
                            editor.putString("email", data?.optString("email"))
                            editor.putString("wallet", data?.optString("wallet"))
                            editor.putString("userid", data?.optString("user_id"))
                            editor.apply()
                            // Shows data.msg, or "Registered" when "data" is absent.
                            cmn.showToast(data?.optString("msg") ?: "Registered")
                            // This screen is not finished, so Back returns to the filled form.
                            startActivity(
                                Intent(
                                    this@Register,
                                    LanguageSelectionActivity::class.java
                                )
                            )

                        } else {

                            // Rejections keep the form as it is so the user can correct it and
                            // retry.
                            val data: JSONObject? = jsonObject.optJSONObject("data")
                            cmn.showToast(
                                data?.optString("msg") ?: "Something went wrong. Please try again."
                            )

                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // The dialog was already hidden at the start of the listener, so this
                        // second call repeats it.
                        this@Register.progressDialog?.hideDialog()
                    }
                },
                Response.ErrorListener { error: VolleyError? ->
                    error?.printStackTrace()
                    // Any Volley error gets the same connection toast, whatever its cause.
                    this@Register.progressDialog?.hideDialog()
                    Toast.makeText(
                        this@Register,
                        "Check your internet connection",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            ) {

                // Volley calls this when it encodes the POST body, so the field values are read
                // when the request is sent.
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()

                    params["user_name"] = binding.etName.text.toString()
                    // The mobile field is sent as user_phone and also as user_email on the next
                    // line.
                    params["user_phone"] = binding.etMobile.text.toString()

                    params["user_email"] = binding.etMobile.text.toString()


                    // The password and MPin are sent exactly as typed, without trimming.
                    params["user_password"] = binding.password.text.toString()
                    params["user_mpin"] = binding.MPin.text.toString()



                    // The same token goes out under two keys, or "" under both when it has not
                    // arrived.
                    params["firebase_token"] = fireBaseToken ?: ""
                    params["token_id"] = fireBaseToken ?: ""
                    return params
                }
            }

        // Same zero initial timeout and default retries as the profile requests.
        stringRequest.retryPolicy =
            DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        requestQueue.add(stringRequest)
    }

}
