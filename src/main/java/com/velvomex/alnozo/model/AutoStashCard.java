/*
 * Represents a card whose identifier and name are fixed at construction, while the auto-stash
 * amount, ticker symbol and description stay mutable. The constructor never sets the description,
 * so it stays null until setDescription is called.
 */
package com.velvomex.alnozo.model;

public class AutoStashCard {

    /**
     * Constant ticker symbol and identifier named for a deposit card; this class itself never
     * compares against either of them.
     */
    public static final String DEPOSIT_TICKER_SYMBOL = "$";
    public static final int ID_DEPOSIT_CARD = -1;

    private int mIdentifier;
    private String mName;
    private String mDescription;
    private float mAutoStashAmount;
    private String mTickerSymbol;

    public AutoStashCard(int identifier, String name, float autoStashAmount, String tickerSymbol) {
        mIdentifier = identifier;
        mName = name;
        mAutoStashAmount = autoStashAmount;
        mTickerSymbol = tickerSymbol;
    }

    /**
     * Returns the int field autoboxed, so the result is never null.
     */
    public Integer getIdentifier() {
        return mIdentifier;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public float getAutoStashAmount() {
        return mAutoStashAmount;
    }

    public void setAutoStashAmount(float autoStashAmount) {
        mAutoStashAmount = autoStashAmount;
    }

    public String getTickerSymbol() {
        return mTickerSymbol;
    }

    public void setTickerSymbol(String tickerSymbol) {
        mTickerSymbol = tickerSymbol;
    }

}
