/*
 * Shows one chart row per ChartModel, turning each item's date, open string and close string into
 * a day label, two vertical digit columns and a two-character jodi cell. The adapter reads the
 * caller's list on every bind, so the caller must notify the adapter after changing that list.
 */
package mh.matka.adepters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import mh.matka.R
import mh.matka.models.ChartModel

class ChartAdepter(private val itemList: MutableList<ChartModel>,
                   private val context: Activity,
                   private val clickEvent: ClickAdepterListener) : RecyclerView.Adapter<ChartAdepter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val close: TextView = itemView.findViewById(R.id.close)
        val jodi: TextView = itemView.findViewById(R.id.jodi)
        val open: TextView = itemView.findViewById(R.id.open)
        val date: TextView = itemView.findViewById(R.id.date)
    }
    interface ClickAdepterListener{
        fun deleteClicked(position: Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartAdepter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_charts, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        // The three formatters are created fresh on each bind and use the device locale, so day
        // and month names follow the user's language setting.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dayFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

        // item.date must be in yyyy-MM-dd form; the label comes out as the full weekday name
        // followed by the date as dd MMM yyyy in brackets.
        val date = inputFormat.parse(item.date)
        val dayName = dayFormat.format(date!!)
        val formattedDate = dateFormat.format(date)
        holder.date.text = "$dayName ($formattedDate)"

        // Split open/close for final digits
        val openParts = item.open.split("-")
        val closeParts = item.close.split("-")

        // Only the part before the first dash is shown, one character per line: open "123-6" shows
        // as "1\n2\n3".
        holder.open.text = openParts[0].chunked(1).joinToString("\n")
        holder.close.text = closeParts[0].chunked(1).joinToString("\n")

        // Jodi (combination of main digits)
        holder.jodi.text = if (openParts.size > 1 && closeParts.size > 1)
            "${openParts[1]}${closeParts[1]}" else "*"
    }


    override fun getItemCount(): Int {
        return itemList.size
    }

}
