/*
 * Fills a RecyclerView with rows for placed star-line bids taken from a list of
 * StarBidResultModel. onCreateViewHolder inflates row_played, the ViewHolder caches that row's
 * views, and onBindViewHolder copies game name, type, points and date into them. The row layout
 * also has close-side and session sections, which binding always hides. Binding shows either the
 * digit section or the pana section, depending on whether the bid carries a digit.
 */
package mh.matka.adepters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mh.matka.R
import mh.matka.models.StarBidResultModel

class StarlinBidsAdepter(private val itemList: List<StarBidResultModel>, private val context: Activity,
                         private val clickEvent: ClickAdepterListener) : RecyclerView.Adapter<StarlinBidsAdepter.ViewHolder>() {

    /**
     * Caches the views of one row_played row, so each bind avoids repeated findViewById lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val gameName: TextView = itemView.findViewById(R.id.gameName)
        val gameType: TextView = itemView.findViewById(R.id.gameType)
       val tv_session: LinearLayout = itemView.findViewById(R.id.tv_session)
        val openPana: TextView = itemView.findViewById(R.id.openPana)
        val closePana: TextView = itemView.findViewById(R.id.closePana)
        val open_digit: TextView = itemView.findViewById(R.id.open_digit)
        val close_digit: TextView = itemView.findViewById(R.id.close_digit)
        val tranDate: TextView = itemView.findViewById(R.id.tranDate)
        val bidAmount: TextView = itemView.findViewById(R.id.bidAmount)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val session: TextView = itemView.findViewById(R.id.session)
        val layOpenDigit: LinearLayout = itemView.findViewById(R.id.layOpenDigit)
        val layoutCloseDigit: LinearLayout = itemView.findViewById(R.id.layoutCloseDigit)
        val layOpenPana: LinearLayout = itemView.findViewById(R.id.layOpenPana)
        val layClosePana: LinearLayout = itemView.findViewById(R.id.layClosePana)

    }
    interface ClickAdepterListener {

        /**
         * This method has no default body, so every implementer must supply it.
         */
        fun deleteClicked(position: Int)

    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.row_played, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: StarBidResultModel = itemList[position]
        holder.gameName.text = item.game_name
        holder.gameType.text = item.game_type
        // Visibility is set on every bind, not only when it changes, because a recycled holder
        // keeps whatever state its previous item left behind.
        holder.layClosePana.visibility = View.GONE
        holder.layoutCloseDigit.visibility = View.GONE
        holder.tv_session.visibility = View.GONE
        holder.tv_name.text = "Digit:- "
        // A digit of "NA" or "" marks a pana bid: the digit section is hidden and the pana is
        // shown. Any other value, such as "5", shows the digit and hides the pana. Both branches
        // set both layouts, so a reused row never shows both sections or neither.
        if (item.digit == "NA" || item.digit.length == 0) {
            holder.layOpenDigit.visibility = View.GONE
            holder.layOpenPana.visibility = View.VISIBLE
            holder.openPana.text = item.pana
        } else {
            holder.layOpenDigit.visibility = View.VISIBLE
            holder.layOpenPana.visibility = View.GONE
            holder.open_digit.text = item.digit
        }



        // Points and date are copied as received, with no formatting applied.
        holder.bidAmount.text = item.points
        holder.tranDate.text = item.date


    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
