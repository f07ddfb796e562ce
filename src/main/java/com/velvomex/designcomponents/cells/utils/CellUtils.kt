/*
 * Static forwarders over Cell extension functions; each method passes its arguments straight
 * through, returns the resulting cell or list, and keeps no state. @JvmStatic gives Java a static
 * call, and @JvmOverloads adds overloads without the defaulted theme or padding argument. Several
 * names share one target, so changing an extension changes every alias of it.
 */
package com.velvomex.designcomponents.cells.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.velvomex.android.recyclerview.Cell
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.theme.rise.bridge.ThemeBridgeDrawableIds

/**
 * The cell helpers of CellExtensionsKt for callers that name them through one object.
 */
object CellUtils {

    @JvmStatic
    @JvmOverloads
    fun toCell(model: Cell<*>, theme: Int = 0): Cell<*> = model.toCell(theme)

    /**
     * toStyledCell, withTheme, applyTheme and applyStyle all end in the same withTheme call, so
     * style and theme are the same Int here.
     */
    @JvmStatic
    fun toStyledCell(model: Cell<*>, style: Int): Cell<*> = model.withTheme(style)

    @JvmStatic
    fun withTheme(model: Cell<*>, theme: Int): Cell<*> = model.withTheme(theme)

    @JvmStatic
    fun applyTheme(cell: Cell<*>, theme: Int): Cell<*> = cell.withTheme(theme)

    @JvmStatic
    fun applyStyle(cell: Cell<*>, style: Int): Cell<*> = cell.withTheme(style)

    @JvmStatic
    @JvmOverloads
    fun makeButtonCell(model: Cell<*>, theme: Int = 0): Cell<*> = model.toButtonCell(theme)

    @JvmStatic
    @JvmOverloads
    fun makeTextCell(model: Cell<*>, theme: Int = 0): Cell<*> = model.toTextCell(theme)

    @JvmStatic
    fun wrapCell(model: Cell<*>): Cell<*> = model.wrap()

    @JvmStatic
    @JvmOverloads
    fun withPadding(model: Cell<*>, padding: Int = ThemeBridgeDrawableIds.imageBridgeEmpty): Cell<*> =
        model.withPadding(padding)

    @JvmStatic
    fun withDefaultPadding(model: Cell<*>): Cell<*> = model.withDefaultPadding()

    @JvmStatic
    fun addDividers(cells: List<Cell<*>>): List<Cell<*>> = cells.addDividers()

    /**
     * interleaveSpacing and separatedBy both call interleave and differ only in parameter names.
     */
    @JvmStatic
    fun interleaveSpacing(cellListCopy: List<Cell<*>>, spacingCellModel: Cell<*>): List<Cell<*>> =
        cellListCopy.interleave(spacingCellModel)

    @JvmStatic
    fun separatedBy(cells: List<Cell<*>>, separator: Cell<*>): List<Cell<*>> = cells.interleave(separator)

    /**
     * Clips the view to the rounded corners of a cell.
     */
    @JvmStatic
    fun applyDefaultCellCorners(view: View) {
        // getDimension returns pixels for the device density, read once at this call; a later
        // theme or density change needs a new call.
        val radius = view.resources.getDimension(ThemeDrawableIds.dimenRadiusMedium)
        view.outlineProvider = object : ViewOutlineProvider() {
            // The outline uses the view's size at outline time. A 200 by 48 px view with an 8 px
            // radius gets the rect 0,0,200,48, and later resizes follow.
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Without this the outline shapes only the shadow; with it, drawing is clipped to the
        // rounded rect.
        view.clipToOutline = true
    }
}
