/*
 * Shows a list of account entries and separators and publishes taps on enabled entry rows through
 * an RxJava subject. setItems replaces the contents in place, and getItemViewType maps the
 * isSection flag to type 1 (separator) or 2 (entry) for onCreateViewHolder. Only entry holders are
 * bound: each gets its item as the view tag, and a click listener only when the item is not
 * disabled.
 */
package com.velvomex.alnozo.account.managefunds;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.R;
import com.velvomex.util.STIBaseListViewItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class AccountRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Final and cleared in place, so the list object itself never changes.
     */
    private final List<STIBaseListViewItem> accountEntryItems = new ArrayList<>();

    /**
     * A PublishSubject delivers a tap only to subscribers present at that moment, so a tap made
     * with no subscriber is dropped.
     */
    private final PublishSubject<STIBaseListViewItem> accountEntryItemClickSubject = PublishSubject.create();


    public void setItems(Collection<STIBaseListViewItem> items) {
        accountEntryItems.clear();
        accountEntryItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1: // Separator item
                holder = new SectionViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.account_separator_item_layout, parent, false));
                break;
            case 2: // Normal item
                holder = new ItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.account_entry_item_layout, parent, false));
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            STIBaseListViewItem entryItem = accountEntryItems.get(position);
            ((ItemViewHolder) holder).updateRow(entryItem);
            holder.itemView.setTag(entryItem);

            if (!entryItem.disabled) {
                // Captures the item itself rather than the position, so the tap reports the entry
                // that was bound.
                holder.itemView.setOnClickListener((v) -> {
                    accountEntryItemClickSubject.onNext(entryItem);
                });
            } else {
                // Holders are recycled, so the listener must be cleared; otherwise a disabled row
                // could keep the listener of an enabled item it showed earlier.
                holder.itemView.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return accountEntryItems.get(position).isSection ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        return accountEntryItems.size();
    }

    public Observable<STIBaseListViewItem> getOnItemClickObservable() {
        // asObservable hides the subject, so callers can subscribe but cannot push items.
        return accountEntryItemClickSubject.asObservable();
    }

    /**
     * Separator rows carry no data, so onBindViewHolder does nothing for this holder.
     */
    private class SectionViewHolder extends RecyclerView.ViewHolder {

        public SectionViewHolder(View itemView) {
            super(itemView);
        }
    }
}
