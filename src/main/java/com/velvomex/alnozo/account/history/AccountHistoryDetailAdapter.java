/*
 * Lists an account history item's detail in a RecyclerView: one label/value row per detail field,
 * then a single footer row with a button when the detail has a cancel button. The row count is
 * fixed at construction. Both the view type and the binding are decided by comparing the position
 * with the field count. A footer click goes to the registered listener with the item's type and
 * the cancel button's method and path.
 */
package com.velvomex.alnozo.account.history;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.R;
import com.velvomex.api.alnozo.model.AccountHistoryDetailCancel;
import com.velvomex.api.alnozo.model.AccountHistoryDetailField;
import com.velvomex.api.alnozo.model.AccountHistoryItem;
import com.velvomex.api.liquidity.AccountHistoryItemType;

public class AccountHistoryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private AccountHistoryItem item;
    /**
     * Holds the field count, plus one when a cancel button exists. For example, three fields and a
     * cancel button give 4 rows. It is computed once, so later changes to the item's field list do
     * not change the count.
     */
    private int count;
    private OnAccountHistoryDetailListener listener;

    public AccountHistoryDetailAdapter(AccountHistoryItem accountHistoryItem) {
        this.item = accountHistoryItem;
        count = accountHistoryItem.getDetail().getFields().size();
        if (accountHistoryItem.getDetail().getCancelButton() != null)
            count++;
    }

    public void setListener(OnAccountHistoryDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_account_history_detail_list_view_item_layout, parent, false);
            viewHolder = new AccountHistoryDetailViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_account_history_detail_list_view_footer_layout, parent, false);
            viewHolder = new AccountHistoryDetailFooterViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions below the field count are field rows. With 3 fields, positions 0 to 2 bind
        // fields and position 3 binds the footer. This matches getItemViewType, so each cast gets
        // the holder type it expects.
        if (position < item.getDetail().getFields().size()) {
            AccountHistoryDetailField detail = item.getDetail().getFields().get(position);
            AccountHistoryDetailViewHolder viewHolder = (AccountHistoryDetailViewHolder) holder;
            viewHolder.setLeftTitle(detail.getField());
            viewHolder.setRightTitle(detail.getValue());
        } else {
            AccountHistoryDetailFooterViewHolder footerViewHolder = (AccountHistoryDetailFooterViewHolder) holder;
            footerViewHolder.setText(item.getDetail().getCancelButton().getText());
            footerViewHolder.getButton().setOnClickListener(view -> {
                // The listener is read at click time, so a listener set after binding still takes
                // effect. With no listener set, the click does nothing.
                if (listener != null) {
                    final AccountHistoryDetailCancel cancelModel = item.getDetail().getCancelButton();
                    listener.onCancelClick(item.getType(), cancelModel.getMethod(),
                                           cancelModel.getPath());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return (position < item.getDetail().getFields().size() ? 0 : 1);
    }

    public interface OnAccountHistoryDetailListener {

        void onCancelClick (AccountHistoryItemType type, String method, String path);
    }
}
