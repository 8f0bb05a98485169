package mh.matka.screen

/**
 * One weighted outcome of the spin wheel: the multiplier and its chance in percent.
 */
class ProbabilityEntry(val multiplier: Int, val probability: Double)
