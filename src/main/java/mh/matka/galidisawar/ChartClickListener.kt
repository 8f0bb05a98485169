/*
 * Supplies the chart adapter's click listener; delete clicks leave the grid unchanged.
 */
package mh.matka.galidisawar

import mh.matka.adepters.StarChartAdepter

internal class ChartClickListener : StarChartAdepter.ClickAdepterListener {
    override fun deleteClicked(position: Int) {
    }
}
