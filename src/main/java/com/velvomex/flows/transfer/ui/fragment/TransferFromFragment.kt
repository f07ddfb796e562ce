/*
 * Lists transfer-source options as cells and turns presenter requests into other UI: bottom
 * sheets, a selection dialog and link navigation. TransferFromPresenter is attached in
 * onViewCreated and calls back through TransferOptionsView. The fragment forwards those calls to
 * DialogShower, AppRouter and BottomSheetDialogController, using its child fragment manager or its
 * host activity. From onStart onward, lifecycle events are relayed to the presenter.
 */
package com.velvomex.flows.transfer.ui.fragment

import com.velvomex.android.recyclerview.Cell
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.flows.transfer.TransferLayoutIds
import com.velvomex.flows.transfer.TransferViewIds
import com.velvomex.flows.transfer.ui.mvp.contract.TransferOptionsView
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferFromPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName

internal class TransferFromFragment :
    Hilt_TransferFromFragment(),
    TransferOptionsView {

    /**
     * All four collaborators are lateinit. Each must be set before onViewCreated or before the
     * callback that uses it, or access throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: TransferFromPresenter
    lateinit var dialogLauncher: DialogShower
    lateinit var router: AppRouter
    lateinit var bottomSheetMenu: BottomSheetDialogController

    /**
     * A single DiffAdapter held through FragmentViewProperty serves as the RecyclerView's adapter
     * and as the target of showItems.
     */
    private var cellAdapter by FragmentViewProperty { DiffAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(TransferLayoutIds.transferFromLayout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(TransferViewIds.recyclerView)
            .apply {
                adapter = cellAdapter
                layoutManager = LinearLayoutManager(this@TransferFromFragment.context)
            }
        // Attaching comes last so that presenter callbacks find the list already configured.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun showItems(cellModels: List<*>) {
        // Entries that are not Cell are dropped, so an empty or all-foreign list clears nothing
        // beyond what updateCells does with an empty list.
        cellAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun setLayout(model: BottomSheetModel) {
        // Passing childFragmentManager makes the sheet's fragment transaction belong to this
        // fragment rather than to the activity.
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun showAccountSelection(model: WebViewModel) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the presenter asks for this.
        router.openResolvedLink(requireActivity(), model)
    }

    override fun showOptionList(header: String, makeDisclaimerHelpCells: List<*>) {
        // The same Cell filter as showItems applies here, so non-Cell entries never reach the
        // selection dialog.
        dialogLauncher.showSelectionList(childFragmentManager, header, makeDisclaimerHelpCells.filterIsInstance<Cell<*>>())
    }

    companion object {
        val TAG: String = TransferFromFragment::class.getKClassName()

        fun newInstance(): TransferFromFragment = TransferFromFragment()
    }
}
