/*
 * Holds one auto-stash allocation decoded by Gson. It maps the card_id, ticker_symbol, card_name
 * and amount JSON keys onto fields read and written through plain getters and setters.
 */
package com.velvomex.alnozo.model;

import com.google.gson.annotations.SerializedName;

public class AutoStashAllocation {

    /**
     * A missing card_id key leaves the primitive default of 0, which cannot be told apart from an
     * explicit zero.
     */
    @SerializedName("card_id")
    private int cardId;

    @SerializedName("ticker_symbol")
    private String tickerSymbol;

    @SerializedName("card_name")
    private String cardName;

    /**
     * Decoded as a float, and also left at 0 when the key is absent.
     */
    @SerializedName("amount")
    private float amount;

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public String getTickerSymbol() {
        return tickerSymbol;
    }

    public void setTickerSymbol(String tickerSymbol) {
        this.tickerSymbol = tickerSymbol;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
