package mh.matka.screen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.databinding.ActivityDepositeFundBinding
import org.json.JSONException
import org.json.JSONObject
import java.net.URLDecoder
import kotlin.text.Charsets

class DepositeFund : BaseActivity() {
    /**
     * Both lateinit fields are assigned in onCreate before initViews and initTouchEvents attach
     * any listener, so every callback can rely on them.
     */
    private lateinit var binding: ActivityDepositeFundBinding
    private lateinit var cmn: Common

    /**
     * The launcher is registered as a field initializer so that it exists before the activity is
     * started, which the Activity Result API requires. Only RESULT_OK with a non-empty "response"
     * extra is parsed. An empty extra is reported as a failure, and any other result code as a
     * cancellation.
     */
    private val upiPaymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val response = result.data?.getStringExtra("response")
                if (!response.isNullOrEmpty()) {
                    parseUpiResponse(response)
                } else {
                    Toast.makeText(this, "Transaction failed", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "Transaction canceled", Toast.LENGTH_SHORT).show()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDepositeFundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Common must exist before initViews, which reads the limits through its preferences.
        cmn = Common(this)
        initViews()
        initTouchEvents()
    }

    private fun initViews() {
        // The limits are stored as strings, and a missing key defaults to "0". With both limits at
        // 0, only an amount of 0 passes the checks.
        val minDeposit = cmn.preference.getString("min_limit", "0")!!.toInt()
        val maxDeposit = cmn.preference.getString("max_limit", "0")!!.toInt()

        cmn.printLog("min deposit: " + minDeposit + "   max deposit: " + maxDeposit)

        binding.btAddFund.setOnClickListener {
            val amount = binding.etAmount.text.toString()
            // The checks run in order: text that is not an integer (empty, "12.5"), then below the
            // minimum, then above the maximum. With limits 300 and 20000, "250" shows the minimum
            // message, while "500" goes on to payment as "500.00".
            if (amount.toIntOrNull() == null) {
                cmn.showToast("Enter valid amount")
            } else if (amount.toInt() < minDeposit) {
                cmn.showToast("Minimum deposit is " + minDeposit)
            } else if (amount.toInt() > maxDeposit) {
                cmn.showToast("Maximum deposit is " + maxDeposit)
            } else {
                payUsingUpi("$amount.00")

            }
        }
    }

    private fun payUsingUpi(amount: String) {
        try {
            val upi = cmn.preference.getString("upi_google", "") ?: ""
            val name = cmn.preference.getString("upi_name", "") ?: ""

            val uri = Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", upi)
                .appendQueryParameter("pn", name)
                .appendQueryParameter("tn", "Payment")
                .appendQueryParameter("am", amount)
                .appendQueryParameter("cu", "INR")
                .build()

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            // The chooser lets the user pick which UPI app receives the intent. The result still
            // arrives at upiPaymentLauncher.
            val chooser = Intent.createChooser(intent, "Pay with")
            upiPaymentLauncher.launch(chooser)

        } catch (e: ActivityNotFoundException) {
            cmn.showToast("No UPI app found")
        } catch (e: Exception) {
            cmn.showToast("Unable to start UPI payment")
            e.printStackTrace()
        }
    }

    /**
     * Joins "ORDER", the current milliseconds and a random number in 1000..9999, so ids made in
     * the same millisecond differ only by those four digits.
     */
    private fun generateRandomOrderId(): String {
        val timestamp = System.currentTimeMillis().toString() // 13-digit timestamp
        val randomNum = (1000..9999).random() // Random 4-digit number
        return "ORDER$timestamp$randomNum"
    }


