/*
 * A bid-row listener whose delete callback does nothing, so no row is removed.
 */
package mh.matka.starline

import mh.matka.adepters.StarlinBidsAdepter

/**
 * Clicks on starline bid rows are accepted and ignored.
 */
internal class SetupUIClickListener : StarlinBidsAdepter.ClickAdepterListener {
    override fun deleteClicked(position: Int) {
    }
}
