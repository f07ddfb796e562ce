package com.velvomex.designcomponents.recyclerview.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Draws [divider] below each item, inset by [marginStart] and [marginEnd] from the list's edges.
 * The last item gets one only when [showLastDivider] is set.
 */
class DividerItemDecoration(
    private val divider: Drawable,
    private val marginStart: Int = 0,
    private val marginEnd: Int = 0,
    private val showLastDivider: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(parent.getChildAdapterPosition(view), state.itemCount)) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Start and end follow the layout direction, so the margins swap sides in right-to-left.
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = parent.paddingLeft + if (rtl) marginEnd else marginStart
        val right = parent.width - parent.paddingRight - if (rtl) marginStart else marginEnd
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent.getChildAdapterPosition(child), state.itemCount)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin + child.translationY.roundToInt()
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }

    private fun hasDivider(position: Int, itemCount: Int): Boolean =
        position != RecyclerView.NO_POSITION && (showLastDivider || position < itemCount - 1)
}
