/*
 * Shows the signed-in user's withdrawal request history as a list. onCreate must inflate the
 * binding and build Common before setupRecyclerView, because the adapter wraps the shared items
 * list that fetchWithdrawRequests later clears, refills and redraws. The fetch posts the stored
 * mobile number to the server and shows a progress dialog until a response or error arrives. It
 * turns the empty-state label on whenever nothing could be shown, whether the list is empty, the
 * JSON is bad or the network fails.
 */
package mh.matka.screen

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.WithdrawRequestAdepter
import mh.matka.databinding.ActivityWithdrawRequestsBinding
import mh.matka.models.WithdrawRequestModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import androidx.recyclerview.widget.LinearLayoutManager

class WithdrawRequests : BaseActivity() {

    private lateinit var binding: ActivityWithdrawRequestsBinding
    private lateinit var ctx: Activity
    private lateinit var cmn: Common
    private lateinit var adapter: WithdrawRequestAdepter
    /**
     * Owned by this activity but shared by reference with the adapter, so changes appear only
     * after notifyDataSetChanged is called.
     */
    private val items = ArrayList<WithdrawRequestModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawRequestsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        ctx = this
        cmn = Common(ctx)

        // Order matters: the adapter must exist before fetchWithdrawRequests calls
        // notifyDataSetChanged on it, or the lateinit access throws.
        setupRecyclerView()
        setupListeners()
        fetchWithdrawRequests()
    }

    private fun setupRecyclerView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // The listener object overrides nothing, so no click handling is added here.
        adapter = WithdrawRequestAdepter(items, ctx, object : WithdrawRequestAdepter.ClickAdepterListener {})
        binding.recyclerview.adapter = adapter
    }

    private fun setupListeners() {
        binding.backBt.setOnClickListener { finish() }
    }

    private fun fetchWithdrawRequests() {
        // Clearing first means a repeated fetch never shows old rows next to new ones, and the
        // list stays empty if the request fails.
        items.clear()
        adapter.notifyDataSetChanged()

        val dialog = ViewDialog(this@WithdrawRequests)
        dialog.showDialog()

        val requestQueue = Common.requestQueue(applicationContext)
        val postRequest = object : StringRequest(Method.POST,
            Common.baseUrl + "get_request_history.php",
            Response.Listener { response ->
                dialog.hideDialog()
                cmn.printLog(response)

                try {
                    val jsonObject = JSONObject(response)
                    // A missing "result" key is treated as an empty array, so the loop adds
                    // nothing and the empty label is shown below.
                    val resultArray = jsonObject.optJSONArray("result") ?: JSONArray()

                    for (i in 0 until resultArray.length()) {
                        val obj = resultArray.optJSONObject(i)
                        // Entries that are not JSON objects are skipped rather than failing the
                        // whole parse.
                        if (obj != null) {
                            val model = WithdrawRequestModel().apply {
                                points = obj.optString("points")
                                remark = obj.optString("remark")
                                status = obj.optString("status")
                                date = obj.optString("date")
                            }
                            items.add(model)
                        }
                    }

                    adapter.notifyDataSetChanged()
                    // Visibility is recomputed after every successful parse, so a later non-empty
                    // load hides the label again.
                    binding.tvDataNotFound.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE

                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Invalid JSON is treated the same as having no data.
                    binding.tvDataNotFound.visibility = View.VISIBLE
                }

            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                dialog.hideDialog()
                binding.tvDataNotFound.visibility = View.VISIBLE
            }) {

            override fun getParams(): Map<String, String> {
                val phoneNumber = cmn.preference.getString("mobile", "")
                // A missing preference falls back to an empty phone number, which is still sent.
                return mapOf("phone_number" to (phoneNumber ?: ""))
            }

            override fun getHeaders(): Map<String, String> {
                return HashMap<String, String>().apply {
                    put("Content-Type", "application/x-www-form-urlencoded")
                }
            }
        }

        // Sets an initial timeout of 0 ms with Volley's default retry count and backoff
        // multiplier.
        postRequest.retryPolicy = DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        requestQueue.add(postRequest)
    }
}
