/*
 * Shows Gali Disawar chart rows, each with a formatted date and the result digits from a
 * StarResultModel. Binding parses result_date, writes the weekday and the date, then splits
 * open_number on its dash into the open digits and the jodi value, with the open digits stacked
 * one per line.
 */
package mh.matka.galidisawar

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Locale

import mh.matka.R
import mh.matka.models.StarResultModel

class GaliChartAdepter(private val itemList: List<StarResultModel>,
                              private val context: Activity, private val clickEvent: ClickAdepterListener) : RecyclerView.Adapter<GaliChartAdepter.ViewHolder>()
{
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val close: TextView = itemView.findViewById(R.id.close)
        val jodi: TextView = itemView.findViewById(R.id.jodi)
        val open: TextView = itemView.findViewById(R.id.open)
        val date: TextView = itemView.findViewById(R.id.date)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_charts, parent, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]

        val inputPattern = "yyyy-MM-dd"
        val dayPattern = "EEEE"
        val datePattern = "dd MMM yyyy"

        // All three formats use the device locale, so weekday and month names follow the phone's
        // language; result_date must match yyyy-MM-dd, because parse throws on text it cannot
        // read.
        val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
        val dayFormat = SimpleDateFormat(dayPattern, Locale.getDefault())
        val dateFormat = SimpleDateFormat(datePattern, Locale.getDefault())

        val dateObj = inputFormat.parse(item.result_date)!!

        val dayName = dayFormat.format(dateObj)
        val dateStr = dateFormat.format(dateObj)

        holder.date.text = "$dayName ($dateStr)"
        val open = item.open_number.split("-")
        val close = "".split("-")

        // One digit per line
        holder.open.text = open[0].chunked(1).joinToString("\n")
        holder.close.text = close[0].chunked(1).joinToString("\n")
        // For open_number "123-6" the open column shows 1, 2 and 3 on separate lines and jodi
        // shows 6; with no dash, as in "123", jodi falls back to an asterisk.
        holder.jodi.text = if (open.size > 1) open[1] else "*"
    }
    override fun getItemCount(): Int {
        return itemList.size
    }

    interface ClickAdepterListener{
        fun deleteClicked(position: Int)
    }
}
