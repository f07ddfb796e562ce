/*
 * Shows a smart-portfolio primer as a list of summary cells with a primary and a secondary button,
 * all driven by the view model's uiState. Each emission is collected while the view is at least
 * STARTED and passed to bindState. bindState applies progress, toolbar, alert and notification
 * models and both buttons, and hands the strategy to onNewCells for the list. Info taps inside
 * cells go back to the view model, and the completion value goes to the injected ResultHandler.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithCtaAndSecondaryBinding
import com.velvomex.designcomponents.dialogs.bindNotification
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2
import com.velvomex.features.onboarding.checkout.smartportfolio.factory.SmartPortfolioSummaryFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.ResultHandler
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SmartPortfolioPrimerUiState
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel.SmartPortfolioPrimerViewModel
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.ui.core.viewmodel.bindCta
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SmartPortfolioPrimerFragment : Hilt_SmartPortfolioPrimerFragment() {

    @Inject
    lateinit var completeListener: ResultHandler

    @Inject
    lateinit var cellFactory: SmartPortfolioSummaryFactory

    private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
    private var binding: FragmentBaseRecyclerViewWithCtaAndSecondaryBinding by FragmentViewProperty(null)

    private val viewModel: SmartPortfolioPrimerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToParent leaves attaching the returned root to the fragment
        // manager. The binding is assigned here, before onViewCreated and bindState read it.
        binding = FragmentBaseRecyclerViewWithCtaAndSecondaryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager and adapter are set before collection starts, so the first state's
        // cells land in a ready list.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // The view's lifecycle owner is used, not the fragment's, so collection ends with the
        // view. repeatOnLifecycle cancels the collect when the view falls below STARTED and
        // relaunches it when the view is started again.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel
                    .uiState
                    .collect { uiState ->
                        bindState(uiState)
                    }
            }
        }
    }

    /**
     * Runs for every emitted state and reapplies the whole model to the view.
     */
    private fun bindState(uiState: SmartPortfolioPrimerUiState) {
        FragmentViewBinder(this)
            .bindProgress(uiState.progressModel)
            .setListener(uiState.toolbarModel)
            .showAlertFragment(uiState.alertModel)
            .bindNotification(uiState.notificationDialogModel)
            .distinctUntilChanged(uiState.portfolioStrategy) { onNewCells(it) }

        // Both buttons are rebound on each emission, so they always reflect the latest state.
        binding.ctaButton.bindCta(uiState.primaryCta)
        binding.tertiaryButton.bindCta(uiState.secondaryCta)

        // The completion value is forwarded to completeListener through on.
        uiState.smartPortfolioPrimerComplete.on { completeListener.handle(it) }
    }

    /**
     * Builds the cells from the strategy and pushes them to the adapter. The
     * viewModel::onInfoClick reference routes info taps in the cells back to the view model.
     */
    private fun onNewCells(portfolioStrategy: PortfolioStrategy2) {
        val cells = cellFactory.buildSummaryItems(
            requireContext(),
            portfolioStrategy,
            viewModel::onInfoClick
        )
        adapter.updateCells(cells)
    }

    companion object {
        /**
         * Uses the class name as the fragment's tag.
         */
        val TAG: String = SmartPortfolioPrimerFragment::class.getKClassName()

        fun newInstance() = SmartPortfolioPrimerFragment()
    }
}
