/*
 * Stores a picked date as the bid history's start date and shows it in the from-date field.
 */
package mh.matka.galidisawar

internal class FromDateSelected(
    private val activity : GalidisawarBidHistoryActivity

) : (String) -> Unit {
    override fun invoke(date: String) {
        activity.selectedFromDate = date
        activity.binding.fromDate.setText(date)
    }
}
