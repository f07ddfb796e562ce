package com.velvomex.designcomponents.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.ItemDecoration] implementation used to provide appropriate spacing in a
 * grid layout.
 */
class GridSpacingItemDecoration(
    @DimenRes private val spacingRes: Int,
    @DimenRes private val startEdgeRes: Int = spacingRes,
    @DimenRes private val endEdgeRes: Int = startEdgeRes,
    private val includeEdge: Boolean = true,
    private val includeBottom: Boolean = true
) : RecyclerView.ItemDecoration() {

    /**
     * Determine the number of items that appear per row and provide appropriate
     * spacing relative to the view's span.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base implementation zeroes outRect, so any side not assigned below stays 0.
        super.getItemOffsets(outRect, view, parent, state)

        // This throws ClassCastException unless the parent uses GridLayoutManager.
        val viewPosition = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        val spanSize = (view.layoutParams as GridLayoutManager.LayoutParams).spanSize
        val lm = parent.layoutManager as GridLayoutManager
        val spanCount = lm.spanCount

        val spacing = view.resources.getDimensionPixelSize(spacingRes)
        val startEdge = view.resources.getDimensionPixelSize(startEdgeRes)
        val endEdge = view.resources.getDimensionPixelSize(endEdgeRes)

        val left = viewPosition == 0
        val right = viewPosition + spanSize == spanCount
        // With spanCount 1 the item is both left and right, and never center.
        val center = !left && !right && spanCount > 1
        // Only the includeEdge branch skips full-row items. Without edges they still get left and
        // right offsets.
        val fullRow = spanCount == spanSize

        // We want to shift each of the items to ensure that items at the edge of the
        // screen have the appropriate padding applied. Note that items which span the
        // full row do not get shifted in any way.
        if (includeEdge && !fullRow) {
            // Integer division truncates. Spacing 16 gives -8, and spacing 15 gives -7.
            if (left) outRect.right = -spacing / 2
            if (right) outRect.left = -spacing / 2
            if (center) {
                outRect.left = -spacing / 2
                outRect.right = -spacing / 2
            }
        } else if (!includeEdge) {
            if (left) {
                outRect.left = startEdge
                outRect.right = spacing / 2
            }
            // Order matters when spanCount is 1. This block runs after the left block and leaves
            // left = spacing / 2 and right = endEdge.
            if (right) {
                outRect.right = endEdge
                outRect.left = spacing / 2
            }
            if (center) {
                outRect.left = spacing / 2
                outRect.right = spacing / 2
            }
        }

        // This applies to every item, including full-row items.
        if (includeBottom) outRect.bottom = spacing
    }
}
