/*
 * Shows a success screen as two lists built by the injected cell factory: a main list of schedule
 * cells and a footer list of call-to-action cells. While the view is at least STARTED, each state
 * from the view model's screenFlow goes through render. Render sets the toolbar listener and
 * rebuilds both lists when successData changes. It also reports completion to completeListener
 * through the state's completion event. The main list's bottom padding is kept equal to the
 * footer's height, and completeListener must be assigned before a completion state arrives, since
 * it is lateinit.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.onboarding.checkout.smartportfolio.factory.SmartPortfolioCellFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.contract.FlowStatus
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.EventHandler
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SmartPortfolioSuccessData
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SmartPortfolioSuccessUiState
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel.SmartPortfolioSuccessViewModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.functional.view.ItemsUpdateView
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SmartPortfolioSuccessFragment : Hilt_SmartPortfolioSuccessFragment(), ItemsView, ItemsUpdateView {
    /**
     * Callback to notify listener completion of flow
     */
    lateinit var completeListener: EventHandler

    /**
     * Filled in by Hilt when the fragment is attached, so it can't be read before onAttach.
     */
    @Inject
    internal lateinit var factory: SmartPortfolioCellFactory

    private val viewModel: SmartPortfolioSuccessViewModel by viewModels()

    private val adapter: DiffAdapter by FragmentViewProperty {
        DiffAdapter()
    }

    private val footerAdapter: DiffAdapter by FragmentViewProperty {
        DiffAdapter()
    }

    /**
     * Assigned in onCreateView; every later use of binding, including updateItems, relies on the
     * view already existing.
     */
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by FragmentViewProperty(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One pool shared by both lists lets either list reuse the other's view holders for
        // matching view types.
        val recyclerViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
        binding.recyclerView.setupRecyclerView(
            adapter = adapter,
            pool = recyclerViewPool,
        )
        binding.footerRecyclerView.setupRecyclerView(
            adapter = footerAdapter,
            pool = recyclerViewPool,
        )

        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and starts again on return, so
            // render may run again for the same state.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.screenFlow.collect(::render)
            }
        }
    }

    override fun showItems(cellModels: List<*>) {
        // filterIsInstance silently drops any element that isn't a CellModel, nulls included.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun updateItems(cellModels: List<*>) {
        footerAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
        // Pad the main list by the footer's height once the footer has been laid out
        if (binding.footerRecyclerView.isLaidOut && !binding.footerRecyclerView.isLayoutRequested) {
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight,
                binding.footerRecyclerView.height,
            )
        } else {
            // Otherwise the padding waits for the footer's next layout pass, when its height is
            // final.
            binding.footerRecyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removing itself on the first callback means each updateItems call applies
                    // the padding at most once, and listeners don't pile up.
                    v.removeOnLayoutChangeListener(this)
                    binding.recyclerView.setPadding(
                        binding.recyclerView.paddingLeft,
                        binding.recyclerView.paddingTop,
                        binding.recyclerView.paddingRight,
                        binding.footerRecyclerView.height,
                    )
                }
            })
        }
    }

    private fun showSuccessData(successData: SmartPortfolioSuccessData) {
        // The schedule cells fill the main list and the CTA cells fill the footer; the CTA's done
        // action goes to viewModel.onDoneClicked.
        showItems(cellModels = factory.buildScheduleCells(successData))
        updateItems(cellModels = factory.buildCtaCells(viewModel::onDoneClicked))
    }

    private fun render(state: SmartPortfolioSuccessUiState) {
        FragmentViewBinder(this@SmartPortfolioSuccessFragment)
            .setListener(state.toolbarModel)
            .distinctUntilChanged(state.successData) {
                showSuccessData(it)
            }
        // Signals FlowStatus.ShowSchedule to the listener. An unset completeListener throws
        // UninitializedPropertyAccessException here.
        state.smartPortfolioSuccessComplete.on {
            completeListener.apply(FlowStatus.ShowSchedule)
        }
    }

    companion object {
        val TAG: String = SmartPortfolioSuccessFragment::class.getKClassName()

        /**
         * Takes no arguments, so the caller must set completeListener on the returned instance
         * itself.
         */
        fun newInstance(): SmartPortfolioSuccessFragment {
            return SmartPortfolioSuccessFragment()
        }
    }
}
