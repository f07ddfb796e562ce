/*
 * Shows a card's ownership figures: the refresh time, a single bar for the owner percentage, a
 * formatted percentage, and a community sentence naming the card. The view lookups are done once
 * in the constructor, and update can be called again whenever the card changes.
 */
package com.velvomex.alnozo.carddetails.whoownsit;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.model.Card;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.graphs.SingleBarGraph;

/**
 * View holder for Who Owns It list header
 */
public class WhoOwnsItHeaderViewHolder extends RecyclerView.ViewHolder {

    private FontedTextView mLastRefreshText;
    private SingleBarGraph mWhoOwnsItGraph;
    private FontedTextView mPercentOwnsText;
    private FontedTextView mOwnsItCommunityText;


    public WhoOwnsItHeaderViewHolder(View itemView) {
        super(itemView);

        // Every id must exist in the given view. A missing one leaves its field null, and update
        // would then fail.
        mLastRefreshText      = (FontedTextView) itemView.findViewById(R.id.card_details_who_owns_it_as_of_label);
        mWhoOwnsItGraph       = (SingleBarGraph) itemView.findViewById(R.id.card_detail_who_owns_it_graph_placeholder);
        mPercentOwnsText      = (FontedTextView) itemView.findViewById(R.id.card_details_who_owns_it_percentage_label);
        mOwnsItCommunityText  = (FontedTextView) itemView.findViewById(R.id.card_details_who_owns_it_stash_community);
    }

    /**
     * Update this view with the card data
     */
    public void update(Card card) {

        // A null card leaves whatever was shown before.
        if (card != null) {
            mLastRefreshText.setText(card.getLastRefresh());
            // The percentage is scaled to a fraction for the bar graph; for example, 37 becomes
            // 0.37.
            mWhoOwnsItGraph.update(card.getPercentWhoOwns() / 100f);
            mPercentOwnsText.setText(card.getPercentWhoOwnsFormatted());
            // The card's name is placed into the localized format string.
            mOwnsItCommunityText.setText(String.format(itemView.getContext().getString(R.string.card_detail_percent_own_text), card.getName()));
        }
    }
}
