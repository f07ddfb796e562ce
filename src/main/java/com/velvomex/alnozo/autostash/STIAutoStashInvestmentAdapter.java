/*
 * Drives a RecyclerView whose position 0 is a header showing the summed amount of all cards, with
 * one card per later position. setCards stores the list and indexes it by identifier in cardMap,
 * so amounts can be changed by position or by id. The row click handler updates the inherited
 * selection state and then reports the raw adapter position to the OnCardClickListener. The header
 * offset must stay in step across getItemCount, getItemViewType and every list lookup.
 */
package com.velvomex.alnozo.autostash;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.model.AutoStashCard;
import com.velvomex.util.TextFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter for our auto stash recycler view. Used to manage the list of auto stash cards and handle
 * drawing and updating their state.
 */
public class STIAutoStashInvestmentAdapter extends STISelectableAdapter<RecyclerView.ViewHolder> {

    public static final String TAG = STIAutoStashInvestmentAdapter.class.getSimpleName();

    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;

    private boolean mIsEditMode;

    /**
     * Number of rows ahead of the first card. List index is adapter position minus mHeaderOffset,
     * so position 3 is cards.get(2).
     */
    private int mHeaderOffset;

    private List<AutoStashCard> cards;

    /**
     * Maps card identifier to card for updateInvestmentAmountById and is rebuilt on every
     * setCards. If two cards share an identifier, the later one in the list wins.
     */
    private SparseArrayCompat<AutoStashCard> cardMap;

    private final OnCardClickListener mListener;

    public STIAutoStashInvestmentAdapter(@NotNull OnCardClickListener listener) {
        this.mListener = listener;
        this.mIsEditMode = false;
        this.mHeaderOffset = 1;

        this.cards = new ArrayList<>();
        this.cardMap = new SparseArrayCompat<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sti_auto_stash_header_view, parent, false);

            vh = new HeaderViewHolder(v);

        } else if (viewType == ITEM_VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sti_auto_stash_card_view, parent, false);

            vh = new ItemViewHolder(v);

        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            viewHolder.setAmount(getTotalAmountString());

        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;

            // Selection is keyed by adapter position, header included, while the card itself is
            // fetched with the offset removed.
            viewHolder.update(cards.get(position - mHeaderOffset), mIsEditMode, isSelected(position));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Edit mode allows several selections. Otherwise clearing first leaves only
                    // the tapped row selected.
                    if(mIsEditMode) {
                        toggleSelection(position);
                    } else {
                        clearSelection();
                        toggleSelection(position);
                    }

                    // The listener receives the header-inclusive position; getCard removes the
                    // offset.
                    mListener.onCardClicked(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return cards.size() + 1; // +1 for header
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ITEM_VIEW_TYPE_HEADER : ITEM_VIEW_TYPE_ITEM;
    }

    private String getTotalAmountString() {
        // Sums the amount of every card, so cards of 5 and 2.5 give 7.5 before formatting. With no
        // cards, the header shows the formatting of 0.
        float totalAmount = 0;

        for(AutoStashCard card : cards) {
            totalAmount += card.getAutoStashAmount();
        }

        return TextFormatUtils.formatDecimalMoney(totalAmount);
    }

    /**
     * A null list becomes an empty one. The given list itself is kept, so the reset and update
     * calls change the card objects the caller also holds.
     */
    public void setCards(List<AutoStashCard> cards) {
        this.cards = cards;

        if(this.cards == null) {
            this.cards = new ArrayList<>();
        }

        this.cardMap.clear();

        for(AutoStashCard card : this.cards) {
            this.cardMap.put(card.getIdentifier(), card);
        }

        notifyDataSetChanged();
    }

    /**
     * Get the auto stash card for the given position. Automatically adjusts for the header.
     * @param position position we want the card for
     * @return card at the given position
     */
    public AutoStashCard getCard(int position) {
        return cards.get(position - mHeaderOffset);
    }

    public void toggleEditMode() {
        mIsEditMode = !mIsEditMode;
        // Switching modes drops any selection made in the previous mode.
        clearSelection();
    }

    public void setEditMode(boolean editMode) {
        mIsEditMode = editMode;
        clearSelection();
    }

    public boolean isEditMode() {
        return mIsEditMode;
    }

    public void resetInvestment(int position) {
        getCard(position)
                .setAutoStashAmount(0F);
    }

    public void resetAllInvestments() {
        for(AutoStashCard card : cards) {
            card.setAutoStashAmount(0F);
        }
    }

    public void updateInvestmentAmountById(int cardId, float amount) {
        // cardId must belong to a card from the latest setCards. Otherwise get returns null and
        // the next line throws NullPointerException. This method and the reset methods call no
        // notify themselves.
        AutoStashCard card = cardMap.get(cardId);
        card.setAutoStashAmount(amount);
    }

    public interface OnCardClickListener {
        void onCardClicked(int position);
    }

}
