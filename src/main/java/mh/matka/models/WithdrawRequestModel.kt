/*
 * Mutable strings for one withdraw request; each starts empty, never null.
 */
package mh.matka.models

/**
 * One withdraw request (status "0" pending, "1" approved, "-1" rejected).
 */
class WithdrawRequestModel {
    var points: String = ""
    var remark: String = ""
    var status: String = ""
    var date: String = ""
}
