package mh.matka.models

/**
 * One bid added on a bet screen before it is submitted: its game type, points and number.
 */
class SingleBidModel(var type: String = "", var amount: String = "", var digits: String = "")