    /**
     * Sends a form-encoded create-order request. The reply is read as JSON with a boolean status,
     * a message and result.payment_url.
     */
    private fun createOrderApi(
        customerMobile: String,
        customerName: String,
        userToken: String,
        amount: Float,
        orderId: String,
        redirectUrl: String,
        remark1: String,
        remark2: String
    ) {
        val url = "https://pay0.shop/api/create-order"


        val listener = Response.Listener<String> { response ->
            Log.e("TAG", "createOrderApi Response: " + response)
            try {
                val jsonResponse = JSONObject(response)
                val status = jsonResponse.optBoolean("status", false)
                val message = jsonResponse.optString("message", "Unknown error")
                val resultObj = jsonResponse.optJSONObject("result")
                val paymentUrl = resultObj?.optString("payment_url", "") ?: ""

                // Needs both a true status and a non-empty payment_url. Otherwise it shows the
                // server message, or "Unknown error" when the message is absent. A missing result
                // object yields an empty URL and takes the error branch.
                if (status && paymentUrl.isNotEmpty()) {
                    val result = String.format("%.2f", amount)
                    // Open payment page
                    openPaymentPage(paymentUrl, orderId, userToken, result)
                } else {
                    // Show API error message
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, "Invalid server response", Toast.LENGTH_SHORT).show()
            }
        }

        // With an HTTP response, the toast shows the status code and the body decoded as UTF-8.
        // Without one, such as on a timeout or no connection, it shows only Volley's error
        // message.
        val errorListener = Response.ErrorListener { error ->
            val errorMsg = if (error.networkResponse != null) {
                val code = error.networkResponse.statusCode
                val errorData = error.networkResponse.data
                val responseBody = String(errorData, Charsets.UTF_8)
                "Error Code: $code \nResponse: $responseBody"
            } else {
                "Error: ${error.message}"
            }

            Log.e("TAG", errorMsg)
            Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show()
        }

        val request = object : StringRequest(Method.POST, url, listener, errorListener) {
            // Volley calls getParams when it builds the body, then encodes these pairs to match
            // getBodyContentType. The amount uses the same two-decimal format as the listener, so
            // 500f becomes "500.00" in both the order and the web view extras.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["customer_mobile"] = customerMobile
                params["customer_name"] = customerName
                params["user_token"] = userToken

                val result = String.format("%.2f", amount)
                params["amount"] = result

                params["order_id"] = orderId
                params["redirect_url"] = redirectUrl
                params["remark1"] = remark1
                params["remark2"] = remark2

                // The user token is kept out of the log
                Log.e("TAG", "getParams: " + (params - "user_token"))

                return params
            }

            override fun getBodyContentType(): String {
                return "application/x-www-form-urlencoded; charset=UTF-8"
            }
        }

