/*
 * Turns a list of ATM locations into recycler cells in a fixed order: one header cell, then one
 * two-line cell per location in input order, then a footer cell only when there are no locations.
 * Each location cell shows the store name as its header and a formatted distance and address line
 * as its description. Tapping a cell passes that location to the caller's listener. The injected
 * resources and cell factory must be set before buildCells is called.
 */
package com.velvomex.features.checking.atmlocator.ui.cell

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.features.checking.atmlocator.AtmLocatorResourceIds
import com.velvomex.features.checking.design.cell.FooterItem
import com.velvomex.features.checking.design.cell.viewholder.FooterViewHolder
import com.velvomex.features.checking.integration.model.AtmLocation
import javax.inject.Inject

/**
 * Converts list of ATM Locations to list of cells
 */
class AtmLocatorCellFactory @Inject internal constructor() {
    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var listViewTwoCellFactory: ListViewTwoModelFactory

    /**
     * The description is a single formatted string built from the distance value, the distance
     * units and both address lines, in that argument order.
     */
    private fun createCell(location: AtmLocation, clickListener: (AtmLocation) -> Unit): Cell<*> {
        val distance =
            resources.getString(
                AtmLocatorResourceIds.atmLocationDetails,
                location.distance.value,
                location.distance.units,
                location.addressLine1,
                location.addressLine2
            )

        return listViewTwoCellFactory.createListViewTwoModel(
            header = location.storeName,
            description = distance,
            onClick = { clickListener(location) })
    }

    /**
     * For example, three locations give four cells (header plus three), and an empty list gives
     * two cells (header plus footer).
     */
    fun buildCells(atmLocations: List<AtmLocation>, clickListener: (AtmLocation) -> Unit): List<Cell<*>> {
        val cells = mutableListOf<Cell<*>>()

        cells += HeaderViewModel(
            PartialBindingViewHolder.DefaultOption,
            header = resources.getString(AtmLocatorResourceIds.headerText),
            message = resources.getString(AtmLocatorResourceIds.headerButtonText)
        )

        cells += atmLocations.map { createCell(it, clickListener) }

        if (atmLocations.isEmpty()) {
            cells += FooterItem(FooterViewHolder.Layout.CHECKING_ATMS_NEAR_YOU)
        }

        return cells
    }
}
