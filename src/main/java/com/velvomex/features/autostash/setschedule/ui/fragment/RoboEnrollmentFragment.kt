/*
 * Shows a vertical list of cells and a bottom sheet, both driven by an injected presenter through
 * the RoboEnrollmentView callbacks. The view is inflated from a shared recycler layout;
 * onViewCreated wires the list and back handling, then attaches this fragment to the presenter.
 * onStart and onStop forward to the presenter's start and stop, and onDestroyView destroys it. The
 * presenter then calls back to replace or redraw cells, open the bottom sheet, or close the host
 * activity.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.base.resources.LayoutResources as BaseLayouts
import com.velvomex.designcomponents.recyclerview.DiffAdapter
import com.velvomex.features.autostash.AutostashIds
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.RoboEnrollmentView
import com.velvomex.features.autostash.setschedule.ui.mvp.presenter.RoboEnrollmentPresenter
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetView
import com.velvomex.utils.ClassNameUtils
import com.velvomex.utils.ui.handleBackPress
import javax.inject.Inject

class RoboEnrollmentFragment : Hilt_RoboEnrollmentFragment(), RoboEnrollmentView {

    @Inject
    internal lateinit var presenter: RoboEnrollmentPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var bottomSheetMenu: BottomSheetView

    companion object {
        private val TAG = ClassNameUtils.getClassName(RoboEnrollmentFragment::class)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(
            BaseLayouts.recycler_view_fragment,
            container,
            false
        )

        return view
    }

    override fun onDestroyView() {
        // Runs before super so the presenter is torn down while this fragment's view still exists,
        // pairing with attachView in onViewCreated.
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Called after super.onStart and stopped before super.onStop, so the presenter is only
        // active while the fragment is started.
        presenter.start()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView: RecyclerView = view.findViewById(AutostashIds.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is set before attachView, so cells the presenter pushes while attaching
        // reach a RecyclerView that can show them.
        recyclerView.adapter = this.adapter
        // Routes back presses to the presenter.
        view.handleBackPress { presenter.onBackPressed() }
        presenter.attachView(this)
    }

    override fun showBottomSheet(model: BottomSheetModel) {
        // The child fragment manager ties the sheet's lifetime to this fragment.
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun closeScreen() {
        // Finishes the whole host activity rather than popping only this fragment.
        requireActivity().finish()
    }

    override fun showCellModels(cellModels: List<CellModel>) {
        adapter.updateCells(cellModels)
    }

    override fun refreshCells() {
        adapter.refreshCells()
    }
}