        val queue = Common.requestQueue(this)
        queue.add(request)

    }

    /**
     * Passes the payment URL, order id, token and formatted amount to the web view screen as
     * extras.
     */
    private fun openPaymentPage(
        url: String, orderId: String, userToken: String, payAmount:String
    ) {
        val intent = Intent(this, PaymentWebViewActivity::class.java).apply {
            putExtra("payment_url", url)
            putExtra("order_id", orderId)
            putExtra("user_token", userToken)
            putExtra("amount", payAmount)

        }
        startActivity(intent)
    }

    private fun parseUpiResponse(response: String) {
        Log.e("UPI", "Raw response: $response")

        if (response.isBlank()) {
            Toast.makeText(this, "No response received", Toast.LENGTH_SHORT).show()
            return
        }

        // Decoding first turns percent-escapes back into characters. If decoding throws, the raw
        // text is parsed instead.
        val decoded = try {
            URLDecoder.decode(response, "UTF-8")
        } catch (e: Exception) {
            response
        }

        // Each piece is split on its first "=" only, so values that contain "=" survive. Pieces
        // without "=" are dropped, and toMap keeps the last value of a repeated key. For example,
        // "txnId=7&Status=SUCCESS" gives {txnId=7, Status=SUCCESS}.
        val resultMap = decoded.split("&")
            .mapNotNull {
                val parts = it.split("=", limit = 2)
                if (parts.size == 2) parts[0].trim() to parts[1].trim() else null
            }
            .toMap()

        Log.d("UPI", "Parsed map: $resultMap")

        // Try multiple possible keys
        val status = resultMap.entries.find {
            it.key.equals("Status", true) ||
                    it.key.equals("status", true)
        }?.value ?: "FAILURE"

        // The key match ignores case, so "Status", "status" and "STATUS" all match. With no such
        // key, the status falls back to "FAILURE".
        Log.d("UPI", "Transaction Status: $status")

        // SUCCESS posts trans_detail "SUCCESS", and SUBMITTED or PENDING posts "OTHER". Every
        // other status only shows a toast and posts nothing.
        when {
            status.equals("SUCCESS", ignoreCase = true) -> {
                Toast.makeText(this, "Transaction successful", Toast.LENGTH_SHORT).show()
                postDeposit("SUCCESS")
            }

            status.equals("SUBMITTED", ignoreCase = true) ||
                    status.equals("PENDING", ignoreCase = true) -> {
                Toast.makeText(this, "Transaction pending", Toast.LENGTH_SHORT).show()
                postDeposit("OTHER")

            }

            else -> {
                Toast.makeText(this, "Transaction failed", Toast.LENGTH_SHORT).show()
            }
        }
    }


    private fun initTouchEvents() {
        binding.backBt.setOnClickListener {
            finish()
        }

        // List of paired button and value
        val amountButtons = listOf(
            binding.rs300 to "300",
            binding.rs500 to "500",
            binding.rs1000 to "1000",
            binding.rs2000 to "2000",
            binding.rs5000 to "5000",
            binding.rs10000 to "10000",
            binding.rs20000 to "20000",
            binding.rsOther to ""
        )

        // Assign click listeners
        amountButtons.forEach { (button, value) ->
            button.setOnClickListener {
                // A preset only fills the field and never starts a payment. "Other" sets an empty
                // string so the user can type an amount.
                binding.etAmount.setText(value)
            }
        }
    }


    /**
     * A loading dialog stays up until either listener hides it. The request carries the stored
     * mobile number, the field's amount, the status and an empty image value.
     */
    private fun postDeposit(status: String) {
        val dialog = ViewDialog(this)
        dialog.showDialog()

        val queue: RequestQueue = Common.requestQueue(
            applicationContext
        )

        val url = Common.baseUrl + "add_amount.php"
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            url,
            com.android.volley.Response.Listener<String> { response ->
                dialog.hideDialog()
                try {
                    val `object` = JSONObject(response)
                    // getString throws when "success" is missing. The catch below then only prints
                    // the stack trace and shows no toast. On failure, the message comes from
                    // data.msg, or "Failed" when that is absent.
                    val success = `object`.getString("success") == "1"
                    if (success) {
                        cmn.showToast(`object`.optString("msg"))
                        binding.etAmount.setText("")
                    } else {
                        val jsonObject = `object`.optJSONObject("data")
                        cmn.showToast(jsonObject?.optString("msg") ?: "Failed")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },
            com.android.volley.Response.ErrorListener { volleyError ->
                dialog.hideDialog()
                Toast.makeText(this, "Network error", Toast.LENGTH_SHORT).show()
            }) {
            override fun getParams(): MutableMap<String, String>? {
                val params: MutableMap<String, String> = HashMap()
                params["phone_number"] = cmn.preference.getString("mobile", "") ?: ""
                // The amount is read from the text field when the body is built, so it is sent as
                // typed, such as "500", not the "500.00" given to the UPI app. The field is
                // cleared only after a success reply.
                params["amount"] = binding.etAmount.text.toString()
                params["trans_detail"] = status
                params["image"] = ""
                return params
            }
        }

        stringRequest.setRetryPolicy(
            DefaultRetryPolicy(
                0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        queue.add(stringRequest)
    }

    override fun onResume() {
        super.onResume()
        // The balance is reread from the stored "wallet" string each time the screen returns to
        // the foreground, such as after the payment app closes. It shows "0" when nothing is
        // stored.
        binding.tvAvailbleBalance.text = cmn.preference.getString("wallet", "0")
    }
}
