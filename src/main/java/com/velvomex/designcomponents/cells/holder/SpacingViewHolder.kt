/*
 * Turns a spacing size into a fixed row height. Every Layout entry inflates the same layout.
 * setSpacing looks up that entry's dimension resource and writes it onto the item's layout params.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.theme.rise.bridge.ThemeBridgeDrawableIds

/**
 * Blank view holder whose function is to lay out blank area on the screen. The height is determined
 * by [Layout], and not the final Layout read from xml.
 */
class SpacingViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * All entries share one layout id, so the layout alone cannot tell sizes apart, and setSpacing
     * must be called for each item shown.
     */
    enum class Layout(val id: Int) {
        SPACE_0_5X(id = CellLayouts.cellLayoutLowerI0),
        SPACE_1X(id = CellLayouts.cellLayoutLowerI0),
        SPACE_2X(id = CellLayouts.cellLayoutLowerI0),
        SPACE_3X(id = CellLayouts.cellLayoutLowerI0),
        SPACE_4X(id = CellLayouts.cellLayoutLowerI0),
        SPACE_5X(id = CellLayouts.cellLayoutLowerI0),
        SPACE_6X(id = CellLayouts.cellLayoutLowerI0),
        SPACE_12X(id = CellLayouts.cellLayoutLowerI0),
        SPACE_18X(id = CellLayouts.cellLayoutLowerI0)
    }

    private val spacingByLayout = mapOf(
        Layout.SPACE_0_5X to ThemeDrawableIds.dimenSpacingLarge,
        Layout.SPACE_1X to ThemeDrawableIds.dimenRadiusMedium,
        Layout.SPACE_2X to ThemeDrawableIds.dimenRadiusSmall,
        Layout.SPACE_3X to ThemeDrawableIds.imageBanner,
        Layout.SPACE_4X to ThemeDrawableIds.dimenSpacingMedium,
        Layout.SPACE_5X to ThemeBridgeDrawableIds.dimenBridgeHeaderHeight,
        Layout.SPACE_6X to ThemeBridgeDrawableIds.dimenBridgeFooterHeight,
        Layout.SPACE_12X to ThemeBridgeDrawableIds.imageBridgeError,
        Layout.SPACE_18X to ThemeBridgeDrawableIds.imageBridgeLoading
    )

    internal fun setSpacing(layout: Layout) {
        // All nine entries are mapped, so the fallback is not reached for any current value.
        val spacing = spacingByLayout[layout] ?: 0
        itemView.layoutParams.apply {
            // getDimension returns pixels as a float and toInt truncates them, so 12.75 becomes
            // 12.
            height = itemView.context.resources.getDimension(spacing).toInt()
            // Reassigning the params makes the view request a new layout, so the height takes
            // effect; itemView must already have layout params.
            itemView.layoutParams = this
        }
    }
}
