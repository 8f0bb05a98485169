/*
 * Stores Dragon Tiger round results in a single SQLite table and reads them back as GameResult
 * objects, newest first. addGameResult flattens each card into rank and suit integers and each
 * enum into its name; getGameHistory rebuilds the cards through Card.Suit.values() and the enums
 * through valueOf. Every method opens the database, does one operation and closes it. GameResult
 * fields without a column, such as balanceBefore, gameNumber, game duration and the auto-play
 * flag, are not saved and come back at their constructor defaults.
 */
package mh.matka.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import mh.matka.models.Card;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "dragon_tiger.db";
    private static final int DATABASE_VERSION = 1;

    // Table names and column names
    private static final String TABLE_HISTORY = "game_history";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_TIMESTAMP = "timestamp";
    private static final String COLUMN_DRAGON_RANK = "dragon_rank";
    private static final String COLUMN_DRAGON_SUIT = "dragon_suit";
    private static final String COLUMN_TIGER_RANK = "tiger_rank";
    private static final String COLUMN_TIGER_SUIT = "tiger_suit";
    private static final String COLUMN_PLAYER_BET = "player_bet";
    private static final String COLUMN_BID_AMOUNT = "bid_amount";
    private static final String COLUMN_OUTCOME = "outcome";
    private static final String COLUMN_WIN_AMOUNT = "win_amount";
    private static final String COLUMN_BALANCE_AFTER = "balance_after";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_HISTORY_TABLE = "CREATE TABLE " + TABLE_HISTORY + "("
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COLUMN_TIMESTAMP + " INTEGER,"
                + COLUMN_DRAGON_RANK + " INTEGER,"
                + COLUMN_DRAGON_SUIT + " INTEGER,"
                + COLUMN_TIGER_RANK + " INTEGER,"
                + COLUMN_TIGER_SUIT + " INTEGER,"
                + COLUMN_PLAYER_BET + " TEXT,"
                + COLUMN_BID_AMOUNT + " REAL,"
                + COLUMN_OUTCOME + " TEXT,"
                + COLUMN_WIN_AMOUNT + " REAL,"
                + COLUMN_BALANCE_AFTER + " REAL"
                + ")";
        db.execSQL(CREATE_HISTORY_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrades keep no data: raising DATABASE_VERSION drops the table with all stored history
        // and rebuilds it with the current schema.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);
        onCreate(db);
    }

    public void addGameResult(GameResult result) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        
        // The timestamp comes from the result, whose no-argument constructor sets it to creation
        // time; reads sort on this column, not on id.
        values.put(COLUMN_TIMESTAMP, result.getTimestamp());
        values.put(COLUMN_DRAGON_RANK, result.getDragonCard().getRank());
        values.put(COLUMN_DRAGON_SUIT, result.getDragonCard().getSuit().getValue());
        values.put(COLUMN_TIGER_RANK, result.getTigerCard().getRank());
        values.put(COLUMN_TIGER_SUIT, result.getTigerCard().getSuit().getValue());
        // Enums are saved by name(), so renaming a BetType or GameOutcome constant makes valueOf
        // throw IllegalArgumentException when older rows are read back.
        values.put(COLUMN_PLAYER_BET, result.getPlayerBet().name());
        values.put(COLUMN_BID_AMOUNT, result.getBidAmount());
        values.put(COLUMN_OUTCOME, result.getOutcome().name());
        values.put(COLUMN_WIN_AMOUNT, result.getWinAmount());
        values.put(COLUMN_BALANCE_AFTER, result.getBalanceAfter());

        db.insert(TABLE_HISTORY, null, values);
        db.close();
    }

    public List<GameResult> getGameHistory(int limit) {
        List<GameResult> historyList = new ArrayList<>();
        // limit is concatenated straight into the SQL: 5 returns up to the five newest rows, 0
        // returns none, and SQLite treats a negative limit as no limit.
        String selectQuery = "SELECT * FROM " + TABLE_HISTORY 
                           + " ORDER BY " + COLUMN_TIMESTAMP + " DESC LIMIT " + limit;
        
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                GameResult result = new GameResult();
                result.setId(cursor.getLong(cursor.getColumnIndex(COLUMN_ID)));
                result.setTimestamp(cursor.getLong(cursor.getColumnIndex(COLUMN_TIMESTAMP)));
                
                // Reconstruct cards
                int dragonRank = cursor.getInt(cursor.getColumnIndex(COLUMN_DRAGON_RANK));
                // The stored integer is used as an index into Suit.values(), so it must lie within
                // that array's bounds or an ArrayIndexOutOfBoundsException is thrown.
                Card.Suit dragonSuit = Card.Suit.values()[cursor.getInt(cursor.getColumnIndex(COLUMN_DRAGON_SUIT))];
                result.setDragonCard(new Card(dragonRank, dragonSuit));
                
                int tigerRank = cursor.getInt(cursor.getColumnIndex(COLUMN_TIGER_RANK));
                Card.Suit tigerSuit = Card.Suit.values()[cursor.getInt(cursor.getColumnIndex(COLUMN_TIGER_SUIT))];
                result.setTigerCard(new Card(tigerRank, tigerSuit));
                
                result.setPlayerBet(GameResult.BetType.valueOf(cursor.getString(cursor.getColumnIndex(COLUMN_PLAYER_BET))));
                result.setBidAmount(cursor.getDouble(cursor.getColumnIndex(COLUMN_BID_AMOUNT)));
                result.setOutcome(GameResult.GameOutcome.valueOf(cursor.getString(cursor.getColumnIndex(COLUMN_OUTCOME))));
                result.setWinAmount(cursor.getDouble(cursor.getColumnIndex(COLUMN_WIN_AMOUNT)));
                result.setBalanceAfter(cursor.getDouble(cursor.getColumnIndex(COLUMN_BALANCE_AFTER)));
                
                historyList.add(result);
            } while (cursor.moveToNext());
        }
        
        cursor.close();
        db.close();
        return historyList;
    }

    public List<GameResult> getRecentResults(int limit) {
        return getGameHistory(limit);
    }

    public void clearHistory() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where-clause deletes every row; with AUTOINCREMENT, new rows still get ids above
        // any used before.
        db.delete(TABLE_HISTORY, null, null);
        db.close();
    }
}
