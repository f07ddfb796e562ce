/*
 * View model for the confirm-account cell: it holds a message and a click listener and creates a
 * ConfirmAccountViewHolder for the cell's view. On bind it hands both values to the holder, and it
 * reports HOME_CONFIRM_ACCOUNT as its type so CellAdapter routes holder creation for that type to
 * it.
 */
package com.velvomex.alnozo.common;

import android.view.View;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.discover.CellType;

public class ConfirmAccountCell extends CellViewModel<ConfirmAccountViewHolder> {

    private final String message;
    private final Listener clickListener;

    public ConfirmAccountCell(String message, Listener listener) {
        // Hands this cell's layout resource id to the base view model.
        super(R.layout.cell_confirm_account);
        this.message = message;
        this.clickListener = listener;
    }

    @Override
    public ConfirmAccountViewHolder createItemViewHolder(View view) {
        return new ConfirmAccountViewHolder(view);
    }

    @Override
    public void bindViewHolder(ConfirmAccountViewHolder holder, int position) {
        // The position is ignored, so every bind shows the same message and listener.
        holder.bind(message, clickListener);
    }

    @Override
    public CellType getViewType() {
        return CellType.HOME_CONFIRM_ACCOUNT;
    }

    /**
     * Callback interface used to attach to a click listener on a {@code
     * ConfirmAccountCell}.
     */
    public interface Listener {

        void onConfirmAccountClick();
    }
}
