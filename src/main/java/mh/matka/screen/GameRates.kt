/*
 * Fetches the game rate list from the server and shows one inflated row per entry. getRequest
 * shows a progress dialog, posts the stored mobile number to get_rates.php through the shared
 * Volley queue, and both the success and error listeners hide the dialog before doing anything
 * else. Rows are appended to rateHolder in the order of the "result" array.
 */
package mh.matka.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.databinding.ActivityGameRatesBinding
import mh.matka.databinding.RowRatesBinding

import org.json.JSONException
import org.json.JSONObject

class GameRates : BaseActivity() {

    private lateinit var binding: ActivityGameRatesBinding
    private lateinit var cmn: Common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameRatesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        cmn = Common(this)

        // Back button logic
        binding.backBt.setOnClickListener {
            finish()
        }

        // Rows only accumulate in rateHolder, so a second call would append duplicate rows; only
        // onCreate calls this.
        getRequest()
    }

    private fun getRequest() {
        val dialog = ViewDialog(this)
        dialog.showDialog()

        val requestQueue = Common.requestQueue(applicationContext)
        val url = "${Common.baseUrl}get_rates.php"

        val stringRequest = object : StringRequest(Method.POST, url,
            Response.Listener<String> { response ->
                dialog.hideDialog()
                cmn.printLog(response!!)
                try {
                    val responseObject = JSONObject(response)
                    // optJSONArray returns null when "result" is missing or is not an array, so
                    // let skips the loop and the list stays empty without an error.
                    val rateArray = responseObject.optJSONArray("result")

                    rateArray?.let {
                        for (i in 0 until it.length()) {
                            val jsonObject = it.optJSONObject(i)

                            val inflater = LayoutInflater.from(this@GameRates)
                            val rowBinding = RowRatesBinding.inflate(inflater)

                            // The row's TextView is looked up by id in the inflated root, not
                            // through the generated binding property.
                            val tvSingle = rowBinding.root.findViewById<TextView>(mh.matka.R.id.tvSingle)
                            // Each row reads type, then min/max. For example, {"type":"Single
                            // Digit","min_value":"10","max_value":"95"} becomes "Single Digit -
                            // 10/95".
                            tvSingle.text = jsonObject.optString("type") + " - " +
                                    jsonObject.optString("min_value") + "/" +
                                    jsonObject.optString("max_value")

                            binding.rateHolder.addView(rowBinding.root)
                        }
                    }

                } catch (e: JSONException) {
                    // Malformed JSON is only logged. The dialog is already hidden, so the screen
                    // keeps whatever rows were added before the failure.
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error ->
                dialog.hideDialog()
                error.printStackTrace()
            }) {
            // Volley sends these pairs as the form-encoded POST body. The phone number comes from
            // the "mobile" preference.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["phone_number"] = cmn.preference.getString("mobile", "") ?: ""
                return params
            }
        }

        // The first argument sets a 0 ms initial timeout, which HttpURLConnection treats as no
        // timeout. Volley's default retry count and backoff multiplier are kept.
        stringRequest.retryPolicy = DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        requestQueue.add(stringRequest)
    }
}
