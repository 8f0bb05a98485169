/*
 * Lists past bids in a RecyclerView, one row_played row per BidHistoryModel. Binding copies the
 * game name, type, session, amount and date straight into text views. Each of the four result
 * fields (open digit, close digit, open pana, close pana) is shown only when the item holds a real
 * value for it.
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
import mh.matka.models.BidHistoryModel

class PlayedBidsAdepter(private val itemList: List<BidHistoryModel>,
                        private val context: Activity,
                        private val clickEvent: ClickAdepterListener
) :
    RecyclerView.Adapter<PlayedBidsAdepter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val gameName: TextView = itemView.findViewById(R.id.gameName)
        val gameType: TextView = itemView.findViewById(R.id.gameType)
        val openPana: TextView = itemView.findViewById(R.id.openPana)
        val closePana: TextView = itemView.findViewById(R.id.closePana)
        val open_digit: TextView = itemView.findViewById(R.id.open_digit)
        val close_digit: TextView = itemView.findViewById(R.id.close_digit)
        val tranDate: TextView = itemView.findViewById(R.id.tranDate)
        val bidAmount: TextView = itemView.findViewById(R.id.bidAmount)
        val session: TextView = itemView.findViewById(R.id.session)

        val layOpenDigit: LinearLayout = itemView.findViewById(R.id.layOpenDigit)
        val layoutCloseDigit: LinearLayout = itemView.findViewById(R.id.layoutCloseDigit)
        val layOpenPana: LinearLayout = itemView.findViewById(R.id.layOpenPana)
        val layClosePana: LinearLayout = itemView.findViewById(R.id.layClosePana)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_played, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each optional field follows the same rule: "NA" or an empty string hides the field's whole
     * container, and anything else fills the text and shows it. Both branches set visibility
     * because rows are recycled. For example, a row reused from a bid with open_digit "5" for one
     * with "NA" would otherwise keep showing 5.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]

        holder.gameName.text = item.game_name
        holder.gameType.text = item.game_type
        // The string template turns session into text whatever its declared type.
        holder.session.text = "${item.session}"

        if (item.open_digit != "NA" && item.open_digit.length != 0) {
            holder.open_digit.text = item.open_digit
            holder.layOpenDigit.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden field takes no space in the row.
            holder.layOpenDigit.visibility = View.GONE
        }
        if (item.close_digit != "NA" && item.close_digit.length!= 0) {
            holder.close_digit.text = item.close_digit
            holder.layoutCloseDigit.visibility = View.VISIBLE
        } else {
            holder.layoutCloseDigit.visibility = View.GONE
        }
        if (item.open_pana != "NA" && item.open_pana.length != 0) {
            holder.openPana.text = item.open_pana
            holder.layOpenPana.visibility = View.VISIBLE
        } else {
            holder.layOpenPana.visibility = View.GONE
        }
        if (item.close_pana != "NA" && item.close_pana.length != 0) {
            holder.closePana.text = item.close_pana
            holder.layClosePana.visibility = View.VISIBLE
        } else {
            holder.layClosePana.visibility = View.GONE
        }
        holder.bidAmount.text = item.points_action
        holder.tranDate.text = item.date
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * deleteClicked has an empty default body, so implementers need not override it.
     */
    interface ClickAdepterListener {
        fun deleteClicked(position: Int) {}
    }
}
