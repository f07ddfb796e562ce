package com.velvomex.designcomponents.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item offsets of a list: [top] for the first item, [bottom] for the last one and [middle] for
 * every other. The last item's offsets win in a one-item list.
 */
class SpacingRects(
    private val top: Rect,
    private val middle: Rect,
    private val bottom: Rect,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val rect = when (position) {
            state.itemCount - 1 -> bottom
            0 -> top
            else -> middle
        }
        outRect.set(rect)
    }
}
