/*
 * Shows eCash retailers in a recycler view, driven by the view model's UI state flow. Once the
 * view exists, the fragment collects state and runs each state through a binder chain for
 * progress, toolbar, alert and back navigation. The retailer list goes through bindIfChanged,
 * becomes cells via the factory, and is pushed into a diff adapter. The click event in each state
 * goes through consumeNavigationEvent, and the retailer id is handed to flow.showBarcode.
 */
package com.velvomex.features.checking.ecash.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.features.checking.ecash.domain.model.ECashRetailer
import com.velvomex.features.checking.ecash.domain.model.ECashRetailerId
import com.velvomex.features.checking.ecash.ui.factory.RetailerListFactory
import com.velvomex.features.checking.ecash.ui.mvp.flow.ECashFlowPresenter
import com.velvomex.features.checking.ecash.ui.mvvm.model.ECashRetailersUiState
import com.velvomex.features.checking.ecash.ui.mvvm.viewmodel.ECashRetailersViewModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.BindingHolder
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.bindIfChanged
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.consumeNavigationEvent
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import kotlinx.coroutines.launch

internal class ECashRetailersFragment :
    Hilt_ECashRetailersFragment(),
    ItemsView {
    /**
     * Both are lateinit, so reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flow: ECashFlowPresenter
    lateinit var cellFactory: RetailerListFactory

    private val viewModel: ECashRetailersViewModel by viewModels()

    /**
     * Both are held through FragmentViewProperty; binding starts from null and must be set in
     * onCreateView before onViewCreated reads it.
     */
    private var adapter: DiffAdapter by FragmentViewProperty { createAdapter() }
    private var binding: FragmentBaseRecyclerViewBinding by FragmentViewProperty(null)

    private fun createAdapter() = DiffAdapter()

    private fun renderRetailers(retailers: List<ECashRetailer>) {
        // Passing viewModel::onRetailerClicked routes each cell's click to the view model instead
        // of handling it in the fragment.
        showItems(cellFactory.createItems(retailers, viewModel::onRetailerClicked))
    }

    private fun renderState(state: ECashRetailersUiState) {
        FragmentViewBinder(this)
            .bindProgress(state.progressModel)
            .setListener(state.toolbarModel)
            .showAlertFragment(state.alertModel)
            .navigateBackAndInvoke(state.navigateBack)
            .bindIfChanged(
                state.retailers,
                ::onRetailersChanged
            )

        // The click is handled after the binder chain, so the retailer id is forwarded only after
        // that state's bindings are applied.
        state
            .retailerClick
            .consumeNavigationEvent(::onFlowEvent)
    }

    /**
     * The binder argument is unused; the signature only matches what bindIfChanged expects.
     */
    private fun onRetailersChanged(binder: BindingHolder, retailers: List<ECashRetailer>) =
        renderRetailers(retailers)

    private fun onFlowEvent(event: ECashRetailerId) = flow.showBarcode(event)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The adapter is attached before collection starts, so the first state's cells land in
            // a recycler view that can show them.
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }

        // Collects the UI state while the view lifecycle is at least STARTED
        val lifecycleOwner = viewLifecycleOwner
        val minActiveState = Lifecycle.State.STARTED
        // Using viewLifecycleOwner ties collection to the view; repeatOnLifecycle cancels it below
        // STARTED and restarts it on each return.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
                viewModel.uiState.collect { state ->
                    renderState(state)
                }
            }
        }
    }

    override fun showItems(cellModels: List<*>) {
        // Elements that are not Cell are dropped, so three models with one non-cell give the
        // adapter two cells.
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    companion object {
        private val logTag = ECashRetailersFragment::class.getKClassName()
        fun getLogTag() = logTag

        fun newInstance() = ECashRetailersFragment()
    }
}
