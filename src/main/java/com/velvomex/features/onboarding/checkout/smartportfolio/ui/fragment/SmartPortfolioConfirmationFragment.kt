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
import com.velvomex.features.bottomsheet.ui.extensions.dismissBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.onboarding.checkout.smartportfolio.databinding.SmartPortfolioListBinding
import com.velvomex.features.onboarding.checkout.smartportfolio.factory.SmartPortfolioConfirmationFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.flow.SmartPortfolioFlow
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SmartPortfolioConfirmationUiState
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SmartPortfolioConfirmationUiState.SmartPortfolioConfirmationScreenModel
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel.SmartPortfolioConfirmationViewModel
import com.velvomex.features.onboarding.shared.ui.mvp.delegate.OnboardingButtonGroupDelegate
import com.velvomex.toolbar.extensions.bindToolbar
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.ui.core.viewmodel.bindButtonGroup
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Smart Portfolio confirmation page
 */
@AndroidEntryPoint
internal class SmartPortfolioConfirmationFragment : Hilt_SmartPortfolioConfirmationFragment() {
    /**
     * Scoped to this fragment through viewModels(), so the same instance survives configuration
     * changes for as long as the fragment does.
     */
    private val viewModel: SmartPortfolioConfirmationViewModel by viewModels()

    @Inject
    lateinit var cellFactory: SmartPortfolioConfirmationFactory

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject
    lateinit var flow: SmartPortfolioFlow

    /**
     * Feeds secondRecyclerView, which shows the confirmation items built in onNewScreenModel.
     */
    private var adapter by FragmentViewProperty { DiffAdapter() }
    /**
     * Feeds firstRecyclerView, which shows the disclaimer cells, despite the footer name.
     */
    private var footerAdapter by FragmentViewProperty { DiffAdapter() }
    /**
     * Starts with no value and is assigned in onCreateView; onViewCreated reads it, so it must not
     * be touched before the view is inflated.
     */
    private var binding: SmartPortfolioListBinding by FragmentViewProperty(null)

    /**
     * Calls requireView() and requireActivity(), so it must first be read only once the view
     * exists. Here that happens inside renderState, which runs only from the collection started in
     * onViewCreated.
     */
    private val buttonGroupDelegate by FragmentViewProperty {
        OnboardingButtonGroupDelegate(requireView(), requireActivity(), keyboardUtils, resources)
    }

    /**
     * Builds both lists from one screen model: the main cells from the frequency total, total and
     * source, and the disclaimer cells from a fixed factory call whose tap callback is
     * viewModel::showBottomSheet.
     */
    private fun onNewScreenModel(screenModel: SmartPortfolioConfirmationScreenModel) {
        adapter.updateCells(
            cellFactory.createConfirmationItems(
                screenModel.frequencyTotal,
                screenModel.total,
                screenModel.source,
            ),
        )

        // Rebuilt on every new screen model even though it does not read screenModel, so the
        // footer is refreshed together with the main list.
        val footerCells = cellFactory.createDisclaimerList(viewModel::showBottomSheet)
        footerAdapter.updateCells(footerCells)
    }

    /**
     * Applies one full UI state. Each part of the state goes through its own binder step on a
     * single FragmentViewBinder chain. The screen model reaches onNewScreenModel only through
     * distinctUntilChanged.
     */
    private fun renderState(uiState: SmartPortfolioConfirmationUiState) {
        FragmentViewBinder(this)
            .bindProgress(uiState.progressModel)
            .bindToolbar(uiState.toolbarModel)
            .showAlertFragment(uiState.alertModel)
            .navigateBackAndInvoke(uiState.navigateBack)
            .dismissBottomSheet(uiState.dismissBottomSheet)
            .showBottomSheet(uiState.bottomSheetModel)
            .bindButtonGroup(buttonGroupDelegate, uiState.buttonGroupNavigationModel)
            .distinctUntilChanged(uiState.screenModel) { onNewScreenModel(it) }

        // Passes the completion value, through on, to the injected SmartPortfolioFlow's
        // onStatusChanged, outside the binder chain.
        uiState.smartPortfolioConfirmationComplete.on { flow.onStatusChanged(it) }
    }

    // Forwards each emitted UI state to the fragment for rendering.
    private class StateCollector(
        private val fragment: SmartPortfolioConfirmationFragment,
    ) : FlowCollector<SmartPortfolioConfirmationUiState> {
        /**
         * Runs on the collecting coroutine, so states are rendered one at a time in emission
         * order.
         */
        override suspend fun emit(value: SmartPortfolioConfirmationUiState) {
            fragment.renderState(value)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = SmartPortfolioListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondRecyclerView.apply {
            adapter = this@SmartPortfolioConfirmationFragment.adapter
            layoutManager = LinearLayoutManager(this@SmartPortfolioConfirmationFragment.context)
        }

        binding.firstRecyclerView.apply {
            adapter = footerAdapter
            layoutManager = LinearLayoutManager(this@SmartPortfolioConfirmationFragment.context)
        }

        // Uses the view's lifecycle rather than the fragment's, so the collection is tied to this
        // view instance.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED. The collection is cancelled when
            // the view drops below STARTED and relaunched when it returns, so no rendering happens
            // while the view is stopped.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(StateCollector(this@SmartPortfolioConfirmationFragment))
            }
        }
    }

    companion object {
        /**
         * Computed once from the class by getKClassName and returned by tag().
         */
        val TAG = getKClassName(SmartPortfolioConfirmationFragment::class)

        /**
         * Takes no arguments, so the fragment needs no bundle to be recreated.
         */
        fun newInstance(): SmartPortfolioConfirmationFragment = SmartPortfolioConfirmationFragment()

        fun tag(): String = TAG
    }
}
