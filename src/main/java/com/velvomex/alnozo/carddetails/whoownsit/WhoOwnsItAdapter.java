/*
 * Feeds a vertical list that shows one card's ownership header, then related cards, then a fixed
 * footer. setCard rebinds only the header slot, while setRelatedCards replaces the middle rows and
 * redraws everything. Row positions are derived from the related-card count: position 0 is always
 * the header, positions 1 to n are items, and n + 1 is the footer. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all rely on that same layout.
 */
package com.velvomex.alnozo.carddetails.whoownsit;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.carddetails.CardDetailsRelatedCardsListView;
import com.velvomex.alnozo.carddetails.RelatedCardsViewHolder;
import com.velvomex.alnozo.model.Card;

import java.util.ArrayList;
import java.util.List;

/**
 * Who Owns It Recycler View Adapter
 *
 */
public class WhoOwnsItAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Card shown in the header row. It may be null until setCard is called, and the header holder
     * then skips drawing.
     */
    private Card mCard;
    /**
     * Never null: setRelatedCards swaps a null argument for an empty list, so size() in the
     * counting and binding methods cannot fail. The list is kept by reference, not copied.
     */
    private List<CardDetailsRelatedCardsListView.CardDetailsRelatedCardsObject> mItems = new ArrayList<>();

    /**
     * These values let onCreateViewHolder pick a layout for the type that getItemViewType returns
     * for a position.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_FOOTER = 1;
    private static final int VIEW_TYPE_ITEM   = 2;

    public void setCard(Card card) {
        mCard = card;
        // whenever we change the card, update the headerholder
        notifyItemChanged(0);
    }

    /**
     * After the swap the row count changes, so a full refresh is used rather than per-row
     * notifications.
     */
    public void setRelatedCards(List<CardDetailsRelatedCardsListView.CardDetailsRelatedCardsObject> items) {
        mItems = items;
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View v;
        switch (viewType) {
            case VIEW_TYPE_HEADER: {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_details_who_owns_it_header_layout, parent, false);
                holder = new WhoOwnsItHeaderViewHolder(v);
                break;
            }
            case VIEW_TYPE_FOOTER: {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_details_who_owns_it_footer_layout, parent, false);
                // The footer has no data to bind, so an anonymous holder is enough to satisfy the
                // abstract ViewHolder type.
                holder = new RecyclerView.ViewHolder(v) {};
                break;
            }
            case VIEW_TYPE_ITEM: {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_details_who_owns_listview_item_layout, parent, false);
                holder = new RelatedCardsViewHolder(v);
                break;
            }
            default:
                // getItemViewType only returns the three constants above, so this branch is not
                // reached by this adapter's own view types.
                holder = null;
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // if we are positioned at the header
        if (position == 0) {
            WhoOwnsItHeaderViewHolder vh = (WhoOwnsItHeaderViewHolder) holder;
            vh.update(mCard);
        }
        // if we are positioned at any of the listItem postions
        else if (position < mItems.size() + 1) {
            RelatedCardsViewHolder vh = (RelatedCardsViewHolder) holder;
            vh.update(mItems.get(position-1));
            // Tagging the row view with the card id lets code that only has the view, such as a
            // click handler, tell which card the row shows.
            vh.itemView.setTag(mItems.get(position-1).cardId);
        }
        // otherwise, we just use the footer positon which needs nothing done
    }

    @Override
    public int getItemCount() {
        // 2 extra items, for the header and footer
        return mItems.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 items the count is 6: 0 is the header, 5 (size + 1) is the footer, and 1 to 4 are
        // items. With an empty list, 0 is the header and 1 is the footer.
        if (position == 0)
            return VIEW_TYPE_HEADER;
        else if (position == mItems.size() + 1)
            return VIEW_TYPE_FOOTER;
        return VIEW_TYPE_ITEM;
    }

}
