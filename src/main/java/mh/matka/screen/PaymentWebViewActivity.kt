/*
 * Hosts an external payment page in a WebView and closes itself once the loaded URL looks like a
 * success page. The caller must pass payment_url, order_id and user_token extras, or the screen
 * exits at once; amount is optional. A second path posts the token and order id to a remote
 * order-status endpoint. When that reports success or completed, it sends the stored amount and
 * order id to the backend's add_amount.php as a deposit, keyed by the phone number saved in
 * preferences. orderId, userToken and payAmount are the shared state those request bodies read
 * when Volley builds them.
 */
package mh.matka.screen

import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.R
import mh.matka.ViewDialog
import org.json.JSONObject

class PaymentWebViewActivity : BaseActivity() {
    private lateinit var webView: WebView
    private lateinit var backBt: ImageView
    private lateinit var cmn: Common

    var orderId : String? = null
    var userToken: String? = null
    /**
     * Overwritten by the amount extra, which may be null; postDeposit then sends "0" instead.
     */
    private var payAmount : String? = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_webview)

        // Hide ActionBar for full screen view
        supportActionBar?.hide()

        cmn = Common(this)
        webView = findViewById(R.id.webView)
        backBt = findViewById(R.id.backBt)

        // Ask for confirmation before leaving the payment screen
        backBt.setOnClickListener {
            // The dialog cannot be dismissed by tapping outside, so the user must choose: only Yes
            // finishes the activity, while No keeps the payment page loaded.
            AlertDialog.Builder(this)
                .setTitle("Exit Payment?")
                .setMessage("Do not close this screen until your payment is complete.")
                .setPositiveButton("Yes") { _, _ ->
                    finish()
                }
                .setNegativeButton("No", null)
                .setCancelable(false)
                .show()
        }

        // Get URL + IDs from intent
        val paymentUrl = intent.getStringExtra("payment_url")
        orderId = intent.getStringExtra("order_id")
        userToken = intent.getStringExtra("user_token")
        payAmount = intent.getStringExtra("amount")

        // Any missing or empty value stops setup before the WebView is configured, so no page is
        // ever loaded; amount is not part of this check.
        if (paymentUrl.isNullOrEmpty() || orderId.isNullOrEmpty() || userToken.isNullOrEmpty()) {
            Toast.makeText(this, "Invalid payment data", Toast.LENGTH_SHORT).show()
            finish()
            // Without this return, onCreate would keep going after finish() and still load the
            // payment URL.
            return
        }

        // WebView setup
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.e("TAG", "onPageFinished: $url", )
                // Case-insensitive substring search over the whole URL, so a path ending in
                // /ThankYou or a query like ?state=Completed both close the screen.
                if (url != null && (url.contains("success", true) ||
                            url.contains("completed", true) ||
                            url.contains("thankyou", true))
                ) {
                    finish() // auto close only on success/completed/thankyou page
                }
            }
        }

        Toast.makeText(this, "Do not close this screen until payment is complete", Toast.LENGTH_LONG).show()
        webView.loadUrl(paymentUrl)
    }

    /**
     * Sends user_token and order_id as a form-encoded POST. The lowercased status decides the
     * outcome: success or completed go on to postDeposit, while failed or any other value shows a
     * toast and finishes.
     */
    private fun checkOrderStatus() {
        val queue = Common.requestQueue(this)
        val request = object : StringRequest(
            Request.Method.POST,
            "https://pay0.shop/api/check-order-status",
            { response ->
                try {
                    val jsonObj = JSONObject(response)
                    // Lowercasing lets "SUCCESS" or "Completed" match the branch labels; a missing
                    // status becomes an empty string and falls into else.
                    val status = jsonObj.optString("status", "").lowercase()
                    val message = jsonObj.optString("message", "No message")

                    when (status) {
                        "success", "completed" -> {
                            cmn.showToast("Payment successful!")
                            // The screen stays open here; postDeposit closes it only when the
                            // backend confirms the deposit.
                            postDeposit()
                        }
                        "failed" -> {
                            cmn.showToast("Payment failed. Please try again.")
                            finish()
                        }
                        else -> {
                            cmn.showToast("Payment status: $message")
                            finish()
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    cmn.showToast("Unexpected response. Please contact support.")
                    finish()
                }
            },
            { error ->
                cmn.showToast("Network error: ${error.message}")
                finish()
            }
        ) {
            override fun getParams(): Map<String, String> = hashMapOf(
                "user_token" to userToken.orEmpty(),
                "order_id" to orderId.orEmpty()
            )

            override fun getBodyContentType(): String =
                "application/x-www-form-urlencoded; charset=UTF-8"
        }

        // Each attempt waits up to 10 seconds, using Volley's default retry count and backoff
        // multiplier.
        request.retryPolicy = DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        queue.add(request)
    }

    private fun postDeposit(){
        // Both the response and error listeners hide this dialog, so every outcome dismisses it.
        val dialog = ViewDialog(this)
        dialog.showDialog()
        // Takes the queue through the application context, whereas checkOrderStatus passes the
        // activity itself.
        val queue = Common.requestQueue(this.applicationContext)
        val url: String = Common.baseUrl + "add_amount.php"
        val request: StringRequest = object : StringRequest(
            Method.POST,
            url,
            com.android.volley.Response.Listener { s: String ->
                dialog.hideDialog()
                try {
                    val jsonObject = JSONObject(s)
                    val msg = jsonObject.optString("msg", "Transaction complete")
                    val success = jsonObject.optString("success")
                    // Only the exact string "1" counts as success; any other value shows the
                    // message and leaves the user on the page.
                    if (success == "1") {
                        cmn.showToast(msg)
                        finish()
                    } else {
                        cmn.showToast(msg)
                    }
                } catch (e: java.lang.Exception) {
                    // A response that cannot be parsed shows a toast but keeps the activity open.
                    cmn.showToast("Error processing server response")
                }
            }, Response.ErrorListener { volleyError: VolleyError? ->
                dialog.hideDialog()
                cmn.showToast("Network error while updating deposit")
            }) {
            // Volley calls this when building the body. phone_number is an empty string if no
            // mobile is stored, and trans_detail carries the order id.
            override fun getParams(): Map<String, String> {
                // Using HashMap directly
                val params = HashMap<String, String>()

                val mobile = cmn.preference.getString("mobile", "") ?: ""

                params["phone_number"] = mobile
                params["amount"] = payAmount ?: "0"
                params["trans_detail"] = orderId ?: ""

                return params
            }
        }

        request.retryPolicy = DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        queue.add(request)
    }
}
