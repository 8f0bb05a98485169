/*
 * Shows and edits the signed-in user's name, e-mail and mobile number against the backend. On
 * create it wires the buttons and calls getProfile, which posts the stored mobile number and fills
 * the three fields from the reply. The update button checks the fields and calls updateProfile,
 * which posts both the stored (old) number and the typed (new) one. Only a success reply writes
 * the new values back into cmn.preference, so the stored "mobile" entry keys every later request.
 */
package mh.matka.screen

import android.os.Bundle
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.databinding.ActivityProfileBinding
import org.json.JSONException
import org.json.JSONObject

class Profile : BaseActivity() {
    private lateinit var binding : ActivityProfileBinding
    private lateinit var cmn :Common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        cmn = Common(this)
        // Closing returns to whatever activity opened this screen.
        binding.backBt.setOnClickListener {
            finish()
        }

        binding.btUpdateProfile.setOnClickListener{



            // Values are trimmed before checking, so a field holding only spaces counts as empty.
            var name: String = binding.etName.text.toString().trim ()
            var email: String = binding.etEmail.text.toString().trim()
            var mobile: String = binding.tfMobileNo.text.toString().trim()

            if (name.isEmpty()) {
                cmn.showToast("Enter Name")
            } else if (email.isEmpty()) {
                cmn.showToast("Enter E-Mail")
            } else if (mobile.length < 10) {
                cmn.showToast("Enter Valid Mobile No")
            } else {

                updateProfile(name, email, mobile)

            }




        }
        // Runs once per onCreate, after the listeners are set, so the fields are refilled from the
        // server each time the screen is created.
        getProfile()
    }


    /**
     * Sends one update request and reports the server's message. The dialog is shown here and
     * hidden in both the response and the error listener, so every finished request closes it.
     */
    private fun updateProfile(name: String, email: String, mobile: String) {
        val progressDialog = ViewDialog(this)
        progressDialog.showDialog()

        // Both calls build their URL from Common.baseUrl plus a script name.
        val url = Common.baseUrl + "edit_profile.php"
        val stringRequest: StringRequest =
            object : StringRequest(
                Request.Method.POST, url,
                Response.Listener { response: String ->
                    progressDialog.hideDialog()
                    try {
                        val jsonObject = JSONObject(response)
                        // optString gives "" when "success" is missing, so only an explicit "1"
                        // counts as success.
                        if (jsonObject.optString("success") == "1") {
                            // The preference is written only on success and only after getParams
                            // has run. So phone_number still carries the old number: with
                            // "9876543210" stored and "9123456789" typed, the request sends both,
                            // and "mobile" becomes "9123456789" only after the reply.
                            cmn.preference.edit().putString("mobile", mobile).putString("name", name).putString("email", email).apply()
                            cmn.showToast(jsonObject.optString("msg"))
                        } else {
                            val obj = jsonObject.optJSONObject("data")
                            // Failure text is read from data.msg; when "data" is absent the fixed
                            // fallback is shown.
                            cmn.showToast(obj?.optString("msg") ?: "Unknown error")
                        }
                    } catch (e: JSONException) {
                        // Unparseable responses only log, so the user sees no message in that
                        // case.
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener { error: VolleyError ->
                    error.printStackTrace()
                    progressDialog.hideDialog()
                }) {
                // Volley calls getParams when it builds the request body, so the stored number is
                // read at send time.
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    // An absent "mobile" preference sends an empty phone_number.
                    params["phone_number"] = cmn.preference.getString("mobile","") ?: ""
                    params["name"] = name
                    params["email"] = email
                    params["new_phone_number"] = mobile
                    return params
                }
            }
        // A zero initial timeout with the default retry count and backoff multiplier; the same
        // policy is used in getProfile.
        stringRequest.retryPolicy =
            DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        Common.requestQueue(this).add(stringRequest)
    }

    /**
     * Loads the profile for the stored mobile number and copies the reply's data object into the
     * three edit fields, so the user edits the server's current values.
     */
    private fun getProfile() {

        val progressDialog = ViewDialog(this)
        progressDialog.showDialog()

        val url = Common.baseUrl + "get_profile.php"
        val stringRequest: StringRequest =
            object : StringRequest(
                Request.Method.POST, url,
                Response.Listener { response: String ->
                    progressDialog.hideDialog()

                    try {
                        val jsonObject = JSONObject(response)

                        // Same success rule as updateProfile: only the string "1" fills the
                        // fields.
                        if (jsonObject.optString("success") == "1") {


                               var obj = jsonObject.optJSONObject("data")

                                // Each field takes the matching key from "data"; a missing key
                                // yields "" and clears that field.
                                binding.tfMobileNo.setText(obj.optString("phone_number"))
                                binding.etName.setText(obj.optString("name"))
                                binding.etEmail.setText(obj.optString("email"))





                        } else {


                            // Failure text follows the same data.msg lookup and fallback as
                            // updateProfile.
                            val obj = jsonObject.optJSONObject("data")
                            cmn.showToast(obj?.optString("msg") ?: "Unknown error")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener { error: VolleyError ->
                    error.printStackTrace()
                    progressDialog.hideDialog()

                }) {


                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()

                    // The stored "mobile" preference is the only identifier sent.
                    params["phone_number"] = cmn.preference.getString("mobile","") ?: ""

                    return params
                }
            }

        stringRequest.retryPolicy =
            DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)


        //Creating a Request Queue
        val requestQueue = Common.requestQueue(this)

        //Adding request to the queue
        requestQueue.add(stringRequest)
    }

}
