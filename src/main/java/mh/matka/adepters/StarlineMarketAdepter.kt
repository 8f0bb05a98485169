/*
 * Binds a list of GameResult entries to game cards in a RecyclerView, each showing the name, the
 * pana and digit result and the open time, plus a status that decides what a tap on the card does.
 * When the stored preference status is "0", every card is shown closed. Otherwise each item's
 * game_status chooses between a play state, which opens StarlineGameTypeActivity, and a closed
 * state, which opens a small dialog. Target screens get the chosen game through static fields that
 * are set just before startActivity. The chart link on every card opens StarChartActivity.
 */
package mh.matka.adepters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Locale

import mh.matka.Common
import mh.matka.R
import mh.matka.models.GameResult
import mh.matka.screen.StarChartActivity
import mh.matka.starline.StarlineGameTypeActivity

/**
 * The Activity supplies strings, colours and drawables, and it also starts the target screens and
 * builds the close dialog.
 */
class StarlineMarketAdepter(
    private val itemList: List<GameResult>,
    private val context: Activity
) : RecyclerView.Adapter<StarlineMarketAdepter.ViewHolder>() {

    /**
     * The card is inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_game_card, parent, false)
        return ViewHolder(view)
    }

    /**
     * Fills a card in three steps: the chart link, then the status look with its tap action, then
     * the result and time text. Every path sets the status text, colour and icon because holders
     * are reused and would otherwise keep the previous item's look.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.marketName.text = item.games_name

        // Open chart
        holder.ll_chart.setOnClickListener {
            // The game name goes through this static field, not an Intent extra, so it must be
            // assigned before startActivity runs.
            StarChartActivity.gameName = item.games_name
            context.startActivity(Intent(context, StarChartActivity::class.java))
        }

        val col: Int
        try {
            // A missing status reads as the empty string, not "0", so the per-item status decides.
            // For example, a stored "0" with game_status "1" still shows Closed, and a tap opens
            // the close dialog.
            if (Common(context).preference.getString("status","") == "0"){
                Log.d("TAG", "status: "+Common(context).preference.getString("status",""))

                holder.itemView.setOnClickListener {
                    showCloseDialog(item)
                }
                holder.marketStatus.text = context.getString(R.string.closed)
                holder.marketStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                )
                holder.marketIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_close
                    )
                )
            } else {


            // Only the exact value "1" counts as open. "1" gives Play Now in yellow with the play
            // icon and a tap that opens the game-type screen. "0", an empty string or any other
            // value falls to the closed branch.
            if (item.game_status.equals("1")){
                holder.marketStatus.text = context.getString(R.string.play_now)
                col = R.color.yellow
                holder.marketStatus.setTextColor(ContextCompat.getColor(context, col))
                holder.marketIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.playbutton)
                )
                holder.itemView.setOnClickListener {
                    // The selected item is handed over through this static field, which is set
                    // before the screen starts.
                    StarlineGameTypeActivity.gameResult = item
                    context.startActivity(Intent(context, StarlineGameTypeActivity::class.java))
                }

            }else{
                holder.itemView.setOnClickListener {
                    showCloseDialog(item)
                }
                holder.marketStatus.text = context.getString(R.string.closed)
                holder.marketStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                )
                holder.marketIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_close
                    )
                )
            }
            }

        }catch (e: DateTimeParseException) {
            // Any exception while resolving the status leaves the card in the closed style instead
            // of ending the bind.
            Log.e("TimeError", "Error parsing time: ${e.message}")
            e.printStackTrace() // To print the full stack trace
            holder.marketStatus.text = context.getString(R.string.closed )
            holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
            holder.marketIcon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_close)
            )
        } catch (e: Exception) {
            Log.e("AppError", "Unexpected error: ${e.message}")
            e.printStackTrace()
            holder.marketStatus.text =context.getString(R.string.closed)
            holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
            holder.marketIcon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_close)
            )
        }

        // Digit/panna display
        holder.marketId.text = "${item.pana} - ${item.digit}"

        // The underline span covers the whole open_time text, from 0 to its length, before it is
        // formatted into the game_last_time string.
        val time = SpannableString(item.open_time)
        time.setSpan(UnderlineSpan(), 0, time.length, 0)

        holder.tvTime.text = context.getString(
            R.string.game_last_time,
            time
        )
        // The second time field is hidden for every card this adapter binds.
        holder.tvTime2.visibility = View.GONE

    }

    private fun getCurrentDate(): String {
        val c = Calendar.getInstance()
        val crntTime = c.time
        println("DATE crntTime => $crntTime")

        val df = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val formattedDate = df.format(crntTime)

        Log.d("DATE", "getCurrentDate: $formattedDate")
        return formattedDate
    }

    /**
     * Builds a cancelable dialog from close_dialog that shows the market name and open time. The
     * back key or btClose closes it.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showCloseDialog(item: GameResult) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        val view: View = LayoutInflater.from(context).inflate(R.layout.close_dialog, null)
        builder.setView(view)
        builder.setCancelable(true)

        val alertDialog: AlertDialog = builder.create()
        // The window is available once create() has run. A transparent background lets the custom
        // layout draw its own shape instead of the default dialog frame.
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val marketName = view.findViewById<TextView>(R.id.marketName)
        val openResultTime = view.findViewById<TextView>(R.id.openResultTime)
        val closeResultTime = view.findViewById<TextView>(R.id.closeResultTime)
        val btClose = view.findViewById<TextView>(R.id.btClose)

        marketName.text = item.games_name
        openResultTime.text = item.open_time
        closeResultTime.text = item.open_time

        // The listener captures alertDialog, so the button dismisses this same dialog instance.
        btClose.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Looks up each card view once, when the holder is created, so each bind only assigns values.
     * A missing id throws at this point because the properties are non-null.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val marketName: TextView = itemView.findViewById(R.id.marketName)
        val marketStatus: TextView = itemView.findViewById(R.id.marketStatus)
        val marketId: TextView = itemView.findViewById(R.id.marketId)
        val marketIcon: ImageView = itemView.findViewById(R.id.marketIcon)
        val ll_chart: LinearLayout = itemView.findViewById(R.id.ll_chart)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val tvTime2: TextView = itemView.findViewById(R.id.tvTime2)
    }
}
