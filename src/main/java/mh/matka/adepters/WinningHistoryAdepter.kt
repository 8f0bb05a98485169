/*
 * Shows winning history entries as row_winning rows with the game name, type, session, bid points
 * and winning points. Four optional values, the open and close digit and the open and close pana,
 * each sit in their own wrapper layout. A wrapper is hidden when its value is "N/A" or empty and
 * shown otherwise. Visibility is set on both paths so recycled rows never carry over the previous
 * item's state.
 */
package mh.matka.adepters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import mh.matka.R
import mh.matka.models.WinningHistoryModel

class WinningHistoryAdepter(
    private val itemList: List<WinningHistoryModel>,
    private val context: Activity,
    private val clickEvent: ClickAdepterListener
) : RecyclerView.Adapter<WinningHistoryAdepter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_winning, parent, false)
        return ViewHolder(view)
    }

    /**
     * All four optional blocks follow the same rule. For example, open_digit "N/A" hides
     * layOpenDigit, while "5" sets the open_digit text and makes its layout visible.
     */
    @SuppressLint("SetTextI18n", "DiscouragedApi")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]

        holder.gameName.text = item.game_name
        holder.gameType.text = item.game_type
        holder.session.text = item.session

        // Open Digit
        if (item.open_digit.equals("N/A") || item.open_digit.isEmpty()) {
            // Both "N/A" and the empty string count as no value, and any other text is shown as
            // given.
            holder.layOpenDigit.visibility = View.GONE
        } else {
            holder.open_digit.text = item.open_digit
            // Visibility is set explicitly because a recycled holder may have been hidden for an
            // earlier item.
            holder.layOpenDigit.visibility = View.VISIBLE
        }

        // Close Digit
        if (item.close_digit.equals("N/A") || item.close_digit.isEmpty()) {
            holder.layoutCloseDigit.visibility = View.GONE
        } else {
            holder.close_digit.text = item.close_digit
            holder.layoutCloseDigit.visibility = View.VISIBLE
        }

        // Open Pana
        if (item.open_pana.equals("N/A") || item.open_pana.isEmpty()) {
            holder.layOpenPana.visibility = View.GONE
        } else {
            holder.openPana.text = item.open_pana
            holder.layOpenPana.visibility = View.VISIBLE
        }

        // Close Pana
        if (item.close_pana.equals("N/A") || item.close_pana.isEmpty()) {
            holder.layClosePana.visibility = View.GONE
        } else {
            holder.closePana.text = item.close_pana
            holder.layClosePana.visibility = View.VISIBLE
        }

        // Bid & Winning Amount
        holder.bidAmount.text = item.points_action
        // points_action fills the bid amount view and winning_points fills the winning amount
        // view. Both strings are shown unformatted.
        holder.winningAmt.text = item.winning_points
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * deleteClicked does nothing by default, so implementers override it only when they need it.
     */
    interface ClickAdepterListener {
        fun deleteClicked(position: Int) {}
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val gameName: TextView = itemView.findViewById(R.id.gameName)
        val gameType: TextView = itemView.findViewById(R.id.gameType)
        val session: TextView = itemView.findViewById(R.id.session)

        val openPana: TextView = itemView.findViewById(R.id.openPana)
        val closePana: TextView = itemView.findViewById(R.id.closePana)

        val open_digit: TextView = itemView.findViewById(R.id.open_digit)
        val close_digit: TextView = itemView.findViewById(R.id.close_digit)

        val winningAmt: TextView = itemView.findViewById(R.id.winningAmt)
        val bidAmount: TextView = itemView.findViewById(R.id.bidAmount)

        /**
         * Visibility is toggled on these wrappers, not on the text views, so everything inside a
         * wrapper hides along with its value.
         */
        val layOpenDigit: LinearLayout = itemView.findViewById(R.id.layOpenDigit)
        val layoutCloseDigit: LinearLayout = itemView.findViewById(R.id.layoutCloseDigit)
        val layOpenPana: LinearLayout = itemView.findViewById(R.id.layOpenPana)
        val layClosePana: LinearLayout = itemView.findViewById(R.id.layClosePana)
    }
}
