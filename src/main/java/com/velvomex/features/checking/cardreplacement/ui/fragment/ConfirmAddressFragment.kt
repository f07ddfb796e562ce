/*
 * Hosts the card replacement address confirmation screen as two stacked lists, a scrolling main
 * list and a footer list, and hands its lifecycle to an injected presenter. The presenter is
 * attached only after both adapters are installed in onViewCreated, and from then on it pushes
 * cell models into showItems and updateItems and bottom sheet models into setLayout. onStart and
 * onStop are forwarded to the presenter, and onDestroyView tears the presenter down before the
 * view hierarchy is released.
 */
package com.velvomex.features.checking.cardreplacement.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.CardReplacementGatewayView
import com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.ConfirmAddressPresenter
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.utils.getKClassName
import javax.inject.Inject

/**
 * Shows a main list and a footer list in one FragmentBaseRecyclerViewWithFooterBinding. Each list has its own injected
 * DiffAdapter.
 */
class ConfirmAddressFragment : Hilt_ConfirmAddressFragment(), CardReplacementGatewayView {

    companion object {
        /**
         * Computed once from the class name so that getTag returns the same string on every call.
         */
        private val TAG = ConfirmAddressFragment::class.getKClassName()

        fun getTag(): String {
            return TAG
        }

        fun newInstance(): ConfirmAddressFragment = ConfirmAddressFragment()
    }

    @Inject
    lateinit var presenter: ConfirmAddressPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var footerAdapter: DiffAdapter

    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    /**
     * Assigned in onCreateView, so any method that touches it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBaseRecyclerViewWithFooterBinding

    override fun setLayout(model: BottomSheetModel) {
        // The sheet goes on childFragmentManager, so it is tied to this fragment rather than to
        // the hosting activity.
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun showItems(cellModels: List<*>) {
        // filterIsInstance keeps only CellModel elements and drops nulls and other types, so
        // [cellA, "x", null] becomes [cellA].
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
        // Pads the main list by the footer's height so its content is not covered by the footer.
        binding.footerRecyclerView.doOnLayout {
            // doOnLayout waits for a pending layout pass before running, so the footer height used
            // here is a measured value rather than 0 before the first layout.
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight,
                binding.footerRecyclerView.height
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.setupRecyclerView(adapter)
        binding.footerRecyclerView.setupRecyclerView(footerAdapter)
        // The adapters are set first so that any items the presenter pushes while attaching land
        // in lists that already have an adapter.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // The presenter is torn down before super so it stops driving the view while the binding
        // is still alive.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }
}
