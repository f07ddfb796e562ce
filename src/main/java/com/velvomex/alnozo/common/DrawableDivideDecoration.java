/*
 * Reserves space under each row in getItemOffsets and paints the divider into that space in
 * onDraw. Both methods use the same test on the adapter position, so the gap and the drawn line
 * agree.
 */
package com.velvomex.alnozo.common;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the given drawable, at its own height and the list's full width, under every row of a
 * vertical list but the last.
 */
public class DrawableDivideDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DrawableDivideDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get a bottom offset equal to the drawable's height, and
        // position 4 gets none. NO_POSITION (-1), as for a view being removed, also gets none.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.bottom = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The horizontal bounds respect the list's padding, so the divider spans the content width
        // only.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // The line starts below the child's bottom margin, inside the offset reserved in
            // getItemOffsets, and runs for the drawable's intrinsic height.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
