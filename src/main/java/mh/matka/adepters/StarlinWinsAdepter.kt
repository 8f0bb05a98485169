/*
 * Shows star-line winning history as RecyclerView rows built from StarlineBidHistoryModel items.
 * onCreateViewHolder inflates row_winning, the ViewHolder looks up its views once, and
 * onBindViewHolder fills in game name, type, bid points and winning points. The close-side and
 * session sections are always hidden. Either the open digit or the open pana is shown, chosen by
 * whether open_digit holds a value.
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
import mh.matka.models.StarlineBidHistoryModel

class StarlinWinsAdepter (private val itemList: List<StarlineBidHistoryModel>, private val context: Activity,
                          private val clickEvent: ClickAdepterListener) : RecyclerView.Adapter<StarlinWinsAdepter.ViewHolder>() {
    /**
     * Caches one row_winning row's views, so binding a recycled row needs no further lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val gameName: TextView = itemView.findViewById(R.id.gameName)
        val gameType: TextView = itemView.findViewById(R.id.gameType)
        val session: TextView = itemView.findViewById(R.id.session)
        val openPana: TextView = itemView.findViewById(R.id.openPana)
        val open_digit: TextView = itemView.findViewById(R.id.open_digit)
        val close_digit: TextView = itemView.findViewById(R.id.close_digit)
        val winningAmt: TextView = itemView.findViewById(R.id.winningAmt)
        val bidAmount: TextView = itemView.findViewById(R.id.bidAmount)
        val layOpenDigit: LinearLayout = itemView.findViewById(R.id.layOpenDigit)
        val layoutCloseDigit: LinearLayout = itemView.findViewById(R.id.layoutCloseDigit)
        val layOpenPana: LinearLayout = itemView.findViewById(R.id.layOpenPana)
        val layClosePana: LinearLayout = itemView.findViewById(R.id.layClosePana)
        val tv_session: LinearLayout = itemView.findViewById(R.id.tv_session)

    }

    interface ClickAdepterListener {

        /**
         * The empty default body means implementers need not override this method.
         */
        fun deleteClicked(position: Int) {}

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.row_winning, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: StarlineBidHistoryModel = itemList[position]
        holder.gameName.text = item.game_name
        holder.gameType.text = item.game_type
        // These are reset on every bind because a recycled holder keeps the visibility its last
        // item gave it.
        holder.layClosePana.visibility = View.GONE
        holder.layoutCloseDigit.visibility = View.GONE
        holder.tv_session.visibility = View.GONE
        // An open_digit of "NA" or "" means the entry is shown by its pana: with open_pana "128",
        // the pana section shows 128 and the digit section is hidden. An open_digit of "7" shows 7
        // in the digit section and hides the pana.
        if (item.open_digit == "NA" || item.open_digit.length == 0) {
            holder.layOpenDigit.visibility = View.GONE
            holder.layOpenPana.visibility = View.VISIBLE
            holder.openPana.text = item.open_pana

        } else {
            holder.layOpenDigit.visibility = View.VISIBLE
            holder.layOpenPana.visibility = View.GONE
            holder.open_digit.text = item.open_digit

        }


        // Bid points come from points_action and the won amount from winning_points, both shown as
        // the text received.
        holder.bidAmount.text = item.points_action
        holder.winningAmt.text = item.winning_points


    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
