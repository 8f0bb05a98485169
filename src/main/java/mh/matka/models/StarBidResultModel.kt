/*
 * Mutable strings for one Starline history row; each starts empty rather than null.
 */
package mh.matka.models

/**
 * One Starline bid of the bid history.
 */
class StarBidResultModel {
    var bid_id: String = ""
    var game_name: String = ""
    var game_type: String = ""
    var digit: String = ""
    var pana: String = ""
    var points: String = ""
    var date: String = ""
}
