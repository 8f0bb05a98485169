/*
 * Turns a list of star-line results into chart rows. RecyclerView calls onCreateViewHolder to
 * inflate a row_charts view, and the ViewHolder finds its four text views once. onBindViewHolder
 * then fills those views from the StarResultModel at each position: the date becomes a weekday
 * plus day-month-year, and the open number is split into stacked digits and a jodi value.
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
import mh.matka.models.StarResultModel

class StarChartAdepter(private val itemList: List<StarResultModel>, private val context: Activity,
                       private val clickEvent: ClickAdepterListener) : RecyclerView.Adapter<StarChartAdepter.ViewHolder>(){

    /**
     * Finds the row's views once per inflated row, so each later bind reuses them instead of
     * searching the view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val close: TextView = itemView.findViewById(R.id.close)
        val jodi: TextView = itemView.findViewById(R.id.jodi)
        val open: TextView = itemView.findViewById(R.id.open)
        val date: TextView = itemView.findViewById(R.id.date)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.row_charts, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: StarResultModel = itemList[position]
        // Define the current date format
        val currentDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // Define the desired date format
        val dayOfWeekFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        val monthFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        // result_date must follow the yyyy-MM-dd pattern, and the one parsed Date feeds both
        // output formats. Locale.getDefault makes the weekday and month names follow the device
        // language.
        val currentDate = currentDateFormat.parse(item.result_date)!!
        val dayOfWeek = dayOfWeekFormat.format(currentDate)
        val month = monthFormat.format(currentDate)
        holder.date.text = "$dayOfWeek ($month)"
        val openNumber = item.open_number
        val closeNumber = ""
        // An open_number such as "123-6" splits into ["123", "6"], so the open column shows 1, 2
        // and 3 on separate lines and jodi shows 6. With no dash the list has one entry and jodi
        // falls back to "*".
        val openNumbers = openNumber.split("-")
        val closeNumbers =closeNumber.split("-")
        // Show each digit of the number on its own line
        holder.open.text = openNumbers[0].chunked(1).joinToString("\n")
        holder.close.text = closeNumbers[0].chunked(1).joinToString("\n")
        holder.jodi.text =
            if (openNumbers.size > 1) openNumbers[1]
            else "*"


    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * deleteClicked has an empty default body, so implementers may leave it out.
     */
    interface ClickAdepterListener {
        fun deleteClicked(position: Int) {}
    }
}
