/*
 * Supplies the bid list adapter's click listener; delete clicks change nothing.
 */
package mh.matka.galidisawar

import mh.matka.adepters.GalidisawarBidsAdepter

internal class BidClickListener : GalidisawarBidsAdepter.ClickAdepterListener {
    override fun deleteClicked(position: Int) {
    }
}
