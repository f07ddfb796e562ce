/*
 * Builds the fixed set of amount choices as selectable cells, all wired to the same selection
 * listener.
 */
package com.velvomex.features.custodian.registration.ui.factory

import com.velvomex.features.custodian.registration.ui.viewmodel.AmountItemViewModel

class AmountOptionFactory {
    /**
     * Returns four cells in the order 5, 25, 50, 100, and every cell gets the same listener
     * instance.
     */
    fun createAmountOptions(listener: AmountItemViewModel.OnAmountSelectListener): List<AmountItemViewModel> {
        val cells = mutableListOf<AmountItemViewModel>()
        cells.add(createAmountOption(5, listener))
        cells.add(createAmountOption(25, listener))
        cells.add(createAmountOption(50, listener))
        cells.add(createAmountOption(100, listener))
        return cells
    }

    fun createAmountOption(
        amount: Int,
        listener: AmountItemViewModel.OnAmountSelectListener,
    ): AmountItemViewModel {
        return AmountItemViewModel(amount, listener)
    }
}
