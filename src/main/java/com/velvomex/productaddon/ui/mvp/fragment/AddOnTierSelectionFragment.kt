/*
 * Shows a list of presenter-supplied cells in a recycler view for tier selection, and carries out
 * the presenter's requests to open a glossary bottom sheet or finish the host activity. The
 * recycler view is wired in onViewCreated before the presenter is attached, so showItems works
 * from the first callback. Presenter lifecycle calls mirror the sibling fragments: onStart calls
 * onStart, onStop calls onDestroy, and onDestroyView calls onStop.
 */
package com.velvomex.productaddon.ui.mvp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.productaddon.ui.mvp.contract.AddOnUtilityView
import com.velvomex.productaddon.ui.mvp.presenter.AddOnTierSelectionPresenter
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.GlossaryState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddOnTierSelectionFragment : Hilt_AddOnTierSelectionFragment(), AddOnUtilityView {

    companion object {
        /**
         * Class-name tag shared by all instances and returned by tag().
         */
        private val TAG = AddOnTierSelectionFragment::class.getKClassName()

        fun tag() = TAG

        /**
         * No argument bundle is built, so all state comes from the injected presenter.
         */
        fun newInstance() = AddOnTierSelectionFragment()
    }

    @Inject
    internal lateinit var presenter: AddOnTierSelectionPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    /**
     * Used only by onResult to show glossary sheets.
     */
    @Inject
    lateinit var glossaryViewController: com.velvomex.base.ui.controller.GlossaryBottomSheetController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated unattached; the fragment manager adds the view to the container.
        return inflater.inflate(LayoutResources.fragmentRecyclerView, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! fails with NullPointerException at once if recycler_view is missing from the
        // layout.
        view.findViewById<RecyclerView>(ViewIds.recycler_view)!!
            .apply {
                // The label selects the fragment's injected adapter; a bare adapter here would be
                // the RecyclerView's own property.
                adapter = this@AddOnTierSelectionFragment.adapter
                layoutManager = LinearLayoutManager(this@AddOnTierSelectionFragment.context)
            }
        // Attached only after the list is wired, so the presenter can render right away.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun showItems(cellModels: List<*>) {
        // Non-Cell entries are dropped before the adapter diffs the new list.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun onResult(viewModel: GlossaryState) {
        // The sheet is hosted by the child fragment manager, which ties it to this fragment.
        glossaryViewController.showGlossary(childFragmentManager, viewModel)
    }

    override fun finish() {
        // Finishes the whole host activity, not just this fragment, so any other fragments in that
        // activity are closed too.
        requireActivity().finish()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }
}
