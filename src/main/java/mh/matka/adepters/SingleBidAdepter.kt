/*
 * Shows the bids entered so far, one row_single_bid row per SingleBidModel with its type, amount
 * and digits. Delete taps are reported to the ClickAdepterListener given at construction.
 */
package mh.matka.adepters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mh.matka.R
import mh.matka.models.SingleBidModel

class SingleBidAdepter(private val itemList: List<SingleBidModel>,
                       private val context: Activity,
                       private val clickEvent: ClickAdepterListener
) :
    RecyclerView.Adapter<SingleBidAdepter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val delete: ImageView = itemView.findViewById(R.id.delete)
        val digit: TextView = itemView.findViewById(R.id.digit)
        val amount: TextView = itemView.findViewById(R.id.amount)
        val type: TextView = itemView.findViewById(R.id.type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_single_bid, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.type.text=item.type
        holder.amount.text=item.amount
        holder.digit.text=item.digits

        // The listener is replaced on every bind and receives the position this row had when it
        // was bound.
        holder.delete.setOnClickListener { clickEvent.deleteClicked(position) }
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * There is no default body here, so every listener must implement deleteClicked.
     */
    interface ClickAdepterListener {
        fun deleteClicked(position: Int)
    }
}
