/*
 * Holds one market row as mutable strings that default to empty, so times and results read as
 * empty until set.
 */
package mh.matka.models

/**
 * One main market row of the home screen (times "h:mm a"; game_status "1" running, "0" closed).
 */
class MarketModel {
    var games_name: String = ""
    var open_pana: String = ""
    var open_digit: String = ""
    var close_digit: String = ""
    var close_pana: String = ""
    var open_time: String = ""
    var close_time: String = ""
    var game_status: String = ""
}
