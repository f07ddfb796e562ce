/*
 * Connects SetScheduleFlow to an Android activity. The flow calls the SetScheduleDetailsView
 * methods here, and each one runs a FragmentNavigator transaction, shows a snackbar or hands work
 * to SetScheduleViewModel. Results go the other way, from the view model's flowResults back into
 * flow.showResult while the activity is started. onCreate attaches this view and starts the flow
 * before subscribing, and onPause cancels that subscription before shutting the flow down.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.view

import android.R
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.FlowViewModels
import com.velvomex.base.resources.IdResources
import com.velvomex.features.autostash.repo.domain.model.AccountHistoryItem2 as AccountHistoryItem
import com.velvomex.features.autostash.setschedule.ui.fragment.PauseSetScheduleFeedbackFragment
import com.velvomex.features.autostash.setschedule.ui.fragment.PauseSetScheduleSelectionFragment
import com.velvomex.features.autostash.setschedule.ui.fragment.RoboManageFragment
import com.velvomex.features.autostash.setschedule.ui.fragment.SetScheduleEnrollFragment
import com.velvomex.features.autostash.setschedule.ui.fragment.SetScheduleFlowGatewayFragment
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleDetailsView
import com.velvomex.features.autostash.setschedule.ui.mvp.flow.SetScheduleFlow
import com.velvomex.features.autostash.setschedule.ui.mvvm.flow.SetScheduleViewModel
import com.velvomex.features.autostash.setschedule.ui.mvvm.model.SetScheduleEvent
import com.velvomex.features.autostash.shared.utils.AutoStashOption
import com.velvomex.features.autostash.transfer.ui.fragment.StrategyTransferDetailFragment
import com.velvomex.features.autostash.transfer.ui.fragment.StrategyTransferListFragment
import com.velvomex.internal.models.StashAccountId
import com.velvomex.router.autostash.CreateSetSchedule
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.ui.activity.util.FragmentNavigator
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Implements SetScheduleDetailsView by running fragment transactions on the activity and passing
 * SetScheduleEvent steps on to the flow.
 */
