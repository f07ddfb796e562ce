/*
 * Builds the cell models for the ATM search list: a header first, then one two-line cell per
 * location in input order, and a footer only when there are no locations. The list is typed as Any
 * because it mixes header and footer models with RecyclerCell objects. Both injected fields must
 * be set before makeCells runs, or reading them throws.
 */
package com.velvomex.features.checking.atmlocator.ui.cell

import android.content.res.Resources
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.factory.ListViewTwoCellFactory
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.model.HeaderViewModel as HeaderCellModel
import com.velvomex.features.checking.atmlocator.R
import com.velvomex.features.checking.design.cell.FooterCellModel
import com.velvomex.features.checking.design.cell.viewholder.FooterViewHolder
import com.velvomex.features.checking.integration.model.AtmLocation
import javax.inject.Inject

class AtmLocationCellFactory {

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var listViewTwoCellFactory: ListViewTwoCellFactory

    private fun makeAtmLocationCell(
        location: AtmLocation,
        clickListener: (AtmLocation) -> Unit
    ): RecyclerCell {
        return listViewTwoCellFactory.makeCell(
            primaryText = location.storeName,
            secondaryText = resources.getString(
                R.string.atm_map_location_content_description_template,
                location.distance.value,
                location.distance.units,
                location.addressLine1,
                location.addressLine2,
            ),
            selectionListener = { clickListener.invoke(location) },
        )
    }

    /**
     * For example, three locations give four items (header plus three cells), and an empty list
     * gives two (header plus footer).
     */
    fun makeCells(atmLocations: List<AtmLocation>, clickListener: (AtmLocation) -> Unit): List<Any> {
        val cells: MutableList<Any> = mutableListOf()

        // Add header
        cells.add(HeaderCellModel(
            layout = CellLayouts.Layout.HEADER,
            header = resources.getString(R.string.header_checking_atm_search),
            linkText = resources.getString(R.string.link_use_current_location)
        ))

        // Add ATM locations
        cells.addAll(atmLocations.map { makeAtmLocationCell(it, clickListener) })

        // Add footer if none
        if (atmLocations.isEmpty()) {
            cells.add(
                FooterCellModel(
                    layout = FooterViewHolder.Layout.CHECKING_ATMS_NEAR_YOU
                )
            )
        }

        return cells
    }

}
