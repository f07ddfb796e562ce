package com.velvomex.designcomponents.cells.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.CellViewIds
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.MarginDecoratedModel
import com.velvomex.designcomponents.cells.model.PaddedViewModel
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.theme.rise.bridge.ThemeBridgeDrawableIds

/**
 * The same viewModel instance follows every element, including the last: [a, b] becomes [a, vm, b,
 * vm].
 */
fun List<Cell<*>>.pairWithViewModel(viewModel: Cell<*>): List<Cell<*>> {
    return this.map { listOf(it, viewModel) }.flatten()
}

fun List<Cell<*>>.addDividers(
    layout: DividerViewHolder.ThemedLayouts = DividerViewHolder.ThemedLayouts.Inset,
    includeLast: Boolean = false
): List<Cell<*>> {
    val models = mutableListOf<Cell<*>>()
    // A new divider follows each element except the last, unless includeLast: [a, b, c] becomes
    // [a, d, b, d, c]. An empty list stays empty.
    this.forEachIndexed { index, model ->
        models.addAll(if (index < this.size - 1 || includeLast) listOf(model, DividerCellModel(layout)) else listOf(model))
    }
    return models
}

fun View.applyDuplicateParentState() {
    // Only a tag equal to Boolean true enables it; no tag or any other value turns it off, which
    // also resets a reused view.
    isDuplicateParentStateEnabled = getTag(CellViewIds.duplicateParentStateTag) == true
}

fun Cell<*>.withTopSpacing(marginRes: Int = ThemeDrawableIds.imageBanner): Cell<*> {
    @Suppress("UNCHECKED_CAST")
    return MarginDecoratedModel(this as Cell<RecyclerView.ViewHolder>, marginRes)
}

fun Cell<*>.withDefaultDivider(): Cell<*> {
    return PaddedViewModel(this, ThemeDrawableIds.imageBanner)
}

fun Cell<*>.withBottomSpacing(marginRes: Int = ThemeDrawableIds.dimenRadiusSmall): Cell<*> {
    @Suppress("UNCHECKED_CAST")
    return MarginDecoratedModel(this as Cell<RecyclerView.ViewHolder>, marginRes)
}

fun Cell<*>.withDividerColor(
    horizontalPaddingRes: Int = ThemeBridgeDrawableIds.imageBridgeEmpty,
    verticalPaddingRes: Int? = null
): Cell<*> {
    return PaddedViewModel(this, horizontalPaddingRes, verticalPaddingRes)
}

/**
 * Pads the cell horizontally by the given dimension.
 */
fun Cell<*>.withSpacing(spacingId: Int = ThemeBridgeDrawableIds.imageBridgeEmpty): Cell<*> {
    return PaddedViewModel(this, spacingId)
}

fun Cell<*>.withDefaultSpacing(): Cell<*> = withSpacing()

fun Cell<*>.withDefaultPadding(): Cell<*> = withDefaultSpacing()

fun Cell<*>.wrapInCell(): Cell<*> = this

fun Cell<*>.wrapInCellModel(bottomMarginResId: Int? = null): Cell<*> =
    bottomMarginResId?.let { withBottomSpacing(it) } ?: this
