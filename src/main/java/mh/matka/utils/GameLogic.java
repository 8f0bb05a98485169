/*
 * Plays one Dragon Tiger round per playGame call. It deals a Dragon card and a Tiger card from a
 * CardDeck kept across calls and compares their getValue results. It then fills a new GameResult
 * with the cards, bet, stake, outcome and gross payout. It touches no wallet and sets no balance
 * fields; those are left for the caller.
 */
package mh.matka.utils;

import mh.matka.models.Card;
import mh.matka.models.CardDeck;

public class GameLogic {
    private CardDeck deck;
    
    public GameLogic() {
        this.deck = new CardDeck();
    }
    
    public GameResult playGame(GameResult.BetType playerBet, double bidAmount) {
        GameResult result = new GameResult();
        
        // Deal cards
        Card dragonCard = deck.dealCard();
        Card tigerCard = deck.dealCard();
        
        result.setDragonCard(dragonCard);
        result.setTigerCard(tigerCard);
        result.setPlayerBet(playerBet);
        result.setBidAmount(bidAmount);
        
        // Determine outcome
        GameResult.GameOutcome outcome = determineOutcome(dragonCard, tigerCard);
        result.setOutcome(outcome);
        
        // Calculate win amount
        double winAmount = calculateWinAmount(playerBet, outcome, bidAmount);
        result.setWinAmount(winAmount);
        
        // Reshuffle deck if needed
        if (deck.needsReshuffle()) {
            deck.shuffle();
        }
        
        return result;
    }
    
    private GameResult.GameOutcome determineOutcome(Card dragonCard, Card tigerCard) {
        int dragonValue = dragonCard.getValue();
        int tigerValue = tigerCard.getValue();
        
        // Only getValue decides: two cards with equal values tie whatever their suits.
        if (dragonValue > tigerValue) {
            return GameResult.GameOutcome.DRAGON_WIN;
        } else if (tigerValue > dragonValue) {
            return GameResult.GameOutcome.TIGER_WIN;
        } else {
            return GameResult.GameOutcome.TIE;
        }
    }
    
    private double calculateWinAmount(GameResult.BetType playerBet, 
                                    GameResult.GameOutcome outcome, 
                                    double bidAmount) {
        // Returns the gross amount paid back, stake included. With a bid of 50, a Dragon bet pays
        // 100 on a Dragon win, 50 on a tie and 0 on a Tiger win; a Tie bet pays 450 on a tie.
        switch (playerBet) {
            case DRAGON:
                if (outcome == GameResult.GameOutcome.DRAGON_WIN) {
                    return bidAmount * 2.0; // 1:1 payout + original bet
                } else if (outcome == GameResult.GameOutcome.TIE) {
                    return bidAmount; // Push - return original bet
                }
                return 0.0; // Loss
                
            case TIGER:
                if (outcome == GameResult.GameOutcome.TIGER_WIN) {
                    return bidAmount * 2.0; // 1:1 payout + original bet
                } else if (outcome == GameResult.GameOutcome.TIE) {
                    return bidAmount; // Push - return original bet
                }
                return 0.0; // Loss
                
            case TIE:
                if (outcome == GameResult.GameOutcome.TIE) {
                    return bidAmount * 9.0; // 8:1 payout + original bet
                }
                return 0.0; // Loss
                
            default:
                return 0.0;
        }
    }
    
    public int getRemainingCards() {
        return deck.getRemainingCards();
    }
}
