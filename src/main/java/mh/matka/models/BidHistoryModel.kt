/*
 * Plain holder of one history row's text values; every field starts as "", so an unfilled field
 * reads empty, never null.
 */
package mh.matka.models

/**
 * One main-market bid of the bid history.
 */
class BidHistoryModel {
    var bid_id: String = ""
    var game_name: String = ""
    var game_type: String = ""
    var session: String = ""
    var open_pana: String = ""
    var open_digit: String = ""
    var close_digit: String = ""
    var close_pana: String = ""
    var points_action: String = ""
    var date: String = ""
}
