/*
 * Holds the layout resource ids the search bindings inflate, as mutable statics read whenever a
 * caller uses them.
 */
package com.velvomex.features.invest.search;

public abstract class SearchLayoutIds {

    public static int cardLayout = R.layout.search_card_item;
    public static int headerLayout = R.layout.search_header;
    public static int emptyLayout = R.layout.search_empty;
    public static int searchCardsLayout = R.layout.search_cards_layout;

}
