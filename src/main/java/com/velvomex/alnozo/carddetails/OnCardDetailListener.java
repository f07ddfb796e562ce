/*
 * Callback for a buy action on a card detail, carrying the card, order entity text and order ids
 * as strings.
 */
package com.velvomex.alnozo.carddetails;

public interface OnCardDetailListener {

    void onBuy(String cardId, String orderEntityString, String orderId);
}
