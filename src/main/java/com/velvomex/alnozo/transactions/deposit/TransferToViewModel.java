/*
 * Supplies one header row and one row per Card to a RecyclerView through HeaderRecyclerViewModel.
 * The selected index starts at 0 and changes when a row is tapped, and each tap is reported to an
 * optional listener.
 */
package com.velvomex.alnozo.transactions.deposit;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.HeaderRecyclerViewModel;
import com.velvomex.alnozo.common.OnItemSelectListener;
import com.velvomex.alnozo.model.Card;

import java.util.ArrayList;
import java.util.List;

public class TransferToViewModel extends HeaderRecyclerViewModel {

    private List<Card> cards;
    private int selected = 0;
    private OnItemSelectListener listener;

    public TransferToViewModel() {
        super (R.layout.transfer_to_list_header, R.layout.transfer_to_list_item);
    }

    public void setCards(List<Card> cards){
        // Stores a copy, so later changes to the caller's list do not change the rows here.
        this.cards = new ArrayList<>(cards);
    }

    public Card getSelectedCard() {
        // Throws if setCards was never called or was given an empty list, because index 0 is read
        // even when no row exists.
        return cards.get(selected);
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(View view) {
        // The header holder is an empty anonymous subclass because RecyclerView.ViewHolder is
        // abstract; bindHeaderViewHolder leaves the header as laid out.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(View view) {
        return new TransferToItemViewHolder(view);
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransferToItemViewHolder frequencyItemViewHolder = (TransferToItemViewHolder) holder;
        Card card = cards.get(position);

        frequencyItemViewHolder.setTitle(card.getName());
        // Only the row whose position equals selected shows its check mark.
        frequencyItemViewHolder.setChecked(position == selected);

        // The click handler captures the position used at bind time. It updates selected and
        // notifies the listener, but it does not rebind rows itself.
        frequencyItemViewHolder.itemView.setOnClickListener(v -> {
            selected = position;

            if (listener != null) {
                listener.onItemSelected(selected);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setCards has been called, so an empty adapter never reads a null
        // list.
        return cards == null ? 0 : cards.size();
    }
}
