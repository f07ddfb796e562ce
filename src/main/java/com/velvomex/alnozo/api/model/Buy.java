package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A buy of one investment card for an amount of dollars, as the older transfer screens send it.
 */
public class Buy {

    @SerializedName("card_id")
    private int cardId;

    private float amount;

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
