package mh.matka.screen

/**
 * One segment of the spin wheel: its label, the multiplier it pays (0 loses) and its colour.
 */
class WheelSegment(val label: String, val multiplier: Int, val color: String)
