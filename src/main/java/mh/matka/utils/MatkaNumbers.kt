/*
 * Generates every number list once, when the object loads, from ranges. Panas are enumerated in
 * matka order, so lists and spinners show them sorted that way. numbers maps a game type to its
 * list, motor and family expand one entry into several panas, openTimePassed gates Open bids, and
 * bidsJson turns bids into the place_bid.php array.
 */
package mh.matka.utils

import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The numbers each main-market game type offers, and how a bid's number fills the slots of
 * place_bid.php. A pana is three digits in matka order: non-decreasing with 0 counted as 10
 * ("120", "100", "000").
 */
object MatkaNumbers {

    val digits = (0..9).map { "$it" }
    /**
     * Always two characters: 7 becomes 07.
     */
    val jodis = (0..99).map { "$it".padStart(2, '0') }
    // 00, 05, 11, 16 ... : both digits alike or five apart.
    val redJodis = jodis.filter { (it[0] - it[1]) % 5 == 0 }
    /**
     * Taking a ≤ b ≤ c over 1..10 and printing 10 as 0 gives all 220 panas, each exactly once; for
     * example, (1, 2, 10) becomes 120.
     */
    val allPanas = (1..10).flatMap { a -> (a..10).flatMap { b -> (b..10).map { c -> "${a % 10}${b % 10}${c % 10}" } } }
    /**
     * Three distinct digits give 120 panas; double panas have exactly one repeated digit (90), and
     * triple panas have all three alike (10).
     */
    val singlePanas = allPanas.filter { it.toSet().size == 3 }
    val doublePanas = allPanas.filter { it.toSet().size == 2 }
    val triplePanas = allPanas.filter { it.toSet().size == 1 }

    private val noSession = listOf("Jodi Digit", "Full Sangam", "Cycle Jodi", "Jodi Bulk", "Digit Base Jodi", "Jodi Family", "Red Bracket")

    fun hasSession(type: String) = type !in noSession

    /** The numbers a type offers. Half and Full Sangam pair these lists (see the screen). */
    fun numbers(type: String): List<String> = when (type) {
        "Single Digit", "Single Digit Bulk", "Odd Even" -> digits
        "Jodi Digit", "Jodi Bulk", "Digit Base Jodi", "Jodi Family", "Cycle Jodi" -> jodis
        "Red Bracket" -> redJodis
        "Single Pana", "Single Pana Bulk", "SP Motor", "SP Motor Bulk" -> singlePanas
        "Double Pana", "Double Pana Bulk", "DP Motor", "DP Motor Bulk" -> doublePanas
        "Triple Pana", "Triple Pana Bulk" -> triplePanas
        else -> allPanas
    }

    /** Motor: every pana of the type made only of the entered digits ("1234" -> 123, 124, 134, 234). */
    fun motor(type: String, input: String): List<String> =
        if (input.isEmpty() || !input.all { it.isDigit() }) emptyList()
        else numbers(type).filter { pana -> pana.all { it in input } }

    /** Family panna: each digit or its cut (digit + 5), e.g. 123 -> 123, 128, 137, 178, 236, 268, 367, 678. */
    fun family(pana: String): List<String> {
        var found = listOf("")
        // Each step splits every string into the digit itself and its cut, so three digits give up
        // to eight strings; the cut of 0 is 5 and the cut of 5 is 0.
        for (c in pana) found = found.flatMap { listOf(it + c, it + ((c - '0' + 5) % 10)) }
        // Each variant is re-sorted into matka order and duplicates are dropped; filtering
        // allPanas then returns them in allPanas order.
        return found.map { p -> p.toList().sortedBy { if (it == '0') 10 else it - '0' }.joinToString("") }
            .distinct().let { set -> allPanas.filter { it in set } }
    }

    /** True once today's open time ("h:mm a", English) has passed; an unreadable time counts as passed. */
    fun openTimePassed(openTime: String): Boolean {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        val open = try {
            // Uppercasing lets "10:00 am" match the AM/PM marker; a failed or null parse gives 0,
            // and the current time is always after 0.
            SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.ENGLISH).parse("$today ${openTime.uppercase(Locale.ROOT)}")?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
        return System.currentTimeMillis() > open
    }

    /**
     * The bids field of place_bid.php. A number "a-b" (sangam) or a jodi fills the open side with
     * its first part and the close side with its second; a single digit or pana goes to the
     * session's side. One character is a digit, three a pana; unplayed slots are "NA".
     */
    fun bidsJson(numbers: List<Pair<String, String>>, session: String): String {
        val array = JSONArray()
        for ((number, points) in numbers) {
            val bid = JSONObject()
            for (slot in listOf("open_digit", "open_pana", "close_digit", "close_pana")) bid.put(slot, "NA")
            val parts = when {
                number.contains("-") -> number.split("-")
                // A jodi such as 37 splits into 3 and 7, filling open_digit 3 and close_digit 7.
                number.length == 2 -> listOf(number.substring(0, 1), number.substring(1))
                else -> listOf(number)
            }
            parts.forEachIndexed { i, part ->
                val side = if (parts.size == 2) (if (i == 0) "open" else "close") else session.lowercase(Locale.ROOT)
                // The part's length picks the slot: 5-456 gives open_digit 5 and close_pana 456.
                bid.put(side + if (part.length == 1) "_digit" else "_pana", part)
            }
            bid.put("points", points)
            array.put(bid)
        }
        return array.toString()
    }
}
