/*
 * Stores a picked date as the bid history's end date and shows it in the to-date field.
 */
package mh.matka.galidisawar

internal class ToDateSelected(
    private val activity : GalidisawarBidHistoryActivity
) : (String) -> Unit {
    override fun invoke(date: String) {
        activity.selectedToDate = date
        activity.binding.toDate.setText(date)
    }
}
