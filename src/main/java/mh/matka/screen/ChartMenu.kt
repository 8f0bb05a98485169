/*
 * Shows every game name from the server in a two-column grid with a live search box, and opens the
 * chart screen for the tapped game. getGames fills both lists once, at creation. name keeps the
 * full set, while resultList is the list the adapter displays, so each filter pass rebuilds
 * resultList from name. A tap passes the chosen name to Charts through its companion field before
 * starting it.
 */
package mh.matka.screen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.adepters.ChartMenuAdepter
import mh.matka.databinding.ActivityChartMenuBinding
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ChartMenu : BaseActivity() {
    private lateinit var binding:ActivityChartMenuBinding
    private var progressDialog: ViewDialog? = null
    private lateinit var ctx: Activity
    /**
     * Passed to the adapter by reference, so it must be changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private val resultList = ArrayList<String>()
    /**
     * Full unfiltered list of game names, the source every filter pass copies from.
     */
    private val name = ArrayList<String>()
    private lateinit var adepter: ChartMenuAdepter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        ctx = this
        binding.recyclerview.layoutManager = GridLayoutManager(this,2)
        adepter = ChartMenuAdepter(resultList, ctx, object: ChartMenuAdepter.ClickAdepterListener {
            // Position indexes the filtered list, so the name taken is the one visible in that
            // cell.
            override fun rowClicked(position: Int) {
                    Charts.gameName = resultList.get(position)
                    startActivity(Intent(applicationContext,Charts::class.java))
            }

        })
        binding.recyclerview.adapter = adepter
        binding.backBt.setOnClickListener {
            finish()
        }
        binding.tfFilter.addTextChangedListener(object:TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                  // Each keystroke rebuilds the list from scratch. With names "Morning" and
                  // "Night", typing "ORN" keeps only "Morning", and clearing the box restores
                  // both.
                  resultList.clear()
                  val searchText = binding.tfFilter.text.toString()
                  if (searchText.isNotEmpty()) {
                      for (item in name) {
                          if (item.contains(searchText, ignoreCase = true)) {
                              resultList.add(item)
                          }
                      }
                  } else {
                      resultList.addAll(name)
                  }
                  adepter.notifyDataSetChanged()

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        getGames()
    }

    private fun getGames(){
        progressDialog = ViewDialog(this)
        progressDialog?.showDialog()
        val requestQueue = Common.requestQueue(applicationContext)
        val url: String = Common.baseUrl + "get_games.php"
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,url,
            Response.Listener { response ->
                progressDialog?.hideDialog()
                try {
                    val mainJson = JSONObject(response)
                    // A reply without "result" yields an empty grid rather than an error.
                    val result = mainJson.optJSONArray("result") ?: JSONArray()
                    var i = 0
                    while (i < result.length()) {
                        val data = result.optJSONObject(i)
                        resultList.add(data.optString("games_name"))
                        i++
                    }
                    // Copied after the loop so that name starts as the same set that was first
                    // shown.
                    name.addAll(resultList)
                    adepter.notifyDataSetChanged()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error ->
                progressDialog?.hideDialog()
                error.printStackTrace()
                // After a failed fetch both lists stay empty, and nothing refetches them beyond
                // the retry policy below.
                Toast.makeText(this,"Check your internet connection",Toast.LENGTH_SHORT).show()
            }){
            // No fields are sent; the request asks for all games.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()

                return params
            }
        }
        stringRequest.retryPolicy = DefaultRetryPolicy(
            0,  // disable timeout
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,  // one retry
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        requestQueue.add(stringRequest)
    }
}
