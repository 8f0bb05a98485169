package mh.matka.models

/**
 * One selectable number of the bulk bet grid.
 */
data class DigitItem(val digit: String, var isSelected: Boolean = false)
