/*
 * Holds the message text view of a confirm-account row; on bind it shows the message and makes a
 * tap anywhere on the row call the listener.
 */
package com.velvomex.alnozo.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedTextView;

/**
 * ViewHolder for the ConfirmAccountCell.
 */
public class ConfirmAccountViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.message)
    public FontedTextView messageTextView;

    public ConfirmAccountViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor fills messageTextView before bind can use it.
        ButterKnife.bind(this, itemView);
    }

    public void bind(String message, final ConfirmAccountCell.Listener clickListener) {
        messageTextView.setText(message);
        // Binding again replaces the previous click listener instead of adding a second one.
        itemView.setOnClickListener(view -> clickListener.onConfirmAccountClick());
    }
}
