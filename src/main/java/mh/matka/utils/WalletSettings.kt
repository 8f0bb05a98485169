/*
 * Loads the wallet settings for the stored phone and keeps them where the screens read them. It
 * sends one Volley POST whose only field is the saved "mobile" preference. The answer is parsed on
 * the listener, and only a "success" of "1" writes the preferences and calls onStored. Each field
 * of the "data" object is saved as a string, so absent fields become empty strings. Network errors
 * and malformed JSON are printed and change nothing.
 */
package mh.matka.utils

import android.content.Context
import androidx.core.content.edit
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import org.json.JSONException
import org.json.JSONObject

/**
 * Asks get_wallet.php for the stored phone and keeps the balance and the server's settings in the
 * "sawmi" preferences, under the names the screens read them by; onStored runs once they are kept.
 */
fun Context.loadWalletSettings(cmn: Common, onStored: () -> Unit = {}) {
    // The shared queue is built from the application context, so the Volley queue does not hold on
    // to an activity.
    val queue = Common.requestQueue(applicationContext)
    val url = Common.baseUrl + "get_wallet.php"
    val postReq: StringRequest =
        object : StringRequest(Method.POST, url, Response.Listener { response ->
            cmn.printLog(response)
            // A JSONException from a non-JSON body or a missing "success" key lands in the catch
            // below, so neither the preferences nor onStored are touched.
            try {
                val jObj = JSONObject(response)
                // getString throws when "success" is absent rather than returning a default, which
                // is what routes such answers to the catch.
                val success = jObj.getString("success")
                // Any other value, such as "0", is silently ignored: no write and no callback.
                if (success == "1") {
                    val allResults = jObj.optJSONObject("data")

                    // If "data" is missing or is not an object, nothing is written, but onStored
                    // below still runs.
                    allResults?.let {
                        // core-ktx edit applies by default: the in-memory values change at once,
                        // and the disk write follows asynchronously.
                        cmn.preference.edit {
                            // The admin number is read from the "admin_wp" field but saved as
                            // "admin_mobile". Like the lines below, optString gives "" for an
                            // absent field and overwrites any earlier value.
                            putString("admin_mobile", it.optString("admin_wp"))
                            putString("share_url", it.optString("share_url"))
                            putString("upi_name", it.optString("upi_name"))
                            putString("upi_payment_id", it.optString("upi_payment_id"))
                            putString("upi_phone", it.optString("upi_phone"))
                            putString("upi_google", it.optString("upi_google"))
                            putString("how_to_play", it.optString("how_to_play"))
                            putString("min_limit", it.optString("min_limit"))
                            putString("max_limit", it.optString("max_limit"))
                            putString("min_withdraw", it.optString("min_withdraw"))
                            putString("max_withdraw", it.optString("max_withdraw"))
                            putString("wallet", it.optString("wallet"))
                            putString("status", it.optString("status"))
                            putString("start_time", it.optString("start_time"))
                            putString("alert_message", it.optString("alert_message"))
                            putString("m_pin", it.optString("m_pin"))
                        }
                    }
                    // Called only after a "1" answer, so callers that chain navigation on it see
                    // nothing happen on failure.
                    onStored()
                }
            } catch (e: JSONException) {
                // A parse failure is only logged, and no error reaches the caller.
                e.printStackTrace()
            }
        }, Response.ErrorListener { error -> error.printStackTrace() }) {
            // Volley calls getParams when the body is built, so the phone is read at send time
            // rather than when the request is created.
            override fun getParams(): Map<String, String> {
                val preferences = cmn.preference
                val data: MutableMap<String, String> = HashMap()
                // With no stored phone, an empty phone_number is sent.
                data["phone_number"] = preferences.getString("mobile", "") ?: ""
                return data
            }
        }
    // An initial timeout of 0 ms is used, with the default retry count and backoff multiplier.
    postReq.retryPolicy = DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
    queue.add(postReq)
}
