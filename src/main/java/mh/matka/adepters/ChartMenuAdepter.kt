/*
 * Lists plain strings as tappable menu rows and reports the tapped row's index through
 * ClickAdepterListener.rowClicked. What a tap does is left entirely to the listener passed in.
 */
package mh.matka.adepters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mh.matka.R

class ChartMenuAdepter(private val itemList: MutableList<String>,
                       private val context: Activity,
                       private val clickEvent: ClickAdepterListener) : RecyclerView.Adapter<ChartMenuAdepter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTv: TextView = itemView.findViewById(R.id.titleTv)
    }
    /**
     * Implemented by the host; the adapter calls it only from row taps.
     */
    interface ClickAdepterListener{
        fun rowClicked(position: Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartMenuAdepter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_chart_menu, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.titleTv.text = item
        // The position is the one held at bind time. A row tap is reported through rowClicked
        // with that index.
        holder.itemView.setOnClickListener {
            clickEvent.rowClicked(position)
        }



    }

    override fun getItemCount(): Int {
        return itemList.size
    }

}
