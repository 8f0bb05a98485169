/*
 * Holds a single mutable balance value, kept only in memory.
 */
package mh.matka.screen

/**
 * In-memory balance of the Jackpot and Spin Wheel games. It starts at 0 and is filled from the
 * server's wallet.
 */
class UserWallet {
    var balance: Double = 0.0
}
