package com.velvomex.util;

import android.support.annotation.Nullable;

import com.velvomex.alnozo.model.Card;

import java.util.Collection;
import java.util.Iterator;

/**
 * Utility class for card-related functions
 */
public class CardUtils {

    /**
     * Matches a Card to its corresponding id
     * @param id the card id to look for
     * @param cards the cards to search
     * @return the matching card, or null if there is none
     */
    @Nullable
    public static Card getCardById(int id, Collection<Card> cards) {

        // The scan is linear and returns the first match, so with duplicate ids a later card is
        // never returned. A null collection throws, and so does a null element.
        Iterator<Card> iterator = cards.iterator();
        while (iterator.hasNext()) {
            Card card = iterator.next();
            if (card.getId() == id) {
                return card;
            }
        }

        // Reached when the collection is empty or no id matches.
        return null;

    }
}
