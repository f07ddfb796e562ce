package com.velvomex.alnozo.transactions.deposit;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of the transfer-to list: the header (position 0) gets none, the Stash Cash row that
 * UserCardsFactory puts first (position 1) is followed by cashStashSpace, each card row by
 * cardSpace.
 */
public class TransferToDecoration extends RecyclerView.ItemDecoration {

    private final int cashStashSpace;
    private final int cardSpace;

    public TransferToDecoration(int cashStashSpace, int cardSpace) {
        this.cashStashSpace = cashStashSpace;
        this.cardSpace = cardSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == 1) {
            outRect.bottom = cashStashSpace;
        } else if (position > 1) {
            outRect.bottom = cardSpace;
        }
    }
}
