/*
 * Keeps a player's balance, total winnings, total losses and game count, writing each change to a
 * private SharedPreferences file when built with a Context. The no-argument form keeps values in
 * memory only, because saving is skipped while prefs is null. A round calls placeBet first, which
 * debits the stake and counts it as a loss. It then calls addWinnings for any payout, so a push
 * adds the same stake back to both the balance and the winnings.
 */
package mh.matka.models;

import android.content.Context;
import android.content.SharedPreferences;

public class Wallet {
    private static final String WALLET_PREFS = "wallet_prefs";
    private static final String BALANCE_KEY = "balance";
    private static final String TOTAL_WINNINGS_KEY = "total_winnings";
    private static final String TOTAL_LOSSES_KEY = "total_losses";
    private static final String GAMES_PLAYED_KEY = "games_played";
    
    private SharedPreferences prefs;
    private double balance;
    private double totalWinnings;
    private double totalLosses;
    private int gamesPlayed;
    
    public Wallet(Context context) {
        this.prefs = context.getSharedPreferences(WALLET_PREFS, Context.MODE_PRIVATE);
        loadWalletData();
    }

    /** In-memory wallet starting at 0, not saved (DragonTigerGameActivity sets it from the server). */
    public Wallet() {
    }
    
    private void loadWalletData() {
        // SharedPreferences has no double type, so each double is stored as its raw IEEE bits in a
        // long; with no saved balance, the wallet starts at 1000.0.
        this.balance = Double.longBitsToDouble(prefs.getLong(BALANCE_KEY, Double.doubleToLongBits(1000.0)));
        this.totalWinnings = Double.longBitsToDouble(prefs.getLong(TOTAL_WINNINGS_KEY, Double.doubleToLongBits(0.0)));
        this.totalLosses = Double.longBitsToDouble(prefs.getLong(TOTAL_LOSSES_KEY, Double.doubleToLongBits(0.0)));
        this.gamesPlayed = prefs.getInt(GAMES_PLAYED_KEY, 0);
    }
    
    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
        saveWalletData();
    }
    
    public double getTotalWinnings() {
        return totalWinnings;
    }
    
    public double getTotalLosses() {
        return totalLosses;
    }
    
    public int getGamesPlayed() {
        return gamesPlayed;
    }
    
    public boolean canAffordBid(double bidAmount) {
        // Equality passes: with a balance of 100, a bid of 100 is allowed and leaves 0.
        return balance >= bidAmount;
    }
    
    public boolean placeBet(double bidAmount) {
        if (!canAffordBid(bidAmount)) {
            return false;
        }
        
        balance -= bidAmount;
        // The whole stake is recorded as a loss up front; a later payout is added to totalWinnings
        // rather than subtracted from this total.
        totalLosses += bidAmount;
        gamesPlayed++;
        saveWalletData();
        return true;
    }
    
    public void addWinnings(double winAmount) {
        balance += winAmount;
        totalWinnings += winAmount;
        saveWalletData();
    }

    public void addBalance(double amount) {
        balance += amount;
        saveWalletData();
    }

    public double getNetWinnings() {
        return totalWinnings - totalLosses;
    }
    
    public double getWinRate() {
        if (gamesPlayed == 0) return 0.0;
        return (totalWinnings / totalLosses) * 100;
    }
    
    private void saveWalletData() {
        if (prefs == null) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(BALANCE_KEY, Double.doubleToLongBits(balance));
        editor.putLong(TOTAL_WINNINGS_KEY, Double.doubleToLongBits(totalWinnings));
        editor.putLong(TOTAL_LOSSES_KEY, Double.doubleToLongBits(totalLosses));
        editor.putInt(GAMES_PLAYED_KEY, gamesPlayed);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so it does not block the caller.
        editor.apply();
    }
}
