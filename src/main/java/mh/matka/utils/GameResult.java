package mh.matka.utils;

import android.graphics.Color;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import mh.matka.models.Card;

/**
 * Result of a single Dragon Tiger round with formatting and validation helpers
 */
public class GameResult {
    private long id;
    private long timestamp;
    private Card dragonCard;
    private Card tigerCard;
    private BetType playerBet;
    private double bidAmount;

    private GameOutcome outcome;
    private double winAmount;
    private double balanceAfter;
    /**
     * balanceBefore, gameNumber, gameDurationMs and isAutoPlay are not written to the history
     * table, so results read back from it carry their defaults.
     */
    private double balanceBefore;
    private int gameNumber;
    private long gameDurationMs;
    private boolean isAutoPlay;
    
    /**
     * Bet options with display name and emoji
     */
    public enum BetType {
        DRAGON("Dragon", "\ud83d\udc32"),
        TIGER("Tiger", "\ud83d\udc05"),
        TIE("Tie", "\ud83e\udd1d");
        
        private final String displayName;
        private final String emoji;
        
        BetType(String displayName, String emoji) {
            this.displayName = displayName;
            this.emoji = emoji;
        }
        
        public String getDisplayName() { return displayName; }
        public String getEmoji() { return emoji; }
        
        @Override
        public String toString() { return displayName; }
    }
    
    /**
     * Round outcomes with description and color code
     */
    public enum GameOutcome {
        DRAGON_WIN("Dragon Wins", "#B91C1C"),
        TIGER_WIN("Tiger Wins", "#FF8C00"),
        TIE("Tie", "#059669");
        
        private final String description;
        private final String color;
        
        GameOutcome(String description, String color) {
            this.description = description;
            this.color = color;
        }
        
        public String getDescription() { return description; }
        public String getColor() { return color; }
        
        @Override
        public String toString() { return description; }
    }
    
    /**
     * Default constructor - sets timestamp to current time
     */
    public GameResult() {
        // A result loaded from the database has this replaced by the stored time.
        this.timestamp = System.currentTimeMillis();
        this.gameDurationMs = 0;
        this.isAutoPlay = false;
    }
    
    /**
     * Constructor with basic parameters
     */
    public GameResult(BetType playerBet, double bidAmount) {
        this();
        this.playerBet = playerBet;
        this.bidAmount = bidAmount;
    }
    
    // ==================== Core Getters and Setters ====================
    
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    
    public Card getDragonCard() { return dragonCard; }
    public void setDragonCard(Card dragonCard) { this.dragonCard = dragonCard; }
    
    public Card getTigerCard() { return tigerCard; }
    public void setTigerCard(Card tigerCard) { this.tigerCard = tigerCard; }
    
    public BetType getPlayerBet() { return playerBet; }
    public void setPlayerBet(BetType playerBet) { this.playerBet = playerBet; }
    
    public double getBidAmount() { return bidAmount; }
    public void setBidAmount(double bidAmount) { this.bidAmount = bidAmount; }
    
    public GameOutcome getOutcome() { return outcome; }
    public void setOutcome(GameOutcome outcome) { this.outcome = outcome; }
    
    public double getWinAmount() { return winAmount; }
    public void setWinAmount(double winAmount) { this.winAmount = winAmount; }
    
    public double getBalanceAfter() { return balanceAfter; }
    public void setBalanceAfter(double balanceAfter) { this.balanceAfter = balanceAfter; }
    
    public double getBalanceBefore() { return balanceBefore; }
    public void setBalanceBefore(double balanceBefore) { this.balanceBefore = balanceBefore; }
    
    public int getGameNumber() { return gameNumber; }
    public void setGameNumber(int gameNumber) { this.gameNumber = gameNumber; }
    
    public long getGameDurationMs() { return gameDurationMs; }
    public void setGameDurationMs(long gameDurationMs) { this.gameDurationMs = gameDurationMs; }
    
    public boolean isAutoPlay() { return isAutoPlay; }
    public void setAutoPlay(boolean autoPlay) { this.isAutoPlay = autoPlay; }
    
    // ==================== Game Analysis Methods ====================
    
    /**
     * Check if this result represents a win for the player
     */
    public boolean isWin() {
        // These checks compare winAmount, the full amount returned, against bidAmount. With a bid
        // of 100, 200 or 900 is a win, 100 a push and 0 a loss.
        return winAmount > bidAmount;
    }
    
