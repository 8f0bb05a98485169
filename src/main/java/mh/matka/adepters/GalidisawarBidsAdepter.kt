/*
 * Lists placed bids from GaliBidResultModel items, showing game name, type, points and date along
 * with open and close digit panels. Which panels appear depends on whether left_digit or
 * right_digit is empty or "NA"; all other fields are copied to their views unchanged.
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
import mh.matka.models.GaliBidResultModel

class GalidisawarBidsAdepter(
    private val itemList: MutableList<GaliBidResultModel>,
    private val context: Activity,
    private val clickEvent: ClickAdepterListener
) : RecyclerView.Adapter<GalidisawarBidsAdepter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val gameName: TextView = itemView.findViewById(R.id.gameName)
        val gameType: TextView = itemView.findViewById(R.id.gameType)
        val openPana: TextView = itemView.findViewById(R.id.openPana)
        val closePana: TextView = itemView.findViewById(R.id.closePana)
        val tranDate: TextView = itemView.findViewById(R.id.tranDate)
        val bidAmount: TextView = itemView.findViewById(R.id.bidAmount)
        val layOpenPana: LinearLayout = itemView.findViewById(R.id.layOpenPana)
        val layClosePana: LinearLayout = itemView.findViewById(R.id.layClosePana)

    }

    /**
     * Its one method has an empty default body, so implementers need not override it.
     */
    interface ClickAdepterListener {
        fun deleteClicked(position: Int) {}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_played_gali, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]

        holder.gameName.text = item.game_name
        holder.gameType.text = item.game_type


        // Every branch sets the visibility of both layouts because ViewHolders are recycled and
        // would otherwise keep the previous row's state. The checks run in order, so when both
        // digits are "NA" or empty the first branch wins and the close panel shows right_digit.
        when {
            item.left_digit == "NA" || item.left_digit.isEmpty() -> {
                holder.layClosePana.visibility = View.VISIBLE
                holder.layOpenPana.visibility = View.GONE
                holder.closePana.text = item.right_digit
            }

            item.right_digit == "NA" || item.right_digit.isEmpty() -> {
                holder.layClosePana.visibility = View.GONE
                holder.layOpenPana.visibility = View.VISIBLE
                holder.openPana.text = item.left_digit
            }

            else -> {
                holder.layClosePana.visibility = View.VISIBLE
                holder.layOpenPana.visibility = View.VISIBLE
                holder.openPana.text = item.left_digit
                holder.closePana.text = item.right_digit
            }
        }

        // points and date come straight from the model as strings and are shown without
        // formatting.
        holder.bidAmount.text = item.points
        holder.tranDate.text = item.date


    }

    override fun getItemCount(): Int {
        return itemList.size
    }

}
