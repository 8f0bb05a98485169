/*
 * Holds one market row as mutable strings, all starting empty; the bid screen reads games_name and
 * close_time.
 */
package mh.matka.models

/**
 * One Gali Desawar market row (get_galidisawar_market).
 */
class GalidisawarModel {
    var games_name: String = ""
    var games_name_hindi: String = ""
    var close_time: String = ""
    var market_status: String = ""
    var left_digit: String = ""
    var right_digit: String = ""
    var game_status: String = ""
}