class SetScheduleFlowView(
    private val flow: SetScheduleFlow,
    private val fragmentTransactionManager: FragmentNavigator,
    private val snackbarView: SnackbarView,
    private val activity: FragmentActivity,
) : SetScheduleDetailsView {

    /**
     * Declared above the init block so it is already assigned if the coroutine launched there runs
     * during construction. NONE skips synchronization, so all reads must come from one thread.
     */
    private val flowViewModelStoreLazy = lazy(LazyThreadSafetyMode.NONE) {
        FlowViewModels.getStore(activity)
    }

    init {
        // Re-attaches every registered flow view model once the activity state has been restored.
        activity.lifecycleScope.launch {
            // The block runs once the activity is at least CREATED and is cancelled when the
            // activity is destroyed.
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                val registry = FlowViewModels.getProvider(flowViewModelStoreLazy).flowRegistry()
                // Registered before the restore check so SetScheduleViewModel is included in
                // restoreFlowClasses() below.
                registry.registerFlowClass(SetScheduleViewModel::class.java)
                // A fresh start has nothing to re-attach, so the loop runs only when saved state
                // was restored.
                if (activity.savedStateRegistry.isRestored) {
                    for (viewModelClass in registry.restoreFlowClasses()) {
                        // A provider is fetched for each restored class; each get reads from the
                        // same activity-scoped store.
                        val model = FlowViewModels.getProvider(flowViewModelStoreLazy)
                            .get(viewModelClass as Class<FlowViewModel>)
                        // The delegate is built only for its effect of pairing the activity with
                        // the model; the instance is not kept.
                        FlowActivityDelegate(activity, model)
                    }
                }
            }
        }
    }

    /**
     * Because the lazy caches its value, the delegate for SetScheduleViewModel is created once, on
     * the first read of flowViewModel, not at construction.
     */
    private val flowViewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        FlowViewModels.getProvider(flowViewModelStoreLazy).get(SetScheduleViewModel::class.java).also {
            FlowActivityDelegate(activity, it)
        }
    }

    private val flowViewModel: SetScheduleViewModel
        get() = flowViewModelLazy.value

    private var subscriptionJob: Job? = null

    private fun subscribeForAutoInvestFlowResult() {
        // Cancelling the previous job keeps a repeated onCreate from running two collectors, which
        // would call flow.showResult twice for each event.
        subscriptionJob?.cancel()
        subscriptionJob = activity.lifecycleScope.launch {
            // Collection stops when the activity falls below STARTED and restarts when it is
            // started again.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only SetScheduleEvent steps reach the flow; other event types are ignored.
                flowViewModel.flowResults.filterIsInstance<SetScheduleEvent>().collect { event ->
                    flow.showResult(event)
                }
            }
        }
    }

    override fun onCreate() {
        // The view is attached before onStart, and the result subscription comes last, so the flow
        // has a view when the first result arrives.
        flow.attachView(this)
        flow.onStart()
        subscribeForAutoInvestFlowResult()
    }

    override fun onPause() {
        // The subscription is cancelled first, so no result reaches flow.showResult after the flow
        // has been shut down.
        subscriptionJob?.cancel()
        flow.onDestroy()
        flow.onStop()
    }

    fun openAccountSchedule(
        accountId: StashAccountId,
        createAutoStash: CreateSetSchedule?,
        isFrequency: Boolean,
    ) {
        // Setup is left to the flow; createAutoStash is passed on even when null.
        flow.initialize(accountId, createAutoStash, isFrequency)
    }

    override fun showStartDate(nextTransferDate: LocalDate) {
        fragmentTransactionManager.replaceFragment(
            IdResources.containerId,
            PauseSetScheduleSelectionFragment.newInstance(nextTransferDate),
            PauseSetScheduleSelectionFragment.logTag,
            true
        )
    }

    override fun showEndDate(date: LocalDate?) {
        fragmentTransactionManager.replaceFragment(
            IdResources.containerId,
            PauseSetScheduleFeedbackFragment.newInstance(date),
            PauseSetScheduleFeedbackFragment.logTag,
            true
        )
    }

    override fun showFrequencyText(accountId: StashAccountId, title: CharSequence) {
        // No fragment change happens here. The request goes to the view model, and the first call
        // also creates that model and its activity delegate.
        flowViewModel.openAutoInvestManagement(
            accountId = accountId,
            title = title
        )
    }

    override fun dismissLoader() {
        // Uses android.R.id.content, the activity's root view, instead of IdResources.containerId,
        // so the gateway fragment sits over the whole screen. showNextStep removes it by the same
        // tag.
        fragmentTransactionManager.addFragment(
            R.id.content,
            SetScheduleFlowGatewayFragment.newInstance(),
            SetScheduleFlowGatewayFragment.logTag,
            false
        )
    }

    override fun setLoading(loading: Boolean) {
        // The same SetScheduleEnrollFragment replacement runs for both values of loading. Only the
        // fourth argument changes, where the other calls pass a fixed true or false.
        fragmentTransactionManager.replaceFragment(
            IdResources.containerId,
            SetScheduleEnrollFragment.newInstance(),
            SetScheduleEnrollFragment.logTag,
            loading
        )
    }

    override fun showSnackbar(model: SnackbarViewModel) {
        snackbarView.showSnackbar(activity, model)
    }

    override fun showScheduleSummary(accountId: StashAccountId, strategy: AutoStashOption) {
        fragmentTransactionManager.replaceFragmentOnTop(
            IdResources.containerId,
            StrategyTransferListFragment.newInstance(accountId, strategy),
            StrategyTransferListFragment.TAG,
            true
        )
    }

    override fun showScheduleError(accountId: StashAccountId) {
        fragmentTransactionManager.addFragmentOnTop(
            IdResources.containerId,
            RoboManageFragment.newInstance(accountId),
            RoboManageFragment.logTag,
            false
        )
    }

    override fun showSchedulePicker() {
        // POP_BACK_STACK_INCLUSIVE removes the start-date entry itself along with every entry
        // above it.
        fragmentTransactionManager.popBackStackWithFlags(
            PauseSetScheduleSelectionFragment.logTag,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    override fun showNextStep() {
        // Pops the back stack down to the entry under the gateway fragment's tag and removes that
        // entry too.
        fragmentTransactionManager.popBackStackInclusive(SetScheduleFlowGatewayFragment.logTag)
    }

    override fun showAmountWarning(strategy: AutoStashOption, transfer: AccountHistoryItem) {
        fragmentTransactionManager.replaceFragmentOnTop(
            IdResources.containerId,
            StrategyTransferDetailFragment.newInstance(strategy, transfer),
            StrategyTransferDetailFragment.TAG,
            true
        )
    }

    override fun clearSelection() {
        // Pops entries above the enroll fragment's entry and leaves the enroll screen showing.
        fragmentTransactionManager.popBackStackTo(SetScheduleEnrollFragment.logTag)
    }
}
