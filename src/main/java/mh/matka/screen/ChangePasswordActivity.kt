/*
 * Lets the signed-in user change their password. The submit button checks the three fields on the
 * screen, and only when they pass does changePassword post the old and new passwords, with the
 * stored mobile number, to the server. A progress dialog stays up from the start of the request
 * until either the success or the error listener runs. The server's reply is shown as a toast.
 */
package mh.matka.screen

import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.R
import mh.matka.ViewDialog
import org.json.JSONException
import org.json.JSONObject

class ChangePasswordActivity : BaseActivity() {
    lateinit var  etOldPassword : EditText
    lateinit var  btBack : ImageView
    lateinit var  etNewPassword : EditText
    lateinit var  etConfirmPassword : EditText
    lateinit var  btSubmit : TextView
    /**
     * Wraps this activity for toasts and for reading the shared preferences that hold the
     * signed-in mobile number.
     */
    private lateinit var cmn: Common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        supportActionBar?.hide()
        cmn = Common(this)
        etOldPassword = findViewById(R.id.oldPassword)
        btBack = findViewById(R.id.backBt)
        btBack.setOnClickListener { finish() }

        etNewPassword = findViewById(R.id.newPassword)
        etConfirmPassword = findViewById(R.id.confrimPassword)
        btSubmit = findViewById(R.id.btUpdateProfile)

        // Checks run in order and stop at the first failure: old password non-empty, then new
        // password non-empty, then confirm equal to new. An empty confirm with new "abc" fails the
        // equality check and shows the mismatch toast.
        btSubmit.setOnClickListener {
            if (etOldPassword.text.toString().isNotEmpty()) {
                if (etNewPassword.text.toString().isNotEmpty()) {
                    if (etConfirmPassword.text.toString().equals(etNewPassword.text.toString())) {
                        changePassword()
                    } else {
                        cmn.showToast("New password and confirm password not match")
                    }
                } else {
                    cmn.showToast("New password is empty")
                }
            } else {
                cmn.showToast("Old password is empty")
            }
        }
    }

    private fun changePassword() {
        val progressDialog = ViewDialog(this)
        progressDialog.showDialog()
        val requestQueue = Common.requestQueue(applicationContext)
        val url: String = Common.baseUrl+"change_password.php"
        // Volley calls getParams when it builds the POST body, so the fields are read at send
        // time, not at click time.
        val stringRequest: StringRequest = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                progressDialog.hideDialog()
                try {
                    val jsonObject = JSONObject(response)
                    // Success only when "success" reads as "1". A missing key throws
                    // JSONException, which is caught below and shown as a parsing error.
                    val success = jsonObject.getString("success") == "1"
                    if (success) {
                        val msg = jsonObject.optString("msg")
                        cmn.showToast(msg)
                    } else {
                        // A failure message is nested under "data". When "data" is missing the
                        // toast reads "Failed".
                        val data = jsonObject.optJSONObject("data")
                        cmn.showToast(data?.optString("msg") ?: "Failed")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    cmn.showToast("Parsing error")
                }
            },
            Response.ErrorListener {
                // Any Volley failure, including a non-2xx status, lands here, so the dialog is
                // closed here as well.
                progressDialog.hideDialog()
                Toast.makeText(this, "Network error", Toast.LENGTH_SHORT).show()
            }) {
            override
            fun getParams(): Map<String, String>? {
                val oldPassword = etOldPassword.text.toString()
                val newPassword = etNewPassword.text.toString()
                // The number saved under "mobile" identifies whose password changes; with nothing
                // saved, an empty string is sent.
                val phoneNumber = cmn.getPreference().getString("mobile", "") ?: ""
                Log.e("TAG", "getParams: $phoneNumber")

                return mapOf(
                    "old_password" to oldPassword,
                    "new_password" to newPassword,
                    "phone_number" to phoneNumber
                )
            }
        }
        stringRequest.retryPolicy = DefaultRetryPolicy(
            0, // disable timeout
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES, // one retry
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        requestQueue.add(stringRequest)
    }
}
