/*
 * Keeps one deck as an ArrayList whose last element is the top card. shuffle refills all 52 cards,
 * deals remove from the end, and needsReshuffle reports a low count.
 */
package mh.matka.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One 52-card deck dealt from the top. It is shuffled when built; shuffle() puts every card back
 * and shuffles again.
 */
public class CardDeck {
    /** Below this many cards the deck asks for a reshuffle, so a round never runs out. */
    private static final int RESHUFFLE_BELOW = 10;

    private final List<Card> cards = new ArrayList<>();

    public CardDeck() {
        shuffle();
    }

    /** Refills the full deck and puts it in random order. */
    public void shuffle() {
        cards.clear();
        for (Card.Suit suit : Card.Suit.values()) {
            for (int rank = 1; rank <= 13; rank++) {
                cards.add(new Card(rank, suit));
            }
        }
        Collections.shuffle(cards);
    }

    /** Removes and returns the top card. */
    public Card dealCard() {
        // Removing the last element avoids shifting the list; an empty deck throws
        // IndexOutOfBoundsException.
        return cards.remove(cards.size() - 1);
    }

    public boolean needsReshuffle() {
        // After 43 deals 9 cards remain, so this turns true.
        return cards.size() < RESHUFFLE_BELOW;
    }

    public int getRemainingCards() {
        return cards.size();
    }
}
