/*
 * Builds the cell models for a list of eCash retailers. The list has one header cell with a title
 * and subtitle from string resources, then one clickable two-line cell for each retailer. The
 * caller supplies a single click handler, and each cell calls it with its own retailer.
 */
package com.velvomex.features.checking.ecash.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.holder.ListViewTwoViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel as HeaderCellModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.features.checking.ecash.domain.model.ECashRetailer

internal class ECashRetailersCellFactory(
    private val resources: Resources,
) {

    private fun makeHeaderModel(): HeaderCellModel {
        val headerText = resources.getString(BanjoStrings.eCashRetailersTitle)
        val subheaderText = resources.getString(BanjoStrings.eCashRetailersSubtitle)

        return HeaderCellModel(
            CellLayouts.Header,
            headerText,
            subheaderText,
        )
    }

    /**
     * The output keeps the input order and size, and each onClick lambda captures its own
     * retailer, so a tap reports the retailer that cell was built from.
     */
    private fun makeRetailerModels(
        retailers: List<ECashRetailer>,
        listener: (retailer: ECashRetailer) -> Unit,
    ): List<ListViewTwoViewModel> = retailers.map { retailer ->
        ListViewTwoViewModel(
            layout = ListViewTwoViewHolder.Layout.DEFAULT,
            title = retailer.name,
            leadingImage = ImageResource.IconSource(retailer.logo.url),
            isClickable = true,
            onClick = { listener(retailer) },
        )
    }

    /**
     * The list is typed Any because it mixes the header model with row models. The header always
     * sits at index 0, so an empty retailer list still yields one item.
     */
    fun createCellModels(
        retailers: List<ECashRetailer>,
        onRetailerClickListener: (ECashRetailer) -> Unit,
    ): List<Any> = mutableListOf<Any>().apply {
        add(makeHeaderModel())
        addAll(makeRetailerModels(retailers, onRetailerClickListener))
    }
}
