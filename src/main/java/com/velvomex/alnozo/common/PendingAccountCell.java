/*
 * A single list cell that shows a message and passes taps to a listener, using the
 * cell_pending_account layout and the HOME_PENDING_ACCOUNT cell type. It creates a
 * PendingAccountViewHolder for the inflated view. On bind it hands the holder the message and the
 * listener, whatever the position.
 */
package com.velvomex.alnozo.common;

import android.view.View;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.discover.CellType;

public class PendingAccountCell extends CellViewModel<PendingAccountViewHolder> {

    private final String message;
    private final Listener clickListener;

    public PendingAccountCell(String message, Listener clickListener) {
        super(R.layout.cell_pending_account);
        this.message = message;
        this.clickListener = clickListener;
    }

    @Override
    public PendingAccountViewHolder createItemViewHolder(View view) {
        return new PendingAccountViewHolder(view);
    }

    @Override
    public void bindViewHolder(PendingAccountViewHolder holder, int position) {
        holder.bind(message, clickListener);
    }

    @Override
    public CellType getViewType() {
        return CellType.HOME_PENDING_ACCOUNT;
    }

    public interface Listener {
        void onPendingAccountClick();
    }
}
