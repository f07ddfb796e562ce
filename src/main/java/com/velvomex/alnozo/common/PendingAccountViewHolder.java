/*
 * Holds the message view of a pending-account list row, which Butter Knife finds when the holder
 * is built; bind sets the text and sends a tap anywhere on the row to the given listener.
 */
package com.velvomex.alnozo.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedTextView;

/**
 * ViewHolder for PendingAccountCell
 */
public class PendingAccountViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.message)
    public FontedTextView messageTextView;

    public PendingAccountViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(String message,
                     final PendingAccountCell.Listener clickListener) {
        messageTextView.setText(message);
        // The row's click listener is replaced on each bind, so a recycled row calls the listener
        // passed most recently.
        itemView.setOnClickListener(v -> clickListener.onPendingAccountClick());
    }
}
