/*
 * Binds one detail row: a label on the left and its value on the right. Both text views are found
 * by id once, when the holder is created.
 */
package com.velvomex.alnozo.account.history;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.util.ValidationUtils;

public class AccountHistoryDetailViewHolder extends RecyclerView.ViewHolder {

    private TextView leftTitleTextView;
    private TextView rightTitleTextView;

    public AccountHistoryDetailViewHolder(View itemView) {
        super(itemView);
        leftTitleTextView = (TextView) itemView.findViewById(R.id.account_account_history_detail_list_view_title_textView);
        rightTitleTextView = (TextView) itemView.findViewById(R.id.account_account_history_detail_list_view_detail_textView);
    }

    public void setLeftTitle(String title) {
        // The label gets a trailing colon only when the validation check passes; for example,
        // "Amount" becomes "Amount:". Otherwise the text is set to empty, so a recycled row never
        // keeps an earlier label.
        String formattedTitle = "";
        if (ValidationUtils.isNotNullAndNotEmpty(title))
            formattedTitle = String.format("%s:", title);
        leftTitleTextView.setText(formattedTitle);
    }

    public void setRightTitle(String title) {
        rightTitleTextView.setText(title);
    }
}
