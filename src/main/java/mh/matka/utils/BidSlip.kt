/*
 * Keeps no list of its own: it works on the screen's bidList by reference and asks the screen to
 * redraw through changed. Both submit paths check the list against the cached wallet, then build
 * the form fields and call post. post adds phone_number, shows a ViewDialog until Volley answers,
 * and hands the response text to a parser. On success, placed stores the new balance and empties
 * the list.
 */
package mh.matka.utils

import android.app.Activity
import android.widget.TextView
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.models.SingleBidModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The bid list of a bid screen: its total, deletes, and its submit, one POST of phone_number,
 * game_name, game_type, [session,] bids behind a ViewDialog. On success the answer's wallet goes
 * to pref "wallet" and [balance], and the list is emptied. [changed] redraws the list after each
 * change. The main market and Starline / Gali Desawar check the list and read the answer each in
 * their own way.
 */
class BidSlip(
    private val activity: Activity,
    private val cmn: Common,
    private val bidList: MutableList<SingleBidModel>,
    private val balance: TextView,
    private val changed: () -> Unit
) {

    /**
     * Each amount must be an integer string, as both bid screens store them; bids of 10 and 25
     * give 35, which is then compared with the wallet.
     */
    fun total(): Int = bidList.sumOf { it.amount.toInt() }

    fun delete(position: Int) {
        // position must be inside the list, otherwise removeAt throws.
        bidList.removeAt(position)
        changed()
    }

    /**
     * Main market, place_bid.php: all bids play [session], whose Open side shuts at [openTime].
     * A refusal shows the server's msg, an unreadable answer nothing.
     */
    fun placeMainMarket(gameName: String, type: String, session: String, openTime: String) {
        // The cached balance; a missing or non-numeric value counts as 0, so any bid total above 0
        // is refused.
        val wallet = cmn.preference.getString("wallet", "0")?.toDoubleOrNull() ?: 0.0
        when {
            bidList.isEmpty() -> cmn.showToast("Add at least one bid")
            // Checked again at submit, because the open time may have passed since the bid was
            // added.
            session == "Open" && MatkaNumbers.openTimePassed(openTime) -> cmn.showToast("Open session is closed")
            total() > wallet -> cmn.showToast("Insufficient wallet balance")
            else -> {
                // Each row becomes a digits/points pair, which bidsJson lays into the open and
                // close slots.
                val bids = MatkaNumbers.bidsJson(bidList.map { it.digits to it.amount }, session)
                val fields = linkedMapOf("game_name" to gameName, "game_type" to type, "session" to session, "bids" to bids)
                post("place_bid.php", fields, DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)) { response ->
                    try {
                        val jsonObject = JSONObject(response)
                        val data = jsonObject.optJSONObject("data")
                        // Success needs both success equal to "1" and a data object; otherwise the
                        // message is taken from data if present, else from the top level.
                        if (jsonObject.optString("success") == "1" && data != null) {
                            placed(data.optString("wallet"))
                            cmn.showToast(data.optString("msg"))
                        } else {
                            cmn.showToast(data?.optString("msg") ?: jsonObject.optString("msg"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Starline and Gali Desawar: each bid as [bid] makes it, to [endpoint], without a session;
     * a bid must not be sent twice, so Volley does not retry it.
     */
    fun placeMarket(endpoint: String, gameName: String, type: String, bid: (SingleBidModel) -> JSONObject) {
        val wallet = cmn.preference.getString("wallet", "0")?.toDoubleOrNull() ?: 0.0
        when {
            bidList.isEmpty() -> cmn.showToast("Please add at least one bid")
            total() > wallet -> cmn.showToast("Insufficient wallet balance")
            else -> {
                val bids = JSONArray()
                // The caller's lambda decides each object's keys, so this one path serves
                // different slot layouts.
                for (item in bidList) bids.put(bid(item))
                val fields = linkedMapOf("game_name" to gameName, "game_type" to type, "bids" to bids.toString())
                // 5000 ms timeout, zero retries, backoff multiplier 1.
                post(endpoint, fields, DefaultRetryPolicy(5000, 0, 1f)) { response ->
                    try {
                        val jsonObject = JSONObject(response)
                        val data = jsonObject.optJSONObject("data")
                        // On success without a data object, the stored wallet becomes an empty
                        // string.
                        if (jsonObject.optString("success") == "1") placed(data?.optString("wallet").orEmpty())
                        // The message is shown on both success and refusal, with a generic text
                        // when there is no data object.
                        cmn.showToast(data?.optString("msg") ?: "Something went wrong")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        cmn.showToast("Parsing error, please try again.")
                    }
                }
            }
        }
    }

    private fun placed(wallet: String) {
        // Stored in the wallet preference, which the bid screens and the home toolbar read for the
        // balance.
        cmn.preference.edit().putString("wallet", wallet).apply()
        balance.text = wallet
        bidList.clear()
        // Called after clearing, so the screen redraws an empty slip; in SingleBet this also
        // re-enables the session spinner.
        changed()
    }

    /** POSTs the user's phone_number and [fields] to [endpoint]; [answer] gets the response text. */
    private fun post(endpoint: String, fields: Map<String, String>, retryPolicy: RetryPolicy, answer: (String) -> Unit) {
        val dialog = ViewDialog(activity)
        dialog.showDialog()
        val responseListener = Response.Listener<String> { response: String ->
            dialog.hideDialog()
            cmn.printLog(response)
            answer(response)
        }
        val errorListener = Response.ErrorListener { error: VolleyError ->
            error.printStackTrace()
            dialog.hideDialog()
            cmn.showToast("Network error, please try again later.")
        }
        val postRequest: StringRequest = object : StringRequest(
            Method.POST, Common.baseUrl + endpoint,
            responseListener, errorListener
        ) {
            override fun getParams(): Map<String, String> =
                linkedMapOf("phone_number" to (cmn.preference.getString("mobile", "") ?: "")) + fields
        }
        postRequest.retryPolicy = retryPolicy
        Common.requestQueue(activity.applicationContext).add(postRequest)
    }
}
