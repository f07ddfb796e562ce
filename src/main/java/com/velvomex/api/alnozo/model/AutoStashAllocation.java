/*
 * One card's share of an auto stash: an amount, a card name and the card id kept as a plain int.
 */
package com.velvomex.api.alnozo.model;

import com.velvomex.api.alnozo.model.card.CardId;

public class AutoStashAllocation {
    private float amount;
    private int cardId;
    private String cardName;

    public AutoStashAllocation() {
    }

    public float getAmount() {
        return this.amount;
    }

    /**
     * Wraps the int in a new CardId on every call, so two calls return different objects holding
     * the same id.
     */
    public CardId getCardId() {
        return new CardId(this.cardId);
    }

    public String getCardName() {
        return this.cardName;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    /**
     * Keeps only the int from the CardId, not the object.
     */
    public void setCardId(CardId cardId) {
        this.cardId = cardId.getId();
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public AutoStashAllocation(int cardId, String cardName, float amount) {
        this.cardId = cardId;
        this.cardName = cardName;
        this.amount = amount;
    }
}
