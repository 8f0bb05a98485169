/*
 * Lets the user request a withdrawal from their wallet and shows the server's withdrawal notice.
 * onCreate binds the views, reads the limits and balance from the preferences held by Common, and
 * validates the form when the request button is tapped. Only input that passes every check reaches
 * withdrawRequest, which posts the form with Volley behind a progress dialog. onResume refreshes
 * the balance and fetches the notice text, which buildHtmlPage turns into a page for the WebView.
 * binding and cmn are set in onCreate and read by every later method, so onCreate must run first.
 */
package mh.matka.screen

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.databinding.ActivityWithdrawFundBinding
import org.json.JSONException
import org.json.JSONObject

class WithdrawFund : BaseActivity() {
    private lateinit var binding: ActivityWithdrawFundBinding
    private lateinit var cmn: Common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawFundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hide action bar
        supportActionBar?.hide()

        cmn = Common(this)
        val sharedPreferences = cmn.preference
        // The limits come from stored strings and default to "0" when absent. With max_withdraw
        // unset, every positive amount fails the upper-limit check.
        val minLimit = sharedPreferences.getString("min_withdraw", "0")!!.toInt()
        val maxLimit = sharedPreferences.getString("max_withdraw", "0")!!.toInt()

        // This balance is shown once here, and onResume writes it again each time the screen
        // returns.
        binding.tvAvailbleBalance.setText(sharedPreferences.getString("wallet","0"))

