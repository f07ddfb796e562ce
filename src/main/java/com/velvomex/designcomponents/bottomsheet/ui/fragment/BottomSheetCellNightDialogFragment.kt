/*
 * Night-styled twin of the cell bottom sheet that inflates bottomSheetLayout into a RecyclerView
 * of CellModel rows. After the view is created, onStart binds this fragment to the injected
 * presenter, which then replays its stored models into the adapter. Stopping forwards
 * presenter.onDestroy, and view teardown forwards presenter.onStop, which resets the presenter's
 * view state.
 */
package com.velvomex.designcomponents.bottomsheet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.bottomsheet.BottomSheetLayoutIds
import com.velvomex.designcomponents.bottomsheet.BottomSheetStyleIds
import com.velvomex.designcomponents.bottomsheet.ui.mvp.contract.BottomSheetCellContract
import com.velvomex.designcomponents.bottomsheet.ui.mvp.presenter.BottomSheetCellPresenter
import javax.inject.Inject

class BottomSheetCellNightDialogFragment : Hilt_BottomSheetCellNightDialogFragment(),
  BottomSheetCellContract {

  /**
   * The models must already be stored in this presenter when the sheet starts, since it sends them
   * without checking that they were set.
   */
  @Inject
  lateinit var presenter: BottomSheetCellPresenter

  /**
   * The adapter lives only while the view exists, and showItems skips updates while it is null.
   */
  private var adapter: DiffAdapter? = null

  companion object {

    /**
     * This is the FragmentManager tag used when the night sheet is shown.
     */
    val TAG = BottomSheetCellNightDialogFragment::class.java.canonicalName
    fun newInstance() = BottomSheetCellNightDialogFragment()
  }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet restored from saved state has no models, so it is closed.
        savedInstanceState?.let {
            dismissSelf()
        }
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(BottomSheetLayoutIds.bottomSheetLayout, container, false)
  }

  override fun onDestroyView() {
    adapter = null
    // Resetting the presenter's state here stops closeScreen from pushing items to a view that is
    // gone.
    presenter.onStop()
    super.onDestroyView()
  }

  override fun onStart() {
    super.onStart()
    // Binding must come first, because presenter.onStart calls back into showItems straight away.
    presenter.attachView(this)
    presenter.onStart()
  }

  override fun onStop() {
    presenter.onDestroy()
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    adapter = DiffAdapter()
    val recyclerView = view.findViewById<RecyclerView>(BottomSheetStyleIds.bottomSheetStyleRes)
    recyclerView.layoutManager = LinearLayoutManager(context)
    recyclerView.adapter = adapter
  }

  override fun showItems(cellModels: List<*>) {
    // Non-CellModel entries, nulls included, are filtered out before the diff update.
    adapter?.updateCells(cellModels.filterIsInstance<CellModel>())
  }

  fun dismissSelf() {
    dismiss()
  }
}
