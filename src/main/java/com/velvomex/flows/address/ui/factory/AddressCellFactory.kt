/*
 * Builds the cell models that the address screens show. Footer cells and prediction cells each
 * wrap the listener they are given. The divider always uses the inset themed layout. The unit-type
 * options are six labelled TextClickItems that all report to one shared callback.
 */
package com.velvomex.flows.address.ui.factory

import com.velvomex.base.ui.viewmodel.TextClickItem
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.model.AddressCellModel
import com.velvomex.designcomponents.cells.model.ClickableCellModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.utils.address.AddressPrediction

/**
 * Creates cell models for the address screens.
 */
class AddressCellFactory {

    fun createFooterCell(listener: ClickableCellModel.ActionListener): ClickableCellModel {
        return ClickableCellModel(listener)
    }

    fun createPredictionCell(addressPrediction: AddressPrediction, listener: AddressCellModel.AddressSelectionListener): AddressCellModel {
        return AddressCellModel(addressPrediction, listener)
    }

    /**
     * Returns a new mutable list on every call, so a caller can reorder or remove options without
     * changing the list that later calls return.
     */
    fun createUnitTypeOptions(listener: (String) -> Unit): List<TextClickItem> {
        return mutableListOf(
                TextClickItem("Apt", listener),
                TextClickItem("#", listener),
                TextClickItem("Flr", listener),
                TextClickItem("Suite", listener),
                TextClickItem("Unit", listener),
                TextClickItem("Rm", listener)
        )
    }

    fun createDividerCell(): DividerCellModel {
        return DividerCellModel(DividerViewHolder.ThemedLayouts.Inset)
    }
}
