/*
 * Hosts a schedule-selection screen as a list whose rows come from a chart controller, driven by
 * states from SetScheduleSelectionViewModel. onViewCreated attaches the shared DiffAdapter to the
 * RecyclerView, then collects UI states and passes each one to render. render binds the toolbar,
 * footer buttons, back navigation, bottom sheets, analytics event and notification dialog, then
 * pushes the amount and frequency into the chart controller. Amount and frequency edits, and
 * learn-more clicks, reach the view model through callbacks given to that controller, and the view
 * model answers with a new state, which closes the loop. A completed selection is forwarded to the
 * injected ScheduleModelCallback.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.fragment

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
import com.velvomex.designcomponents.dialogs.bindNotification
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.shared.databinding.ListBinding
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.delegate.AutostashButtonGroupDelegate
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ScheduleModelCallback
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.SetScheduleSelectionUiState
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.viewmodel.SetScheduleSelectionViewModel
import com.velvomex.features.bottomsheet.ui.extensions.dismissBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.internal.models.Money
import com.velvomex.theme.ThemeAttributes
import com.velvomex.toolbar.extensions.bindToolbar
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.ui.core.functional.view.CloseView
import com.velvomex.ui.core.viewmodel.bindButtonGroup
import com.velvomex.utils.getKClassName
import javax.inject.Inject
import kotlinx.coroutines.launch

class SetScheduleSelectionFragment : Hilt_SetScheduleSelectionFragment(), CloseView {

    @Inject
    internal lateinit var setScheduleChartControllerFactory: SetScheduleChartController.Factory

    @Inject
    lateinit var completeListener: ScheduleModelCallback

    @Inject
    lateinit var sprigLogger: AnalyticsLogger

    private var binding: ListBinding by FragmentViewProperty(null)
    private val viewModel: SetScheduleSelectionViewModel by viewModels()
    private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    /**
     * The delegate reads binding.footer, so it may only be first used after onCreateView has set
     * binding; render, its only user here, runs from the collection started in onViewCreated,
     * which follows onCreateView.
     */
    private val buttonGroupDelegate by FragmentViewProperty {
        AutostashButtonGroupDelegate(
            binding.footer,
            requireActivity()
        )
    }

    /**
     * The controller gets the same adapter the list displays, so rows it produces show up in
     * binding.itemList, and its three callbacks are view-model method references, so user input
     * goes to the view model instead of being handled here.
     */
    private var setScheduleChartController:
            SetScheduleChartController by FragmentViewProperty {
        setScheduleChartControllerFactory.create(
            adapter,
            viewModel::onLearnMoreClick,
            viewModel::onAmountChanged,
            viewModel::onFrequencyChanged
        )
    }

    /**
     * Closing is answered by refreshing the adapter, not by navigating away.
     */
    override fun closeScreen() {
        adapter.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(
            requireContext().resolveColorAttr(ThemeAttributes.backgroundColor)
        )

        binding.itemList.adapter = adapter
        binding.itemList.layoutManager = LinearLayoutManager(context)

        // repeatOnLifecycle cancels the collection when the view drops below STARTED and starts it
        // again on return, so render never runs while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getUiState()
                    .collect { render(it) }
            }
        }
    }

    /**
     * This function will render the object based on its UI state.
     */
    private fun render(uiState: SetScheduleSelectionUiState) {
        // Each chained step takes one field of the state and returns the binder, so the steps run
        // in this order; the bottom sheet is dismissed before a new one is shown.
        FragmentViewBinder(this)
            .bindToolbar(
                uiState.toolbarModel,
            ).bindButtonGroup(
                buttonGroupDelegate,
                uiState.navigationButtonGroup,
            ).navigateBackAndInvoke(
                uiState.navigateBack
            ).dismissBottomSheet(
                uiState.dismissBottomSheet
            ).showBottomSheet(
                uiState.bottomSheetModel
            ).logSprigAndInvoke(
                sprigLogger,
                uiState.sprigEvent
            ).bindNotification(
                uiState.notificationDialog,
            )

        // The chart is updated on every state, not just when amount or frequency change.
        updateAmountAndFrequency(uiState.amount, uiState.frequency)
        // The listener gets the selection the view model emitted.
        uiState.setScheduleSelectionComplete
            .on { completeListener.onScheduleChanged(it) }
    }

    companion object {
        /**
         * Computed once from this class's KClass when the companion object loads.
         */
        val TAG: String = SetScheduleSelectionFragment::class.getKClassName()

        fun newInstance() = SetScheduleSelectionFragment()
    }

    /**
     * Amount and frequency go to the chart as they are.
     */
    private fun updateAmountAndFrequency(amount: Money, frequency: SetScheduleFrequency) {
        setScheduleChartController.updateChart(amount, frequency)
    }
}
