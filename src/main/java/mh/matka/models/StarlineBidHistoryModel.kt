/*
 * Mutable strings for one Starline win row, including winning_points; all start empty, never null.
 */
package mh.matka.models

/**
 * One Starline win of the win history.
 */
class StarlineBidHistoryModel {
    var game_name: String = ""
    var game_type: String = ""
    var open_pana: String = ""
    var open_digit: String = ""
    var winning_points: String = ""
    var points_action: String = ""
    var date: String = ""
}
