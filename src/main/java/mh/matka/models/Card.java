/*
 * Models a card as a fixed rank and suit, with display text built from a rank-name table and the
 * suit's symbol.
 */
package mh.matka.models;

/**
 * One playing card of the Dragon Tiger deck. Rank runs from 1 (Ace, lowest) to 13 (King); only
 * the rank decides a round, suits never do.
 */
public class Card {

    /** A suit's value is its position, so Suit.values()[suit.getValue()] gives the suit back. */
    public enum Suit {
        SPADES("\u2660"), HEARTS("\u2665"), DIAMONDS("\u2666"), CLUBS("\u2663");

        private final String symbol;

        Suit(String symbol) {
            this.symbol = symbol;
        }

        public int getValue() {
            // Tied to declaration order, so reordering the constants changes every suit's value.
            return ordinal();
        }

        public String getSymbol() {
            return symbol;
        }
    }

    private static final String[] RANK_NAMES =
            {"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};

    private final int rank;
    private final Suit suit;

    public Card(int rank, Suit suit) {
        this.rank = rank;
        this.suit = suit;
    }

    public int getRank() {
        return rank;
    }

    public Suit getSuit() {
        return suit;
    }

    /** The value compared between Dragon and Tiger: the rank, Ace 1 lowest, King 13 highest. */
    public int getValue() {
        // Equal ranks give equal values, so two Kings of different suits tie.
        return rank;
    }

    /** Rank name followed by the suit symbol, e.g. "K" and the spade sign. */
    public String getDisplayName() {
        // Indexes by rank minus one, so rank 10 shows "10"; a rank outside 1 to 13 throws
        // ArrayIndexOutOfBoundsException.
        return RANK_NAMES[rank - 1] + suit.getSymbol();
    }

    @Override
    public String toString() {
        return getDisplayName();
    }
}
