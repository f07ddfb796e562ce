/*
 * Builds the retailer picker list: a header cell with title and message strings, then one row per
 * retailer in the order given. Each row shows the retailer's name and its icon1x image, and a tap
 * calls the caller's listener with that row's retailer. An empty retailer list yields only the
 * header.
 */
package com.velvomex.features.checking.ecash.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ListViewTwoViewHolder
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.features.checking.ecash.domain.model.ECashRetailer

class RetailerListFactory(
    private val resources: Resources
) {

    private fun createHeaderItem() = HeaderViewModel(
        layouts = PartialBindingViewHolder.WrapOption,
        header = resources.getString(CommonStrings.retailerListHeader),
        message = resources.getString(CommonStrings.retailerListContent)
    )

    private fun createRetailerItems(
        availableRetailers: List<ECashRetailer>,
        onRetailerClickListener: (ECashRetailer) -> Unit
    ): List<ListViewTwoViewModel> = mutableListOf<ListViewTwoViewModel>().apply {
        // Each click lambda captures its own retailer, so a tap reports the retailer of the row
        // that was tapped.
        availableRetailers.forEach { retailer ->
            add(
                ListViewTwoViewModel(
                    layouts = ListViewTwoViewHolder.Layout.DEFAULT,
                    header = retailer.name,
                    startIcon = IconResource.UrlResource(url = retailer.icon.icon1x),
                    clickListener = {
                        onRetailerClickListener(retailer)
                    }
                )
            )
        }
    }

    /**
     * Builds a new list on each call; the header always comes first, so retailer rows start at
     * index 1.
     */
    fun createItems(
        retailers: List<ECashRetailer>,
        onRetailerClickListener: (ECashRetailer) -> Unit
    ): List<Cell<*>> = mutableListOf<Cell<*>>().apply {
        add(createHeaderItem())
        addAll(
            createRetailerItems(
                availableRetailers = retailers,
                onRetailerClickListener = onRetailerClickListener
            )
        )
    }
}
