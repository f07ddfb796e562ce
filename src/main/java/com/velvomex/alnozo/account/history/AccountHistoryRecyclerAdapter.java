/*
 * Flattens a list of AccountHistory groups into one RecyclerView list: each group adds a section
 * header cell followed by one cell per history item. Taps on item rows are reported to a
 * registered listener. setAccountHistory rebuilds the flat list through setup and then tells the
 * RecyclerView to redraw. getItemViewType maps each entry's isSection flag to view type 0 or 1,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder casts the entry to
 * the cell class that goes with the holder.
 */
package com.velvomex.alnozo.account.history;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.accounthistory.AccountHistoryCell;
import com.velvomex.alnozo.accounthistory.AccountHistorySectionCell;
import com.velvomex.api.alnozo.model.AccountHistory;
import com.velvomex.api.alnozo.model.AccountHistoryItem;
import com.velvomex.util.STIBaseListViewItem;

import java.util.ArrayList;
import java.util.List;

public class AccountHistoryRecyclerAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Flat list behind every position. The casts in onBindViewHolder assume that an entry bound to
     * a section holder is an AccountHistorySectionCell and any other bound entry is an
     * AccountHistoryCell.
     */
    private List<STIBaseListViewItem> mItems = new ArrayList<>();
    /**
     * May stay null, in which case taps on item rows are ignored.
     */
    private OnAccountHistoryListener listener;

    public interface OnAccountHistoryListener {
        void onItemClick(AccountHistoryItem item);
    }

    public AccountHistoryRecyclerAdapter() {
        super();
    }

    /**
     * Replaces the whole content; a null list leaves the adapter empty.
     */
    public void setAccountHistory(List<AccountHistory> items) {
        setup(items);
        notifyDataSetChanged();
    }

    public void setListener(OnAccountHistoryListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Types 0 and 1 come from getItemViewType; any other value returns a null holder.
        switch (viewType) {
            case 0:
                // Section item
                holder = new AccountHistorySectionViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.account_account_history_list_view_section_layout, parent, false));
                break;
            case 1:
                // Normal item
                holder = new AccountHistoryItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.account_account_history_list_view_item, parent, false), false);
                break;
            default:
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AccountHistorySectionViewHolder) {
            ((AccountHistorySectionViewHolder)holder).update((AccountHistorySectionCell) mItems.get(position));
        } else if (holder instanceof AccountHistoryItemViewHolder) {
            ((AccountHistoryItemViewHolder)holder).update((AccountHistoryCell)mItems.get(position));
            // The lambda captures the bind-time position and reads mItems again at tap time, so it
            // reports whatever entry occupies that index when tapped.
            holder.itemView.setOnClickListener(v -> {
                if(listener != null) {
                    listener.onItemClick(((AccountHistoryCell) mItems.get(position)).getAccountHistoryItem());
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).isSection ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Builds a fresh list rather than clearing the old one. Two histories with 2 and 3 items give
     * 7 entries: header, 2 items, header, 3 items.
     */
    private void setup(List<AccountHistory> accountHistories) {
        mItems = new ArrayList<>();

        if (accountHistories != null) {
            // For each account history object in the list of account histories build a cell for the section
            // and then for each account history item build a normal cell
            for (AccountHistory accountHistory : accountHistories) {
                mItems.add(new AccountHistorySectionCell(accountHistory.getSectionTitle(), accountHistory.getPdfLink()));
                // getItems() is iterated directly, so every AccountHistory must return a non-null
                // list.
                for (AccountHistoryItem accountHistoryItem : accountHistory.getItems()) {
                    mItems.add(new AccountHistoryCell(accountHistoryItem));
                }
            }
        }
    }
}
