/*
 * Opens standard or night cell bottom sheets and keeps the most recently shown one so it can be
 * dismissed. Each sheet is created with newInstance, shown under its TAG, and given an observer
 * that clears the reference when that fragment is destroyed. Items and close requests never go to
 * the fragment directly; they go to the DelegatingPresenter. The BottomSheetView methods map onto
 * these helpers.
 */
package com.velvomex.designcomponents.bottomsheet.ui.mvp.view

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.designcomponents.bottomsheet.ui.fragment.BottomSheetCellDialogFragment
import com.velvomex.designcomponents.bottomsheet.ui.fragment.BottomSheetCellNightDialogFragment
import com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.DelegatingPresenter
import com.velvomex.mvp.PresenterArgs
import com.velvomex.ui.core.functional.view.CloseView
import com.velvomex.ui.core.functional.view.ItemsView

class BottomSheetCellView(
  private val presenter: DelegatingPresenter
) : PresenterArgs, ItemsView, CloseView, LifecycleObserver, BottomSheetView {

  /**
   * This is the latest shown sheet, or null once that sheet is destroyed.
   */
  private var dialog: BottomSheetDialogFragment? = null

  private fun showNightDialog(manager: FragmentManager) {
    dialog = BottomSheetCellNightDialogFragment.newInstance()
    dialog!!.show(manager, BottomSheetCellNightDialogFragment.TAG)
    dialog!!.lifecycle.addObserver(createLifecycleObserver())
  }

  private fun showStandardDialog(manager: FragmentManager) {
    dialog = BottomSheetCellDialogFragment.newInstance()
    dialog!!.show(manager, BottomSheetCellDialogFragment.TAG)
    dialog!!.lifecycle.addObserver(createLifecycleObserver())
  }

  // Drops the dialog reference once the shown fragment is destroyed.
  private fun createLifecycleObserver(): DefaultLifecycleObserver {
    return object : DefaultLifecycleObserver {
      override fun onDestroy(owner: LifecycleOwner) {
        // The identity check keeps a newer sheet. For example, if refreshSheet dismisses A and
        // shows B, A's later onDestroy sees dialog === B and leaves it set.
        if (dialog === owner) dialog = null
      }
    }
  }

  fun presentCellDialog(fragmentManager: FragmentManager) {
    showStandardDialog(fragmentManager)
  }

  fun showCellDialog(fragmentManager: FragmentManager) {
    showStandardDialog(fragmentManager)
  }

  override fun closeScreen() {
    presenter.closeScreen()
  }

  override fun showItems(cellModels: List<*>) {
    presenter.showItems(cellModels.filterIsInstance<CellModel>())
  }

  fun dismissDialog() {
    // This call still works after state has been saved, and it does nothing when no sheet is held.
    dialog?.dismissAllowingStateLoss()
  }

  fun presentNightDialog(fragmentManager: FragmentManager) {
      showNightDialog(fragmentManager)
  }

  /**
   * Items go to the presenter, not to the shown fragment.
   */
  override fun setItems(items: List<*>) = showItems(items)

  override fun showSheet(fragmentManager: FragmentManager) = showCellDialog(fragmentManager)

  override fun dismissSheet(fragmentManager: FragmentManager) = dismissDialog()

  override fun refreshSheet(fragmentManager: FragmentManager) {
    // The old sheet is dismissed before the new one is shown, and the observer's identity check
    // keeps the field pointing at the new sheet.
    dismissDialog()
    presentCellDialog(fragmentManager)
  }

  /**
   * The items already reach the shown sheet through the presenter, so there is nothing more to do.
   */
  override fun refreshSheet() = Unit

  /**
   * This forwards to the presenter's closeScreen, which re-sends the models while a view is
   * attached rather than dismissing the dialog.
   */
  override fun closeSheet() = closeScreen()
}
