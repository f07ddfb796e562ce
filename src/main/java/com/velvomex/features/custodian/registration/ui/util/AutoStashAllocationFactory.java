/*
 * Builds AutoStashAllocation objects that pair a card's id and name with an amount, either from a
 * Card or from the parts directly. The resources field is filled by member injection and is not
 * read here.
 */
package com.velvomex.features.custodian.registration.ui.util;

import android.content.res.Resources;

import com.velvomex.api.alnozo.model.AutoStashAllocation;
import com.velvomex.api.alnozo.model.Card;
import com.velvomex.api.alnozo.model.card.CardId;

public class AutoStashAllocationFactory {

    Resources resources;

    public AutoStashAllocationFactory() {
    }

    public AutoStashAllocation allocationFromCard(Card card, float amount) {
        // Reads the id and name from the card and hands them to allocationFor, so a null card
        // throws before any allocation is built.
        return allocationFor(card.getId(), card.getName(), amount);
    }

    public AutoStashAllocation allocationFor(CardId id, String name, float amount) {
        AutoStashAllocation allocation = new AutoStashAllocation();
        allocation.setCardId(id);
        allocation.setCardName(name);
        allocation.setAmount(amount);
        return allocation;
    }
}
