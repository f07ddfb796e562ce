/*
 * Binds one account history list row from an AccountHistoryCell: title and subtitle on the left,
 * amount and date on the right. The four text views are looked up by id once in the constructor.
 * update writes into them each time the row is bound.
 */
package com.velvomex.alnozo.account.history;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.accounthistory.AccountHistoryCell;

public class AccountHistoryItemViewHolder extends RecyclerView.ViewHolder {

    private TextView mLeftTitleTextView;
    private TextView mLeftDetailTextView;
    private TextView mRightTitleTextView;
    private TextView mRightDetailTextView;

    public AccountHistoryItemViewHolder(View itemView, boolean isCardHistory) {
        super(itemView);
        mLeftTitleTextView = (TextView) itemView.findViewById(R.id.account_account_history_list_view_item_left_title_textView);
        mLeftDetailTextView = (TextView) itemView.findViewById(R.id.account_account_history_list_view_item_left_detail_textView);
        mRightTitleTextView = (TextView) itemView.findViewById(R.id.account_account_history_list_view_item_right_title_textView);
        mRightDetailTextView = (TextView) itemView.findViewById(R.id.account_account_history_list_view_item_right_detail_textView);
    }

    public void update(AccountHistoryCell listItem) {
        mLeftTitleTextView.setText(listItem.title);
        mLeftDetailTextView.setText(listItem.getSubtitle());

        // The subtitle color is set on both branches: red when the cell's default style is off,
        // the blue shade otherwise. Setting it every time keeps a recycled row from holding a
        // color from a previous cell.
        if (!listItem.getDefaultStyle())
            mLeftDetailTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.red));
        else
            mLeftDetailTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.ugly_blue_opacity_70));

        mRightTitleTextView.setText(listItem.getAmount());
        mRightDetailTextView.setText(listItem.getDate());
    }
}