        binding.backBt.setOnClickListener { finish() }
        // The checks run in order, and the first one that fails shows its toast and ends the tap.
        // With wallet "500", min 100 and max 10000, the amount "50" passes the parse and balance
        // checks, then fails the minimum with "Minimum withdraw amount should be 100".
        binding.tvrequestWithdraw.setOnClickListener {
            val amount = binding.etAmount.text.toString().trim()
            val paytm = binding.etSource.text.toString().trim()
            val phonepe = binding.etPhonePay.text.toString().trim()
            val gpay = binding.etGPay.text.toString().trim()
            // The wallet is read again on each tap. A missing or non-numeric value becomes 0.0, so
            // every positive amount then fails the balance check.
            val walletString = sharedPreferences?.getString("wallet", "0")
            val wallet = walletString?.toDoubleOrNull() ?: 0.0
            when {
                // This rejects empty text, decimals such as "10.5" and values outside Int range.
                // Every later branch is reached only when parsing succeeded, so its toInt cannot
                // throw.
                amount.toIntOrNull() == null -> {
                    cmn.showToast("Enter valid amount")
                }

                // The Int is compared with a Double, so an amount equal to the balance passes.
                amount.toInt() > wallet -> {
                    cmn.showToast("Insufficient wallet balance")
                }

                amount.toInt() < minLimit -> {
                    cmn.showToast("Minimum withdraw amount should be $minLimit")
                }

                amount.toInt() > maxLimit -> {
                    cmn.showToast("Withdraw amount should be less than $maxLimit")
                }

                // The fields were trimmed above, so a field holding only spaces counts as empty.
                paytm.isEmpty() && phonepe.isEmpty() && gpay.isEmpty() -> {
                    cmn.showToast("Enter at least one payment method (Paytm / PhonePe / GPay)")
                }

                else -> {
                    withdrawRequest()
                }
            }
        }
    }


    /**
     * The dialog is hidden in both listeners. On success ("1", any case) only the amount field is
     * cleared. The stored wallet value is not changed here.
     */
    private fun withdrawRequest() {
        val dialog = ViewDialog(this as AppCompatActivity)
        dialog.showDialog()
        val url = "${mh.matka.Common.baseUrl}withdraw_request.php"
        val responseListener = Response.Listener<String> { response: String ->
            dialog.hideDialog()
            cmn.printLog(response)
            try {
                val jsonObject = JSONObject(response)
                val msg = jsonObject.optString("msg")
                cmn.showToast(msg)
                if (jsonObject.optString("success").equals("1", ignoreCase = true)){
                    binding.etAmount.setText("")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        val errorListener = Response.ErrorListener { error: VolleyError ->
            error.printStackTrace()
            dialog.hideDialog()
            cmn.showToast("Network error")
        }
        val postRequest: StringRequest = object : StringRequest(
            Method.POST, url,
            responseListener, errorListener
        ) {
            // Volley calls this when it builds the request body. The values are read from the
            // fields then; the amount is trimmed as it was for validation.
            override fun getParams(): Map<String, String> {
                // A LinkedHashMap keeps insertion order, so the form fields are encoded in this
                // order.
                val params: MutableMap<String, String> = LinkedHashMap()
                // The phone number comes from the "mobile" preference, or an empty string if it is
                // unset.
                params["phone_number"] = cmn.preference.getString("mobile", "") ?: ""
                params["amount"] = binding.etAmount.text.toString().trim()
                // The payment fields are sent untrimmed, unlike the trimmed values used in
                // validation.
                params["phonepe"] = binding.etPhonePay.text.toString()
                params["gpay"] = binding.etGPay.text.toString()
                params["paytm"] = binding.etSource.text.toString()
                // The remark embeds all three raw fields, empty or not. For example, PhonePe "x"
                // with the others empty gives "Payment Method UPI:- Phonepe:- x , Gpay:-  ,
                // Paytm:- ".
                val remark = "Payment Method UPI:- Phonepe:- ${binding.etPhonePay.text} , Gpay:- ${binding.etGPay.text} , Paytm:- ${binding.etSource.text}"
                params["remark"] = remark
                return params
            }
        }
        postRequest.retryPolicy =
            DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)


        val queue: RequestQueue = Common.requestQueue(applicationContext)
        queue.add(postRequest)
    }








    /**
     * Posts only the phone number. On success "1" the top-level msg is shown; otherwise data.msg
     * is shown, or a fallback text when data is absent.
     */
    private fun editProfile(number: String) {
        val dialog = ViewDialog(this as AppCompatActivity)
        dialog.showDialog()
        val url = "${mh.matka.Common.baseUrl}edit_profile.php"
        val responseListener = Response.Listener<String> { response: String ->
            dialog.hideDialog()
            cmn.printLog(response)
            try {
                val jsonObject = JSONObject(response)
                val msg: String = if (jsonObject.optString("success") == "1") {
                    jsonObject.optString("msg")
                } else {
                    val messageObject = jsonObject.optJSONObject("data")
                    messageObject?.optString("msg") ?: "Something went wrong" // Safe null handling
                }
                cmn.showToast(msg)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // On a network error the dialog is hidden but no toast is shown.
        val errorListener = Response.ErrorListener { error: VolleyError ->
            error.printStackTrace()
            dialog.hideDialog()
        }
        val postRequest: StringRequest = object : StringRequest(
            Method.POST, url,
            responseListener, errorListener
        ) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["phone_number"] = number
                return params
            }
        }
        postRequest.retryPolicy =
            DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)


        val queue: RequestQueue = Common.requestQueue(applicationContext)
        queue.add(postRequest)
    }

    /**
     * Both the balance and the notice are refreshed on every resume, not only at creation.
     */
    override fun onResume() {
        super.onResume()

        binding.tvAvailbleBalance.setText(cmn.preference.getString("wallet","0"))
        getMessageSetting()

    }
    /**
     * This request shows no progress dialog. Every outcome other than a loaded page ends in a
     * short toast.
     */
    private fun getMessageSetting() {
        val queue: RequestQueue = Common.requestQueue(applicationContext)
        val url = "${Common.baseUrl}withdrawal_deposit_setting.php"

        val postRequest = object : StringRequest(Method.POST, url,
            Response.Listener { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val status = jsonObject.optString("status")

                    if (status == "success") {
                        val data = jsonObject.optJSONObject("data")

                        if (data != null) {
                            // A missing key yields an empty string, so the page loads with an
                            // empty body.
                            val withdrawMessage = data.optString("withdrawal_message", "")

                            val withdrawHtml = buildHtmlPage(withdrawMessage)

                            val webView = binding.webView
                            // JavaScript is turned off before loading, so any script inside the
                            // message is not run.
                            webView.settings.javaScriptEnabled = false
                            webView.loadDataWithBaseURL(null, withdrawHtml, "text/html", "utf-8", null)
                        } else {
                            Toast.makeText(this, "Data not found", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this, "Failed to load messages", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(this, "Parsing error", Toast.LENGTH_SHORT).show()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }) {

            // The request is sent with no form fields.
            override fun getParams(): Map<String, String> {
                return HashMap()
            }
        }

        // Unlike the other two requests, this one starts with a 5000 ms timeout.
        postRequest.retryPolicy = DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        queue.add(postRequest)
    }


    /**
     * "\r\n" is replaced first so that each pair becomes a single break: "a\r\nb" gives "a<br>b",
     * not "a<br><br>b". Any other markup in the text is passed through into the page unchanged.
     */
    private fun buildHtmlPage(rawText: String): String {
        // Replace \n or \r\n with <br>
        val html = rawText.replace("\r\n", "<br>").replace("\n", "<br>")

        // trimIndent strips the common leading indentation from the template.
        return """
        <html>
        <head>
            <meta name="viewport" content="width=device-width, initial-scale=1.0"/>
            <style>
                body {
                    font-family: sans-serif;
                    font-size: 14px;
                    color: #222222;
                    padding: 12px;
                }
            </style>
        </head>
        <body>$html</body>
        </html>
    """.trimIndent()
    }



}
