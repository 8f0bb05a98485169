package mh.matka.galidisawar

import android.view.View
import mh.matka.adepters.GalidisawarBidsAdepter

/**
 * Clicks on bid rows are accepted and ignored.
 */
internal class BidClickListener : GalidisawarBidsAdepter.ClickAdepterListener {
    override fun deleteClicked(position: Int) {
    }
}
