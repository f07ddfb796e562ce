/*
 * Returns a new list whose first entry is a built-in card named from a string resource, followed
 * by the given cards in order.
 */
package com.velvomex.alnozo.common;

import android.content.Context;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.model.Card;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UserCardsFactory {

    public static List<Card> makeCardsWithDeposit(
            @NotNull Context context,
            List<Card> cards) {

        final List<Card> newCards = new ArrayList<>();

        final Card card = new Card();
        card.setName(context.getString(R.string.stash_cash));
        // The id -1 marks this built-in first card; a null cards list yields a list with only this
        // card.
        card.setId(-1);
        newCards.add(card);

        if (cards != null) {
            newCards.addAll(cards);
        }

        return newCards;
    }

}
