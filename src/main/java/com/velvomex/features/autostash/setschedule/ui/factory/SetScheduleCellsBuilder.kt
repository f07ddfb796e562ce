/*
 * Builds a fixed three-cell header block: a 3X spacer, a centered image, then a header with
 * subheader text. The context and resources fields must be assigned before buildCells is called,
 * because both cell builders read them.
 */
package com.velvomex.features.autostash.setschedule.ui.factory

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ImageViewHolder
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ImageViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.autostash.StringIds
import com.velvomex.theme.assets.DrawableResources

internal class SetScheduleCellsBuilder {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    lateinit var resources: Resources

    /**
     * The drawable is force-unwrapped, so a drawable that fails to load throws instead of
     * producing an image cell without one.
     */
    private fun buildImageCell(
    ) = ImageViewModel(
        layout = ImageViewHolder.Layouts.CENTERED,
        drawable = ContextCompat.getDrawable(this.context, DrawableResources.cellsImage)!!,
    )

    private fun buildHeaderCell(
    ) = HeaderViewModel(
        layouts = PartialBindingViewHolder.WrapOption,
        header = this.resources.getString(StringIds.cellsHeader),
        message = this.resources.getString(StringIds.cellsSubheader),
    )

    fun buildCells(): List<Cell<*>> = listOf(
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
        buildImageCell(),
        buildHeaderCell(),
    )
}
