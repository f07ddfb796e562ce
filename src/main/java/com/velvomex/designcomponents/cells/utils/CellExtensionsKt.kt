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

/** Pads the cell by the given dimension on every side, which sets it off from its neighbours. */
fun Cell<*>.withSpacingAndDivider(spacingId: Int = ThemeBridgeDrawableIds.imageBridgeEmpty): Cell<*> =
    PaddedViewModel(this, spacingId, spacingId)

/** The forms that take the cell as a named model argument. */
@JvmName("withSpacingOf")
fun withSpacing(model: Cell<*>): Cell<*> = model.withSpacing()

@JvmName("withDefaultSpacingOf")
fun withDefaultSpacing(model: Cell<*>): Cell<*> = model.withDefaultSpacing()

@JvmName("withDividerColorOf")
fun withDividerColor(model: Cell<*>): Cell<*> = model.withDividerColor()

fun Cell<*>.withDefaultPadding(): Cell<*> = withDefaultSpacing()

fun Cell<*>.wrapInCell(): Cell<*> = this

fun Cell<*>.wrapInCellModel(bottomMarginResId: Int? = null): Cell<*> =
    bottomMarginResId?.let { withBottomSpacing(it) } ?: this

/**
 * The cell as a list cell, drawn in [themeRes] when one is given (0 keeps the cell's own theme).
 */
fun Cell<*>.toCell(themeRes: Int = 0): Cell<*> = withTheme(themeRes)

fun Cell<*>.withTheme(th: Int): Cell<*> = if (th == 0) this else DecoratedCell(this, th)

fun Cell<*>.applyTheme(theme: Int): Cell<*> = withTheme(theme)

@JvmName("applyThemeTo")
fun applyTheme(cell: Cell<*>, theme: Int): Cell<*> = cell.withTheme(theme)

fun Cell<*>.toTextCell(theme: Int = 0): Cell<*> = withTheme(theme)

@JvmName("toTextCellOf")
fun toTextCell(model: Cell<*>, theme: Int = 0): Cell<*> = model.withTheme(theme)

fun Cell<*>.toButtonCell(theme: Int = 0): Cell<*> = withTheme(theme)

fun Cell<*>.toMarginCell(theme: Int = 0): Cell<*> = withTheme(theme)

fun Cell<*>.toBulletCell(theme: Int = 0): Cell<*> = withTheme(theme)

fun Cell<*>.withInsets(): Cell<*> = withDefaultSpacing()

fun Cell<*>.withSeparator(): Cell<*> = withDefaultDivider()

@JvmName("toButtonCellOf")
fun toButtonCell(model: Cell<*>, theme: Int = 0): Cell<*> = model.withTheme(theme)

/**
 * The cell as a list cell, padded horizontally by [spacingRes] when one is given.
 */
fun Cell<*>.toRecyclerCell(spacingRes: Int? = null): Cell<*> = spacingRes?.let { withSpacing(it) } ?: this

fun Cell<*>.toCellModel(): Cell<*> = this

fun Cell<*>.asCell(): Cell<*> = this

/**
 * With a margin, the cell gets it as its left and right margin; without, it stays as it is.
 */
fun Cell<*>.wrap(marginRes: Int? = null): Cell<*> =
    marginRes?.let {
        @Suppress("UNCHECKED_CAST")
        MarginDecoratedModel(this as Cell<RecyclerView.ViewHolder>, it)
    } ?: this

/**
 * The cell with the default side margin, as a [MarginDecoratedModel] whose `wrapped` is the cell (the card
 * screens' address fields are found again that way).
 */
fun wrapCell(cell: Cell<*>): Cell<*> = cell.wrap(ThemeBridgeDrawableIds.imageBridgeEmpty)

/** A header cell, wrapped as [wrapCell] wraps the others. */
fun wrapHeaderCell(cell: Cell<*>): Cell<*> = wrapCell(cell)

fun Cell<*>.toPaddedCell(paddingRes: Int = ThemeBridgeDrawableIds.imageBridgeEmpty): Cell<*> =
    PaddedViewModel(this, paddingRes)

/**
 * Pads the cell horizontally by [horizontalPads] and, when given, vertically by [verticalPads].
 */
fun Cell<*>.withPadding(
    horizontalPads: Int = ThemeBridgeDrawableIds.imageBridgeEmpty,
    verticalPads: Int? = null
): Cell<*> = PaddedViewModel(this, horizontalPads, verticalPads)

@JvmName("withPaddingOf")
fun withPadding(
    cell: Cell<*>,
    horizontalPads: Int = ThemeBridgeDrawableIds.imageBridgeEmpty,
    verticalPads: Int? = null
): Cell<*> = cell.withPadding(horizontalPads, verticalPads)

fun Cell<*>.withDivider(colorRes: Int = ThemeBridgeDrawableIds.imageBridgeEmpty): Cell<*> = withDividerColor(colorRes)

/**
 * The cell drawn over the given background (a colour or drawable resource).
 */
fun Cell<*>.withBackground(backgroundRes: Int): Cell<*> =
    DecoratedCell(this, themeRes) { it.setBackgroundResource(backgroundRes) }

/**
 * The cell with its spacing, on the theme's surface colour with its corners rounded by the dimension [backgroundResId]
 * (the callers pass the theme's corner radii), or without a background when none is given.
 */
fun Cell<*>.withSpacingAndColor(backgroundResId: Int? = null): Cell<*> =
    withSpacing().let { spaced ->
        backgroundResId?.let { radius ->
            DecoratedCell(spaced, spaced.themeRes) { view ->
                view.background = android.graphics.drawable.GradientDrawable().apply {
                    cornerRadius = view.resources.getDimension(radius)
                    setColor(com.google.android.material.color.MaterialColors.getColor(view, com.google.android.material.R.attr.colorSurface))
                }
            }
        } ?: spaced
    }

/**
 * [interleave] stands between each two cells, not before the first nor after the last: [a, b, c]
 * becomes [a, s, b, s, c].
 */
fun List<Cell<*>>.interleave(interleave: Cell<*>): List<Cell<*>> =
    flatMapIndexed { index, cell -> if (index == 0) listOf(cell) else listOf(interleave, cell) }

/**
 * Forwards everything to [model], drawn in [themeRes] and passed to [decorate] after each bind.
 */
internal class DecoratedCell(
    private val model: Cell<*>,
    themeRes: Int,
    private val decorate: (View) -> Unit = {}
) : Cell<RecyclerView.ViewHolder>(model.layoutRes, model.partialBind, themeRes) {

    @Suppress("UNCHECKED_CAST")
    private val wrapped get() = model as Cell<RecyclerView.ViewHolder>

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        wrapped.bind(holder, position)
        decorate(holder.itemView)
    }

    override fun onPartialBind(holder: RecyclerView.ViewHolder, position: Int) {
        wrapped.bindPayloads(holder, position, emptyList())
        decorate(holder.itemView)
    }

    override fun createHolder(view: View): RecyclerView.ViewHolder = wrapped.createHolder(view)

    override fun getContentHash(): Int = model.getContentHash()

    override var itemId: String
        get() = model.itemId
        set(value) {
            model.itemId = value
        }
}

fun Cell<*>.toCellItem(theme: Int = 0): Cell<*> = withTheme(theme)
