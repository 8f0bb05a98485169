/*
 * Shows each market as a card in a RecyclerView and works out on every bind whether it is running
 * or closed. onBindViewHolder fills the name, the result line and the underlined times.
 * getMarketState then combines the shared preferences "status" and "start_time", the item's
 * game_status and the current local time, parsed through parseTimeSafely, into a MarketState.
 * configureMarketUI turns that state into a label, an icon and a click action: a running market
 * opens GameTypes from its icon, and a closed one opens an info dialog from the whole row. The
 * chart strip opens Charts on every bind.
 */
package mh.matka.adepters

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import mh.matka.Common
import mh.matka.R
import mh.matka.models.MarketModel
import mh.matka.screen.Charts
import mh.matka.screen.GameTypes

/**
 * Binds a fixed list. The Activity is used both to read preferences through Common and as the
 * context for starting screens and building dialogs.
 */
class MarketAdepter(private val itemList: List<MarketModel>,
                    private val context: Activity) :
    RecyclerView.Adapter<MarketAdepter.ViewHolder>() {

    /**
     * Looks up the card's child views once per inflated view, so rebinding only has to set values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val marketName: TextView = itemView.findViewById(R.id.marketName)
        val marketStatus: TextView = itemView.findViewById(R.id.marketStatus)
        val marketId: TextView = itemView.findViewById(R.id.marketId)
        val marketIcon:ImageView =itemView.findViewById(R.id.marketIcon)
        val ll_chart:LinearLayout = itemView.findViewById(R.id.ll_chart)
        val tvTime:TextView=itemView.findViewById(R.id.tvTime)
        val tvTime2:TextView=itemView.findViewById(R.id.tvTime2)
    }
    /**
     * configureMarketUI gives RUNNING the open look and every other value the closed look, with
     * ERROR falling through to the status dialog.
     */
    private enum class MarketState {
        CLOSED_GLOBAL,  // app or game closed
        CLOSED_TIME,    // closed by time
        RUNNING,// game active
        ERROR
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_game_card, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        // Rows are recycled, so listeners, animation and visibility left by a previous item are
        // reset first. The RUNNING branch never sets an itemView listener, so without this step a
        // reused closed row would still open a dialog.
        holder.itemView.setOnClickListener(null)
        holder.marketIcon.setOnClickListener(null)
        holder.marketStatus.clearAnimation()
        holder.marketStatus.visibility = View.GONE
        holder.marketIcon.visibility = View.GONE


        // Passes the market name through the Charts.gameName field rather than an Intent extra, so
        // it has to be set before startActivity.
        holder.ll_chart.setOnClickListener {
            Charts.gameName = item.games_name
            context.startActivity(Intent(context, Charts::class.java))

        }

        holder.marketName.text = item.games_name
        // Builds the result line from four parts. For example, open_pana 123, open_digit 6,
        // close_digit 7 and close_pana 340 give 123-67-340; the two digits are joined with no dash
        // between them.
        holder.marketId.text = item.open_pana+"-"+item.open_digit + item.close_digit+"-"+item.close_pana

        // Underlines the whole time text, from index 0 to its length.
        val openTime= SpannableString(item.open_time)
        openTime.setSpan(UnderlineSpan(),0,openTime.length,0)

        val closeTime= SpannableString(item.close_time)
        closeTime.setSpan(UnderlineSpan(),0,closeTime.length,0)

        holder.tvTime.text=openTime
        holder.tvTime2.text=closeTime

        // State-aware UI setup
        configureMarketUI(holder, item, getMarketState(item))
    }

    /**
     * Checks in this order: the app-wide "status" preference (a missing value counts as active,
     * and only "0" closes), the item's game_status "0", the "start_time" preference, then the
     * close time. Example with start 5:00 AM and close "3:30 PM": at 04:30 the result is
     * CLOSED_TIME, at 14:00 with game_status "1" it is RUNNING, and at 16:00 it is CLOSED_TIME. A
     * game_status other than "0" or "1" also ends as CLOSED_TIME.
     */
    private fun getMarketState(item: MarketModel): MarketState {
        val isAppActive = (Common(context).preference.getString("status","1")!="0")

        if(isAppActive){
            Log.e("TAG", "getMarketState: "+item.game_status )
            if (item.game_status=="0") return MarketState.CLOSED_GLOBAL
        }else{
            return MarketState.CLOSED_GLOBAL
        }

        // Parse times
        val now = LocalTime.now()

        val startTimeStr = Common(context).preference.getString("start_time","5:00 AM")
        val startTime= parseTimeSafely(startTimeStr!!)

        // Before the daily start time every market reads as closed by time, whatever its own hours
        // are.
        if(now.isBefore(startTime)) return MarketState.CLOSED_TIME

        val open = parseTimeSafely(item.open_time)
        // A null close_time is treated as 11:59 PM, so the market stays open until just before
        // midnight.
        val close = parseTimeSafely(item.close_time ?: "11:59 PM")


        Log.e(
            "TIME_CHECK", """
        Now: $now (${now.hour}:${now.minute})
        Open: $open (${open.hour}:${open.minute}) | ${item.open_time}
        Close: $close (${close.hour}:${close.minute}) | ${item.close_time}
        Game Status: ${item.game_status}
        Is Running: ${now.isAfter(open)} && ${now.isBefore(close)} && ${item.game_status=="1"}
    """.trimIndent()
        )

        // At this point only the close time and game_status decide between running and closed.
        return if (now.isBefore(close) && item.game_status=="1") MarketState.RUNNING else MarketState.CLOSED_TIME
    }

    /**
     * Normalises the text before parsing it with the English "h:mm a" pattern, so " 9:15   pm"
     * becomes "9:15 PM", which is 21:15. Text without AM or PM gets " AM" appended: "7:30" becomes
     * 07:30, while "14:30" becomes "14:30 AM", which the 1-12 hour field rejects. Any parse
     * failure yields 05:00, so a malformed close time makes the market close at 5 AM.
     */
    private fun parseTimeSafely(timeStr: String): LocalTime {
        val formatter = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)
        return try {
            var cleaned = timeStr.trim()
                .replace("\\s+".toRegex(), " ")
                .uppercase(Locale.ENGLISH)

            // Default to AM when no AM/PM marker is given
            if (!cleaned.contains("AM") && !cleaned.contains("PM")) {
                cleaned += " AM"
            }

            LocalTime.parse(cleaned, formatter)
        } catch (e: DateTimeParseException) {

            LocalTime.of(5, 0) // Default fallback
        }
    }

    /**
     * RUNNING shows a yellow "Market Open" label and a play icon; tapping the icon starts
     * GameTypes with the item's open_time, close_time and games_name as extras. Any other state
     * shows a red label and a close icon, and makes the whole row open a dialog chosen by state.
     * CLOSED_GLOBAL gets "Weekend Closed" and the week dialog, CLOSED_TIME gets "Market Closed"
     * and the close dialog, and anything else gets the status dialog.
     */
    private fun configureMarketUI(holder: ViewHolder, item: MarketModel, state: MarketState) {

        when (state) {
            MarketState.RUNNING -> {
                holder.marketStatus.text = "Market Open"
                holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.yellow))
                holder.marketStatus.visibility = View.VISIBLE
                holder.marketIcon.visibility = View.VISIBLE

                holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.playbutton))

                // Play arrow icon
                holder.marketIcon.setOnClickListener {
                    context.startActivity(Intent(context,GameTypes::class.java)
                        .putExtra("open_time",item.open_time)
                        .putExtra("close_time",item.close_time)
                        .putExtra("games_name",item.games_name)
                    )

                }

            }
            else -> {
                // Click logic for non-available market
                holder.itemView.setOnClickListener {
                    // Uses the state captured at bind time; it is not recomputed when the row is
                    // tapped.
                    when (state) {
                        MarketState.CLOSED_GLOBAL -> showWeekDialog(item)   // For weekend/app closed
                        MarketState.CLOSED_TIME -> showCloseDialog(item)    // For time closed
                        else -> showStatusDialog(item)
                    }
                }

                // UI
                holder.marketStatus.text = when(state) {
                    MarketState.CLOSED_GLOBAL -> "Weekend Closed"
                    else -> "Market Closed"
                }
                holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
                holder.marketStatus.visibility = View.VISIBLE
                holder.marketIcon.visibility = View.VISIBLE
                holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
            }
        }
    }
    private fun getTimeMills(dateTime: String): Long {
        return try {
            val format = SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.ENGLISH)
            format.parse(dateTime)?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Builds the same content as showDialog but always uses the close_dialog layout. Each view is
     * looked up with a safe call, so a layout without one of the ids simply skips that field.
     */
    private fun showCloseDialog(item: MarketModel) {
        val view = LayoutInflater.from(context).inflate(R.layout.close_dialog, null)
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(true) // Dialog can be cancelled by touching outside or pressing back
            .create()

        // Set background transparent
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Set market name and times
        view.findViewById<TextView>(R.id.marketName)?.text = item.games_name
        view.findViewById<TextView>(R.id.openResultTime)?.apply{
            text=item.open_time
            Log.d("DialogTime", "Open: ${this.text}")
        }
        view.findViewById<TextView>(R.id.closeResultTime)?.apply {
            text=item.close_time
            Log.d("DialogTime", "Close: ${this.text}")
        }

        // Close button click - dismiss the current dialog
        view.findViewById<TextView>(R.id.btClose)?.setOnClickListener {
            dialog.dismiss()
        }


        dialog.show()
    }

    private fun showStatusDialog(item: MarketModel) {
        showDialog(R.layout.status_dialog, item)
    }

    private fun showWeekDialog(item: MarketModel) {
        showDialog(R.layout.weekean_dialog,item)
    }

    /**
     * Shared builder for the status and week dialogs. It inflates the given layout without a
     * parent, lets back or an outside touch cancel it, and clears the window background so the
     * layout's own shape shows. It then fills the name and times where those ids exist and wires
     * btClose to dismiss the dialog.
     */
    private  fun showDialog(layout:Int,item: MarketModel){
        val view = LayoutInflater.from(context).inflate(layout, null)
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(true)
            .create()

        // Set background transparent
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Set market name and times
        view.findViewById<TextView>(R.id.marketName)?.text = item.games_name
        view.findViewById<TextView>(R.id.openResultTime)?.apply {
            this.text = item.open_time
            Log.d("DialogTime", "Open: ${this.text}")
        }
        view.findViewById<TextView>(R.id.closeResultTime)?.apply {
            this.text = item.close_time
            Log.d("DialogTime", "Close: ${this.text}")
        }

        // Close button click - dismiss the current dialog
        view.findViewById<TextView>(R.id.btClose)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
    override fun getItemCount(): Int = itemList.size
}
