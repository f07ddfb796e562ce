/*
 * Forwards closeScreen and showItems to delegatePresenter, which must be assigned first because it
 * is lateinit. showItems drops entries that are not CellModel before forwarding.
 */
package com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter

import com.velvomex.android.recyclerview.CellModel
import com.velvomex.ui.core.functional.view.CloseView
import com.velvomex.ui.core.functional.view.ItemsView

class DelegatingPresenter : ItemsView, CloseView {
    lateinit var delegatePresenter: BottomSheetCellPresenter

    override fun closeScreen() {
        delegatePresenter.closeScreen()
    }

    override fun showItems(cellModels: List<*>) {
        delegatePresenter.showItems(cellModels.filterIsInstance<CellModel>())
    }
}
