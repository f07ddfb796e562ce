/*
 * Shows a scrollable schedule-selection screen whose content comes from a view model's state
 * stream. Once the view exists, a diff adapter is attached to the recycler view. While the view
 * lifecycle is at least started, each emitted state is rendered. Each render pushes toolbar,
 * button group, back navigation, bottom sheet, analytics and dialog parts through a chained
 * binder, then updates the chart from the amount and frequency and passes the completion value to
 * the injected listener. The chart controller is given view-model callbacks, so learn-more clicks,
 * amount edits and frequency picks in the chart go back to the view model.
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
import com.velvomex.analytics.logger.AnalyticsLogger
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.analytics.logSprigAndInvoke
import com.velvomex.designcomponents.dialogs.bindNotification as bindDialog
import com.velvomex.features.bottomsheet.ui.extensions.dismissBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.onboarding.checkout.smartportfolio.databinding.SmartPortfolioListBinding
import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SetScheduleSelectionUiState
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.StateListener
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel.SetScheduleSelectionViewModel
import com.velvomex.features.onboarding.shared.ui.mvp.delegate.OnboardingButtonGroupDelegate
import com.velvomex.internal.models.Money
import com.velvomex.theme.ThemeAttributes
import com.velvomex.toolbar.extensions.bindToolbar
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.ui.core.viewmodel.bindButtonGroup
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SetScheduleSelectionFragment :
    Hilt_SetScheduleSelectionFragment() {

    @Inject
    lateinit var setScheduleChartControllerFactory: SetScheduleChartController.ControllerFactory

    @Inject
    lateinit var completeListener: StateListener

    @Inject
    lateinit var sprigLogger: AnalyticsLogger

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    private var adapter by FragmentViewProperty { DiffAdapter() }
    private var binding by FragmentViewProperty<SmartPortfolioListBinding>(null)

    private val buttonGroupDelegate by FragmentViewProperty {
        OnboardingButtonGroupDelegate(requireView(), requireActivity(), keyboardUtils, resources)
    }
    /**
     * The controller gets the same adapter instance that onViewCreated attaches to the recycler
     * view, along with three view-model method references that carry user input back into the view
     * model.
     */
    private var setScheduleChartController by FragmentViewProperty {
        setScheduleChartControllerFactory.create(
            adapter,
            viewModel::onLearnMoreClick,
            viewModel::onAmountChanged,
            viewModel::onFrequencySelected,
        )
    }

    private val viewModel by viewModels<SetScheduleSelectionViewModel>()

    /**
     * Refreshes the adapter shared by the recycler view and the chart controller.
     */
    fun consumeAdapter() {
        adapter.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false for attachToParent is required here, because the fragment manager adds the
        // returned root to the container itself.
        binding = SmartPortfolioListBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        view.setBackgroundColor(context.resolveColorAttr(ThemeAttributes.backgroundColor))

        // The layout manager is set next to the adapter because a RecyclerView lays out no rows
        // without one.
        with(binding) {
            secondRecyclerView.adapter = adapter
            secondRecyclerView.layoutManager = LinearLayoutManager(getContext())
        }

        val lifecycleOwner = viewLifecycleOwner
        // The view lifecycle owner is used rather than the fragment, so collection ends when the
        // view is destroyed and does not outlive the binding.
        lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle starts collecting on each move to STARTED and cancels it on stop,
            // so no rendering happens while the screen is in the background.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { renderState(it) }
            }
        }
    }

    private fun renderState(state: SetScheduleSelectionUiState) {
        // Each chained binder call takes only its own part of the state, and the calls run in the
        // order written.
        FragmentViewBinder(this)
            .bindToolbar(state.toolbarModel)
            .bindButtonGroup(buttonGroupDelegate, state.navigationButtonGroup)
            .navigateBackAndInvoke(state.navigateBack)
            .showBottomSheet(state.bottomSheetModel)
            .dismissBottomSheet(state.dismissBottomSheet)
            .logSprigAndInvoke(sprigLogger, state.sprigEvent)
            .bindDialog(state.notificationDialog)

        // This runs on every emission, so the chart is updated even when the amount and frequency
        // have not changed since the last state.
        bindChart(state.amount, state.frequency)

        state.setScheduleSelectionComplete.on { completeListener.accept(it) }
    }

    private fun bindChart(
        amount: Money,
        frequency: SetScheduleFrequency,
    ) {
        setScheduleChartController.updateChart(amount, frequency)
    }

    companion object {

        fun getTag(): String = TAG

        fun createInstance(): SetScheduleSelectionFragment = SetScheduleSelectionFragment()

        /**
         * getTag returns this same value, which is derived from the fragment's class name.
         */
        val TAG = getKClassName(SetScheduleSelectionFragment::class)
    }
}
