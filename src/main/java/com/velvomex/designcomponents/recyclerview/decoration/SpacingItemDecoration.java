/*
 * Item decoration that gives every item fixed left, right and bottom offsets in pixels, and adds
 * the top offset only to the item at adapter position zero.
 */
package com.velvomex.designcomponents.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int leftSpacing;
    private int topSpacing;
    private int rightSpacing;
    private int bottomSpacing;

    /**
     * The values are used exactly as given, in pixels, with no range checks.
     */
    public SpacingItemDecoration(int left, int top, int right, int bottom) {
        leftSpacing = left;
        topSpacing = top;
        rightSpacing = right;
        bottomSpacing = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        // With left 8, top 16, right 8 and bottom 8, the first item gets 16 above it and 8 below,
        // while later items get no top offset, so neighbouring items sit 8 pixels apart.
        outRect.left = leftSpacing;
        outRect.right = rightSpacing;
        outRect.bottom = bottomSpacing;

        // Only the first item gets the top spacing.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = topSpacing;
        }
    }
}
