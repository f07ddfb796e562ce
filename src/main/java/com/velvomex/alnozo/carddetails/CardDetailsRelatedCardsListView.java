/*
 * Shows up to four related cards as a list inside the card detail page and opens a card's detail
 * screen when its row is tapped. Calling update turns each Card into a small name, icon and id
 * object, stores that list, and hands the same list to a new row adapter. The list is then
 * stretched so every row shows at once. The tap handler reads the stored list by position, so rows
 * and the list always match.
 */
package com.velvomex.alnozo.carddetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velvomex.alnozo.model.Card;
import com.velvomex.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays related cards on card detail page
 */
public class CardDetailsRelatedCardsListView extends ListView {

    /**
     * Row objects for the current adapter. Null until the first update with a non-null list;
     * replaced on each such update.
     */
    private ArrayList<CardDetailsRelatedCardsObject> mDataSource;

    public CardDetailsRelatedCardsListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Taps can only happen once update has set an adapter, and by then mDataSource is set, so
        // the lookup by position finds a row.
        setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // Position indexes the same list the adapter draws, so it picks the object shown in
            // the tapped row.
            CardDetailsRelatedCardsObject obj = mDataSource.get(position);
            CardDetailsActivity.startActivity(getContext(), obj.cardId);
        });
    }

    /**
     * Update Data Source for list
     * @param cards
     *            cards to show, at most four of them are displayed
     */
    public void update(List<Card> cards) {
        // A null list leaves the old rows and adapter as they were.
        if (null != cards) {
            // Caps the rows at four: six cards show four, two cards show two, and an empty list
            // gives an empty adapter.
            final int count = Math.min(4, cards.size());
            mDataSource = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                // Builds the same fields as fromCard: name, 65x65 icon URL, and the numeric id as
                // a string.
                mDataSource.add(new CardDetailsRelatedCardsObject(cards.get(i).getName(),
                        cards.get(i).getIcon65x65_3(),
                        String.valueOf(cards.get(i).getId())));
            }
            // A new adapter is made on each update rather than refreshing the old one.
            CardDetailsRelatedCardsListViewAdapter adapter =
                    new CardDetailsRelatedCardsListViewAdapter(getContext(), mDataSource);

            setAdapter(adapter);

            // Runs after setAdapter so the row heights it measures come from the new data.
            ListUtils.makeListFullSize(this);
        }
    }

    /**
     * Holds one row's display values. The id is kept as a String because that is what
     * CardDetailsActivity.startActivity takes.
     */
    public static class CardDetailsRelatedCardsObject {
        public final String name;
        public final String imageUrl;
        public final String cardId;

        public CardDetailsRelatedCardsObject(String name, String imageUrl,
                String cardId) {
            this.name = name;
            this.imageUrl = imageUrl;
            this.cardId = cardId;
        }

        /**
         * Converts one Card the same way update does inline.
         */
        public static CardDetailsRelatedCardsObject fromCard(Card card) {
            return new CardDetailsRelatedCardsObject(card.getName(), card.getIcon65x65_3(),
                    String.valueOf(card.getId()));
        }
    }
}