    /**
     * Check if this result represents a loss for the player
     */
    public boolean isLoss() {
        // Exact double equality works here because calculateWinAmount returns 0.0, or the bid
        // itself unchanged, for these cases.
        return winAmount == 0.0;
    }
    
    /**
     * Check if this result represents a push (break-even)
     */
    public boolean isPush() {
        return winAmount == bidAmount;
    }
    
    /**
     * Get net profit/loss for this game
     */
    public double getNetProfit() {
        // With a bid of 100: a win of 200 gives +100, a push 0 and a loss -100.
        return winAmount - bidAmount;
    }
    
    /**
     * Get result summary for display
     */
    public String getResultText() {
        // A null outcome throws NullPointerException at the switch before default is reached.
        switch (outcome) {
            case DRAGON_WIN: return "DRAGON";
            case TIGER_WIN: return "TIGER";
            case TIE: return "TIE";
            default: return "UNKNOWN";
        }
    }
    
    /**
     * Get emoji representation of the result
     */
    public String getResultEmoji() {
        switch (outcome) {
            case DRAGON_WIN: return "\ud83d\udc32";
            case TIGER_WIN: return "\ud83d\udc05";
            case TIE: return "\ud83e\udd1d";
            default: return "\u2753";
        }
    }
    
    // ==================== Time and Date Methods ====================
    
    /**
     * Get formatted time string for the game
     */
    public String getFormattedTime() {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe. Output
        // follows the device locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date(timestamp));
    }
    
