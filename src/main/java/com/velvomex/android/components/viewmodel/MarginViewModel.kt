/*
 * Adds a spacer cell that binds a Spacing to a MarginViewHolder, defaulting to the zero-margin
 * preset.
 */
package com.velvomex.android.components.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.LayoutIds
import com.velvomex.android.components.core.resources.Spacing
import com.velvomex.android.components.viewholder.MarginViewHolder
import com.velvomex.android.recyclerview.Cell
import com.velvomex.theme.rise.ThemeDrawableIds

/** Margin View Model */
class MarginViewModel
constructor(
    private val margin: Spacing = MarginPresets.zeroMargin
) : Cell<RecyclerView.ViewHolder>(
    layoutRes = LayoutIds.marginCell,
) {
    override fun createHolder(view: View) = MarginViewHolder(view)

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) =
        bindMargin(viewHolder as MarginViewHolder, position)

    // position is unused, so the holder gets the same margin on every bind.
    fun bindMargin(viewHolder: MarginViewHolder, position: Int) =
        viewHolder.bindMargin(margin)

    // Shared Spacing values. zeroMargin is Spacing.Sides with all defaults, and themedMargin sets
    // top and bottom from a theme dimension.
    object MarginPresets {
        val zeroMargin = Spacing.Sides()
        private val themedMargin = Spacing.Sides(topAndBottom = ThemeDrawableIds.dimenRadiusSmall)
    }
}
