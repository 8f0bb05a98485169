/*
 * Mutable strings for one transaction row; each starts empty, never null.
 */
package mh.matka.models

/**
 * One ledger or withdraw row of the transactions screen.
 */
class TransactionModel {
    var amount: String = ""
    var date: String = ""
    var time: String = ""
    var remarks: String = ""
    var updated_amount: String = ""
    var status: String = ""
}
