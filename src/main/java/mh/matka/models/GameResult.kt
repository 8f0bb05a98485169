/*
 * Holds one Starline market row, including its digit and pana, as mutable strings that start
 * empty, never null.
 */
package mh.matka.models

/**
 * One Starline market row (not mh.matka.utils.GameResult, the Dragon Tiger round).
 */
class GameResult {
    var games_name: String = ""
    var games_name_hindi: String = ""
    var open_time: String = ""
    var market_status: String = ""
    var digit: String = ""
    var pana: String = ""
    var game_status: String = ""
}
