/*
 * Shows the state-zero home screen as a list and passes its one-off events on to the surrounding
 * flow. The fragment inflates a shared recycler layout and then collects the home view model's UI
 * state while the view is started. Each state sets up the toolbar, progress and alert, rebuilds
 * the cells through the injected factory, and forwards navigation flags to the flow view model.
 * Cell callbacks point back at the home view model, so user actions go in there and come back out
 * as new state.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.features.onboarding.signup.statezero.factory.StateZeroInvestItemFactory
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.flow.StateZeroFlowViewModel
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model.StateZeroHomeUiState
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model.StateZeroNavigation
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.viewmodel.StateZeroHomeViewModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setupRecyclerView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class StateZeroHomeFragment : Hilt_StateZeroHomeFragment() {

    /**
     * Set by Hilt field injection and read only while state is collected, which happens after the
     * view exists.
     */
    @Inject
    lateinit var cellFactory: StateZeroInvestItemFactory

    private val homeViewModel: StateZeroHomeViewModel by viewModels()
    /**
     * This view model only receives results and navigation requests; homeViewModel produces the
     * state that drives them.
     */
    private val flowViewModel: StateZeroFlowViewModel by flowViewModels()

    private val adapterDelegate = FragmentViewProperty { DiffAdapter() }
    /**
     * The binding starts as null, so it must be assigned in onCreateView before anything reads it.
     */
    private val bindingDelegate = FragmentViewProperty<FragmentBaseRecyclerViewBinding>(null)

    private var adapter by adapterDelegate
    private var binding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The false argument leaves attaching the view to the fragment's container, so the
        // inflater does not attach it too.
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before collection starts, so the first submitted cells already
        // have a list to fill.
        binding.recyclerView.setupRecyclerView(adapter)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it returns, so
            // onNewUiState may run again with the current state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.uiState.collect { state ->
                    onNewUiState(state)
                }
            }
        }
    }

    private fun onNewUiState(state: StateZeroHomeUiState) {
        with(state) {
            FragmentViewBinder(this@StateZeroHomeFragment)
                .setListener(toolbarModel)
                .bindProgress(progressModel)
                .showAlertFragment(showAlert)
                .distinctUntilChanged(data) {
                    // Null data submits nothing, which leaves the previous list on screen;
                    // otherwise the whole cell list is rebuilt from the data.
                    data?.let { investData ->
                        submitCells(
                            cellFactory.buildItems(
                                investData,
                                homeViewModel::onInvestOptionSelected,
                                homeViewModel::onInvestOptionClicked,
                                homeViewModel::onCheckResult,
                            )
                        )
                    }
                }

            // Each navigation flag maps to a flow result exactly as written here, not by its name;
            // navigateToPortfolioPrimer opens the primer instead of sending a result.
            on(navigateToSmartPortfolio) {
                flowViewModel.onStateZeroResult(StateZeroNavigation.Finish.INSTANCE)
            }
            on(navigateToInvestmentSelection) {
                flowViewModel.onStateZeroResult(StateZeroNavigation.Retry.INSTANCE)
            }
            on(navigateToSubscriberContent) {
                flowViewModel.onStateZeroResult(StateZeroNavigation.Back.INSTANCE)
            }
            on(navigateToPortfolioPrimer) {
                flowViewModel.navigateToPrimer()
            }
            on(navigateToSubscriptionManagement) {
                flowViewModel.onStateZeroResult(StateZeroNavigation.Continue.INSTANCE)
            }
            // Handled like the other flags, but it calls a navigation method on the flow view
            // model rather than sending a StateZeroNavigation result.
            on(screenLoadSuccess) {
                flowViewModel.navigateWithLogging()
            }
        }
    }

    /**
     * The only place the adapter receives cells; it always gets the full list built from one
     * state.
     */
    private fun submitCells(cells: List<Cell<*>>) {
        adapter.updateCells(cells)
    }

    companion object {

        /**
         * Computed once when the companion is initialised and returned unchanged by getTag.
         */
        private val TAG: String = StateZeroHomeFragment::class.getKClassName()
        fun getTag(): String = TAG

        /**
         * Takes no arguments because the screen gets all its input from its view models and
         * injected factory.
         */
        fun newInstance(): StateZeroHomeFragment {
            return StateZeroHomeFragment()
        }
    }
}
