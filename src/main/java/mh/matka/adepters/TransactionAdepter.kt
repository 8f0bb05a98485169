/*
 * Shows TransactionModel entries as raw_transaction rows. Each row has a timestamp, the amount,
 * the updated amount and a remark. Binding copies fields straight into text views with no
 * branching, so each row depends only on its own item.
 */
package mh.matka.adepters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import mh.matka.R
import mh.matka.models.TransactionModel

class TransactionAdepter(private val itemList: List<TransactionModel>,
                         private val context: Activity,
                         private val clickEvent: ClickAdepterListener,
                         private val screenType: String
): RecyclerView.Adapter<TransactionAdepter.ViewHolder>(){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.raw_transaction, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        // Date and time are joined by a comma with no space, so date D and time T show as "D,T".
        holder.tranDate.text = "${item.date},${item.time}"
        // The rupee sign is prefixed to the raw amount string with no number formatting, so amount
        // "500" shows as ₹500.
        holder.tvAmount.text = "\u20b9"+item.amount
        holder.updatedAmt.text = "\u20b9"+item.updated_amount
        holder.winnings.text = item.remarks
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * deleteClicked has an empty default body, so implementers need not override it.
     */
    interface ClickAdepterListener{
        fun deleteClicked(position: Int) {}


    }

    /**
     * Finds the row's views once per holder. A missing id throws when the holder is created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tranDate: TextView = itemView.findViewById(R.id.tranDate)
        val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        val statusTitle: TextView = itemView.findViewById(R.id.statusTitle)
        val winnings: TextView = itemView.findViewById(R.id.winnings)
        val updatedAmt: TextView = itemView.findViewById(R.id.updatedAmt)

    }

}
