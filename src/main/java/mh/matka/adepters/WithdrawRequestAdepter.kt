/*
 * Shows a list of withdrawal requests in a RecyclerView, one row per WithdrawRequestModel, filling
 * each row's date, amount, remark and a colour-coded status label. Rows are inflated once per
 * ViewHolder and rebound as the user scrolls, so binding reads the item at the given position from
 * the list passed into the constructor.
 */
package mh.matka.adepters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import mh.matka.R
import mh.matka.models.WithdrawRequestModel

class WithdrawRequestAdepter(private val itemList: List<WithdrawRequestModel>,
                   private val context: Activity, private val clickEvent: ClickAdepterListener) : RecyclerView.Adapter<WithdrawRequestAdepter.ViewHolder>()
{
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val reqDate: TextView = itemView.findViewById(R.id.reqDate)
        val status: TextView = itemView.findViewById(R.id.status)
        val amount: TextView = itemView.findViewById(R.id.amount)
        val remarks: TextView = itemView.findViewById(R.id.remarks)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.raw_withdraw_requests, parent, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = itemList[position]
        holder.reqDate.text = data.date
        // Points are shown exactly as given, after a fixed symbol prefix, so points "500" appear
        // as that symbol followed by 500.
        holder.amount.text = "\u20b9" + data.points
        holder.remarks.text = data.remark


        // Status codes map to labels and colours: "0" gives Pending in yellow, "1" gives Deposited
        // in green and "-1" gives Rejected in red; any other value sets neither the text nor the
        // colour.
        if (data.status == "0") {
            holder.status.text = "Pending"
            holder.status.setTextColor(context.resources.getColor(R.color.yellow))
        }
        else if (data.status == "1"){
            holder.status.text = "Deposited"
            holder.status.setTextColor(context.resources.getColor(R.color.green))

        }
        else if (data.status == "-1") {
            holder.status.text = "Rejected"
            holder.status.setTextColor(context.resources.getColor(R.color.red))

        }


    }
    override fun getItemCount(): Int {
        return itemList.size
    }

    interface ClickAdepterListener{
        fun deleteClicked(position: Int) {}
    }
}
