/*
 * Builds the list rows of Galidisawar markets and decides, per row, whether tapping it starts play
 * or shows a closed notice. onBindViewHolder first reads a shared-preference "status": exactly "0"
 * marks every row closed; otherwise each model's game_status of "1" makes that row playable and
 * any other value makes it closed. Playable rows put the model in GalidisawarGameTypeActivity's
 * static field and then start it, closed rows open showCloseDialog, and the chart strip always
 * sets GalidisawarChartActivity.gameName before starting that activity. Any exception in the
 * status block leaves the row drawn as closed.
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
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Locale

import mh.matka.Common
import mh.matka.R
import mh.matka.galidisawar.GalidisawarChartActivity
import mh.matka.galidisawar.GalidisawarGameTypeActivity
import mh.matka.models.GalidisawarModel

/**
 * The Activity serves as the Context for preferences, colors, drawables, dialogs and starting
 * activities, so the adapter must not outlive it.
 */
class GalidisawarMarketAdepter(
    private val itemList: List<GalidisawarModel>,
    private val context: Activity
) :
    RecyclerView.Adapter<GalidisawarMarketAdepter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the card's layout params are applied.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_game_card, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = itemList[position]

        holder.marketName.text = model.games_name
        // Set whatever the status is, so the chart opens even for closed markets; gameName is
        // written before startActivity so the new activity can read it.
        holder.ll_chart.setOnClickListener {
            GalidisawarChartActivity.gameName = model.games_name
            context.startActivity(Intent(context, GalidisawarChartActivity::class.java))
        }
        try {
            // Check market status
            val marketStatusReturn = Common(context).preference.getString("status", "")
            if (marketStatusReturn=="0") {
                //close whole market
                Log.d("TAG", "status: ${Common(context).preference.getString("status", "")}")
                holder.itemView.setOnClickListener {
                    showCloseDialog(model)
                }
                holder.marketStatus.text = "Closed"
                holder.marketStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
                holder.marketIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))

            } else {
                // Compared as a string: "1" opens the row, while "0", "" or null all take the
                // closed branch.
                if (model.game_status == "1") {
                        holder.marketStatus.text = "Play Now"
                        holder.marketStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.green
                            )
                        )
                        holder.marketIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.playbutton
                            )
                        )
                        holder.itemView.setOnClickListener {
                            // Must be assigned before startActivity, since the model reaches the
                            // next screen only through this static field and not through the
                            // Intent.
                            GalidisawarGameTypeActivity.galidisawarModel = model
                            context.startActivity(Intent(context, GalidisawarGameTypeActivity::class.java))
                        }
                } else {
                    holder.itemView.setOnClickListener {
                        showCloseDialog(model)
                    }
                    holder.marketStatus.text = "Closed"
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

        } catch (dateTimeParseException: DateTimeParseException) {
            // Falls back to the same closed text, color and icon as the closed branches so a
            // failed bind never shows a playable look.
            val errorMessage = "Error parsing time: ${dateTimeParseException.message}"
            Log.e("TimeError", errorMessage)
            dateTimeParseException.printStackTrace()
            holder.marketStatus.text = "Closed"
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
        } catch (e: Exception) {
            // Catch all other exceptions
            val errorMessage = "Unexpected error: ${e.message}"
            Log.e("AppError", errorMessage)
            e.printStackTrace()
            holder.marketStatus.text = "Closed"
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

        // The two digits are joined with no separator, for example left_digit 4 and right_digit 7
        // give "47".
        holder.marketId.text = ("${model.left_digit}${model.right_digit}")
        val closeTimeWithUnderline = SpannableString(model.close_time)
        // The span covers indices 0 to length, so the whole close time is underlined, for example
        // 0 to 8 for "10:00 PM"; flags 0 uses the default span behavior.
        closeTimeWithUnderline.setSpan(UnderlineSpan(), 0, closeTimeWithUnderline.length, 0)
        // The close time fills the format argument of the game_last_time string resource.
        holder.tvTime.text = context.getString(R.string.game_last_time, closeTimeWithUnderline)
        // Only one time is shown per row, so the second time view is hidden on every bind.
        holder.tvTime2.visibility=View.GONE
    }


    /**
     * Row count follows the list passed in; the adapter keeps no copy of its own.
     */
    override fun getItemCount() = itemList.size

    /**
     * Looks each child view up once per inflated row so binds reuse the references instead of
     * searching the tree again.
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

    //get current date
    private fun getCurrentDate(): String {
        val crntTime = Calendar.getInstance().time
        println("DATE crntTime => $crntTime")
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        val strDate = sdf.format(crntTime)
        Log.d("DATE", "getCurrentDate: $strDate")
        return strDate
    }

    /**
     * Builds a fresh cancelable dialog on each call, so back or an outside tap also dismisses it.
     */
    fun showCloseDialog(
        item: GalidisawarModel,
    ) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        // Declared before creation so the close button's listener below can capture it after
        // create() assigns it.
        val alertDialog: AlertDialog

        // Inflated with a null parent because the dialog supplies the container once setView is
        // applied.
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.close_dialog, null)
        alertDialogBuilder.setView(rootView)
        alertDialogBuilder.setCancelable(true)
        alertDialog = alertDialogBuilder.create()
        // The transparent window background lets the close_dialog layout's own background and
        // shape show without the default dialog frame.
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val marketName = rootView.findViewById<TextView>(R.id.marketName)
        val openResultTime = rootView.findViewById<TextView>(R.id.openResultTime)
        val closeResultTime = rootView.findViewById<TextView>(R.id.closeResultTime)
        val btClose = rootView.findViewById<TextView>(R.id.btClose)

        marketName.text = item.games_name
        // Both result time fields are filled from close_time.
        openResultTime.text = item.close_time
        closeResultTime.text = item.close_time
        btClose.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }


}