    /**
     * Get formatted date string for the game
     */
    public String getFormattedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        return sdf.format(new Date(timestamp));
    }
    
    /**
     * Get formatted date and time string
     */
    public String getFormattedDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date(timestamp));
    }
    
    // ==================== Formatting Methods ====================
    
    /**
     * Get formatted bid amount
     */
    public String getFormattedBidAmount() {
        // Amounts follow the device locale, so the decimal separator may be a comma.
        return String.format(Locale.getDefault(), "\u20b9%.2f", bidAmount);
    }
    
    /**
     * Get formatted win amount
     */
    public String getFormattedWinAmount() {
        return String.format(Locale.getDefault(), "\u20b9%.2f", winAmount);
    }
    
    /**
     * Get formatted net profit/loss
     */
    public String getFormattedNetProfit() {
        double profit = getNetProfit();
        // Only a non-negative profit gets an explicit sign. A negative sign comes from the number
        // and lands after the rupee sign, e.g. "+₹100.00", "+₹0.00", "₹-100.00".
        String prefix = profit >= 0 ? "+" : "";
        return String.format(Locale.getDefault(), "%s\u20b9%.2f", prefix, profit);
    }
    
    /**
     * Get win/loss status text
     */
    public String getWinLossStatus() {
        // Order matters: with a zero bid and zero win, isLoss and isPush both hold, and this
        // reports LOSS.
        if (isWin()) return "WIN";
        if (isLoss()) return "LOSS";
        return "PUSH";
    }
    
    /**
     * Get color code for win/loss status
     */
    public int getWinLossColor() {
        if (isWin()) return Color.parseColor("#48BB78"); // Green
        if (isLoss()) return Color.parseColor("#F56565"); // Red
        return Color.parseColor("#4A5568"); // Gray for push
    }
    
    // ==================== Game History Methods ====================
    
    /**
     * Check if player's bet won based on bet type and outcome
     */
    public boolean didBetWin() {
        // A null playerBet throws NullPointerException at the switch.
        switch (playerBet) {
            case DRAGON:
                return outcome == GameOutcome.DRAGON_WIN;
            case TIGER:
                return outcome == GameOutcome.TIGER_WIN;
            case TIE:
                return outcome == GameOutcome.TIE;
            default:
                return false;
        }
    }
    
    /**
     * Get the actual payout multiplier for this game
     */
    public double getPayoutMultiplier() {
        // A Dragon or Tiger bet on a tied round is a push, not a loss.
        if (!didBetWin() && outcome != GameOutcome.TIE) return 0.0;
        
        switch (playerBet) {
            case DRAGON:
            case TIGER:
                // DRAGON/TIGER bets get 1:1 payout (2x total including original bet)
                // Tie outcome gives PUSH (original bid returned)
                return outcome == GameOutcome.TIE ? 1.0 : 2.0;
            case TIE:
                // A winning Tie bet returns nine times the bid, matching calculateWinAmount.
                return 9.0; // 8:1 payout + original bid
            default:
                return 0.0;
        }
    }
    
    /**
     * Get game summary as a formatted string
     */
    public String getGameSummary() {
        // Needs playerBet and outcome set. The amount is the absolute net profit rounded to whole
        // units, and the status word gives the direction, e.g. a lost bid of 100 shows "LOSS
        // ₹100".
        return String.format(Locale.getDefault(),
                "Game #%d: %s vs %s \u2192 %s | Bet: %s \u20b9%.0f \u2192 %s \u20b9%.0f",
                gameNumber,
                dragonCard != null ? dragonCard.getDisplayName() : "?",
                tigerCard != null ? tigerCard.getDisplayName() : "?",
                getResultText(),
                playerBet.getDisplayName(),
                bidAmount,
                getWinLossStatus(),
                Math.abs(getNetProfit()));
    }
    
    // ==================== Utility Methods ====================
    
    /**
     * Validate that the game result contains all required data
     */
    public boolean isValid() {
        // These checks and those in getValidationErrors must stay in step. A valid result yields
        // an empty error string.
        return dragonCard != null &&
               tigerCard != null &&
               playerBet != null &&
               outcome != null &&
               bidAmount > 0 &&
               timestamp > 0;
    }
    
    /**
     * Get validation errors if any
     */
    public String getValidationErrors() {
        StringBuilder errors = new StringBuilder();
        
        if (dragonCard == null) errors.append("Dragon card is null. ");
        if (tigerCard == null) errors.append("Tiger card is null. ");
        if (playerBet == null) errors.append("Player bet is null. ");
        if (outcome == null) errors.append("Game outcome is null. ");
        if (bidAmount <= 0) errors.append("Invalid bid amount. ");
        if (timestamp <= 0) errors.append("Invalid timestamp. ");
        
        // trim() drops the space left after the last message.
        return errors.toString().trim();
    }
    
    /**
     * Create a detailed string representation for debugging
     */
    @Override
    public String toString() {
        return String.format(Locale.getDefault(),
                "GameResult{id=%d, timestamp=%d, dragonCard=%s, tigerCard=%s, " +
                "playerBet=%s, bidAmount=%.2f, outcome=%s, " +
                "winAmount=%.2f, balanceAfter=%.2f, isWin=%b}",
                id, timestamp,
                dragonCard != null ? dragonCard.toString() : "null",
                tigerCard != null ? tigerCard.toString() : "null",
                playerBet != null ? playerBet.name() : "null",
                bidAmount,
                outcome != null ? outcome.name() : "null",
                winAmount, balanceAfter, isWin());
    }
    
    /**
     * Create a new result for a bet of the given type
     */
    public static GameResult createDragonBet(double bidAmount) {
        // These set only the bet and bid. Cards, outcome and payout stay unset, so isValid() is
        // false until they are filled.
        return new GameResult(BetType.DRAGON, bidAmount);
    }
    
    public static GameResult createTigerBet(double bidAmount) {
        return new GameResult(BetType.TIGER, bidAmount);
    }
    
    public static GameResult createTieBet(double bidAmount) {
        return new GameResult(BetType.TIE, bidAmount);
    }
    
    /**
     * Convert to JSON string
     */
    public String toJson() {
        // Missing cards or enums are written as empty strings. Card text goes between the quotes
        // exactly as Card.toString() returns it. Locale.US keeps JSON's digits and decimal point.
        return String.format(Locale.US,
                "{\"id\":%d,\"timestamp\":%d,\"dragonCard\":\"%s\",\"tigerCard\":\"%s\"," +
                "\"playerBet\":\"%s\",\"bidAmount\":%.2f,\"outcome\":\"%s\"," +
                "\"winAmount\":%.2f,\"balanceAfter\":%.2f}",
                id, timestamp,
                dragonCard != null ? dragonCard.toString() : "",
                tigerCard != null ? tigerCard.toString() : "",
                playerBet != null ? playerBet.name() : "",
                bidAmount,
                outcome != null ? outcome.name() : "",
                winAmount, balanceAfter);
    }
}
