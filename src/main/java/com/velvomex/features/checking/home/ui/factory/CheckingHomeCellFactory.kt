/*
 * Builds the fixed list of recycler cells for the checking home header: a large spacer, a centered
 * illustration, a small spacer, then a centered title and subtitle. Both texts are read from
 * Resources and passed through the span formatter's centerAlign before they go into the header
 * cell.
 */
package com.velvomex.features.checking.home.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.checking.home.HomeStrings
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.span.SpanTextFormatter
import javax.inject.Inject

class CheckingHomeCellFactory @Inject constructor(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter
) {

    /**
     * List order is display order. The two spacing cells set the gap above the illustration and
     * between it and the text. A new list is built on each call.
     */
    fun buildItems(): List<Cell<*>> = listOf(
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_12X),
        createImageCell(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
        createTextCell()
    )

    private fun createImageCell(): ImageResourceViewModel {
        return ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            mediaResource = IconResource.DrawableRes(drawableRes = DrawableResources.headerIllustration)
        )
    }

    /**
     * resources.getString throws Resources.NotFoundException if either HomeStrings id is missing
     * from the resource table.
     */
    private fun createTextCell(): HeaderViewModel {
        return HeaderViewModel(
            layouts = PartialBindingViewHolder.CenteredOption,
            header = spanUtils.centerAlign(resources.getString(HomeStrings.headerTitle)),
            message = spanUtils.centerAlign(resources.getString(HomeStrings.headerSubtitle))
        )
    }
}
