/*
 * Holds the footer row's button, found by id once when the holder is created, so the adapter can
 * set its label and attach the cancel click handler.
 */
package com.velvomex.alnozo.account.history;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.velvomex.alnozo.R;

public class AccountHistoryDetailFooterViewHolder extends RecyclerView.ViewHolder {

    private Button button;

    public AccountHistoryDetailFooterViewHolder(View itemView) {
        super(itemView);
        this.button = (Button) itemView.findViewById(R.id.account_account_history_detail_list_view_footer_button);
    }

    public void setText(String text) {
        button.setText(text);
    }

    public Button getButton() {
        return button;
    }
}
