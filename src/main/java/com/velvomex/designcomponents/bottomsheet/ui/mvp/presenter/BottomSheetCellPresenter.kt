/*
 * Holds the latest CellModel list and pushes it to an attached sheet view. showItems stores the
 * filtered list, and attachView sets the view through a LateInitProperty tied to state. onStart
 * sends the list, onStop resets state, and closeScreen re-sends the list only while state reports
 * ready.
 */
package com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter

import com.velvomex.android.recyclerview.CellModel
import com.velvomex.designcomponents.bottomsheet.ui.mvp.contract.BottomSheetCellContract
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.functional.view.CloseView
import com.velvomex.ui.core.functional.view.ItemsView

class BottomSheetCellPresenter: BasePresenter, ItemsView, CloseView {
  private val state = DelegateHolder()
  internal var view by LateInitProperty<BottomSheetCellContract>(state)
  lateinit var models: List<CellModel>

  fun attachView(view: BottomSheetCellContract) {
    this.view = view
  }

  override fun onStart() {
      // This throws if showItems was never called, because models is an unset lateinit.
      view.showItems(models)
  }

  override fun onStop() {
    state.reset()
  }

  override fun onDestroy() {}

  override fun closeScreen() { if (state.isReady()) view.showItems(models) }

  override fun showItems(cellModels: List<*>) { models = cellModels.filterIsInstance<CellModel>() }
}
