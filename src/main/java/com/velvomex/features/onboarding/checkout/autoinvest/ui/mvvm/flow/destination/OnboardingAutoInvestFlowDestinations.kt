/*
 * Builds the navigation steps for the onboarding auto-invest flow. Each public method returns a
 * function that takes a FragmentActivity and does one step when called: showing or clearing
 * fragments, showing or dismissing a bottom sheet, opening a web page through the router, or
 * starting the add-cash, link-bank or bank-link flows. The bank-link flow view is resolved from
 * the current activity when this class is built, so it must be built while an activity is
 * available. The confirmation and selection screens are added to the back stack and the primer
 * screen is not, so the primer screen cannot be reached again with back.
 */
package com.velvomex.features.onboarding.checkout.autoinvest.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.flowViewModelProvider
import com.velvomex.base.resources.BaseResourceIds
import com.velvomex.features.autostash.shared.setschedule.ui.fragment.ConfirmSetScheduleFragment
import com.velvomex.features.autostash.shared.setschedule.ui.fragment.SetScheduleSelectionFragment
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetView2
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.flow.AddCashFlowViewModel
import com.velvomex.features.onboarding.checkout.autoinvest.model.AutoInvestConfigurationState
import com.velvomex.features.onboarding.checkout.autoinvest.ui.fragment.OnboardingPrimerScreenFragment
import com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.flow.LinkBankFlowViewModel
import com.velvomex.flows.banklink.injection.entrypoint.FlowViewEntryPoint as BankLinkEntryPoint
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.router.Router
import com.velvomex.router.model.WebViewModel
import com.velvomex.uicore.extensions.CurrentActivityProvider
import com.velvomex.uicore.extensions.clearBackStackTo
import com.velvomex.uicore.extensions.showFragment
import com.velvomex.ui.core.extensions.withTransition
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch

/**
 * Holds no navigation state of its own beyond the bottom sheet view and the bank-link flow view;
 * every other destination works only on the activity passed to the returned function.
 */
internal class OnboardingAutoInvestFlowDestinations(
    bottomSheetViewNew: BottomSheetView2,
    private val router: Router,
    currentActivityProvider: CurrentActivityProvider,
) {

    /**
     * Both the show and dismiss destinations use this one instance, so a dismiss acts on the view
     * that showed the sheet.
     */
    private val bottomSheetView: BottomSheetView2 = bottomSheetViewNew

    /**
     * Resolved once, from whatever activity is current at construction. startBankLinkFlow uses
     * this view rather than the activity passed to its returned function.
     */
    private var bankLinkFlowView: BankLinkFlowView =
        currentActivityProvider
            .withActivity {
                // Inside withActivity the receiver is the activity, so this fetches the bank-link
                // entry point from that activity's Hilt component.
                EntryPointAccessors.fromActivity(this, BankLinkEntryPoint::class.java)
            }.flowView

    init {
        // Runs at construction, so the flow view has had onCreate before any startBankLinkFlow
        // destination can call startFlow.
        bankLinkFlowView.onCreate()
    }

    /**
     * Clears the back stack down to the set schedule selection screen
     * @return destination function
     */
    fun clearBackstackToSetSelectionScreen(): (@JvmSuppressWildcards FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.clearBackStackTo(
            SetScheduleSelectionFragment.getTag(),
        )
    }

    /**
     * Dismisses the currently shown bottom sheet
     * @return destination function
     */
    fun dismissBottomSheetModel(): (@JvmSuppressWildcards FragmentActivity) -> Unit = { activity ->
        bottomSheetView.dismissBottomSheet(activity.supportFragmentManager)
    }

    /**
     * Configures the next destination for the embedded url flow
     * @param model the web view details to open
     * @return function to navigate to the [com.velvomex.router.Router] flow
     */
    fun navigateToWebActivity(
        model: WebViewModel,
    ): (@JvmSuppressWildcards FragmentActivity) -> Unit = { activity ->
        router.navigateToWebActivity(
            activity = activity,
            webViewModel = model,
        )
    }

    /**
     * Configures the next destination for the [BottomSheetModel]
     * @param model [BottomSheetModel] bottom sheet details to be displayed
     * @return function to show the bottom sheet
     */
    fun showBottomSheetModelNew(
        model: BottomSheetModel,
    ): (@JvmSuppressWildcards FragmentActivity) -> Unit = { activity ->
        bottomSheetView.showBottomSheet(
            fragmentManager = activity.supportFragmentManager,
            model = model,
        )
    }

    /**
     * Configures the next destination for the Confirm Set Schedule flow
     * @return function to navigate to the Confirm Set Schedule flow
     */
    fun showConfirmationScreen(): (@JvmSuppressWildcards FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.showFragment(
            containerId = BaseResourceIds.fragmentContainer,
            fragment = ConfirmSetScheduleFragment.newInstance().withTransition(),
            tag = ConfirmSetScheduleFragment.getTag(),
            addToBackStack = true,
        )
    }

    /**
     * Configures the next destination for the SetSchedule Selection flow
     * @return function to navigate to the SetSchedule Selection flow
     */
    fun showSetScheduleSelectionScreen(): (@JvmSuppressWildcards FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.showFragment(
            containerId = BaseResourceIds.fragmentContainer,
            fragment = SetScheduleSelectionFragment.newInstance().withTransition(),
            tag = SetScheduleSelectionFragment.getTag(),
            addToBackStack = true,
        )
    }

    /**
     * Navigates to the Add Cash flow.
     * @return destination function
     */
    fun startAddCashFlow(): (@JvmSuppressWildcards FragmentActivity) -> Unit = { activity ->
        val addCashFlowViewModelProvider = lazy(LazyThreadSafetyMode.NONE) { activity.flowViewModelProvider() }
        activity.lifecycleScope.launch {
            // An activity stays at least CREATED until it is destroyed, so this block runs once
            // per activity instance and is cancelled on destroy.
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The lazy provider is shared with flowViewModel below, so within one call of the
                // destination both use the same provider, and it is created only when first read.
                addCashFlowViewModelProvider.value.registry().let { registry ->
                    val flowClass = AddCashFlowViewModel::class.java
                    // Registering the class lets the registry list it again later, which the
                    // restore branch relies on after the activity is recreated.
                    registry.register(flowClass)
                    // isRestored is true when the activity was rebuilt from saved state. In that
                    // case each registered flow view model, not only the add-cash one, is fetched
                    // again and reattached.
                    if (activity.savedStateRegistry.isRestored) {
                        registry.registeredClasses().forEach { viewModelClass ->
                            val viewModel = addCashFlowViewModelProvider.value
                                .get(viewModelClass) as FlowViewModel
                            // The delegate is built only for its effect of binding the activity to
                            // the view model; the object is not kept.
                            FlowActivityDelegate(activity, viewModel)
                        }
                    }
                }
            }
        }
        val flowViewModel = lazy(LazyThreadSafetyMode.NONE) {
            // This lazy is read on the last line of the destination, so it is computed at once
            // rather than deferred.
            val viewModelClass = AddCashFlowViewModel::class.java
            (addCashFlowViewModelProvider.value.get(viewModelClass) as FlowViewModel).also {
                // The delegate is attached before startFlow is called, so the flow is already
                // bound to this activity when it starts.
                FlowActivityDelegate(activity, it)
            }
        }
        (flowViewModel.value as AddCashFlowViewModel).startFlow()
    }

    /**
     * Navigates to the Bank Link flow.
     * @param configuration the configurations for the flow.
     * @return destination function
     */
    fun startBankLinkFlow(configuration: BankLinkConfiguration): (@JvmSuppressWildcards FragmentActivity) -> Unit =
        { activity ->
            bankLinkFlowView.startFlow(configuration)
        }

    /**
     * Navigates to the Link Bank flow.
     * @return destination function
     */
    fun startLinkBankFlow(): (@JvmSuppressWildcards FragmentActivity) -> Unit = { activity ->
        val linkBankFlowViewModelProvider = lazy(LazyThreadSafetyMode.NONE) { activity.flowViewModelProvider() }
        activity.lifecycleScope.launch {
            // This is the same pattern as the add-cash destination, with LinkBankFlowViewModel.
            // The block runs once while this activity instance lives.
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // This uses the same provider instance as the flowViewModel lazy below, within one
                // call of the destination.
                linkBankFlowViewModelProvider.value.registry().let { registry ->
                    val flowClass = LinkBankFlowViewModel::class.java
                    // This records the link-bank class so the restore branch can find it after the
                    // activity is recreated.
                    registry.register(flowClass)
                    // Only on a recreated activity is every registered flow view model fetched
                    // again and given a new delegate.
                    if (activity.savedStateRegistry.isRestored) {
                        // This covers all registered classes. A recreated activity that earlier
                        // ran the add-cash flow in the same registry also gets that view model
                        // reattached.
                        registry.registeredClasses().forEach { viewModelClass ->
                            val viewModel =
                                linkBankFlowViewModelProvider.value.get(viewModelClass) as FlowViewModel
                            // The delegate is built only for its binding effect and is not stored.
                            FlowActivityDelegate(activity, viewModel)
                        }
                    }
                }
            }
        }

        val flowViewModel = lazy(LazyThreadSafetyMode.NONE) {
            // The value is read right after, so the view model is fetched as soon as the
            // destination runs.
            val viewModelClass = LinkBankFlowViewModel::class.java
            (linkBankFlowViewModelProvider.value.get(viewModelClass) as FlowViewModel).also {
                // The delegate is attached before the cast and before startFlow. The cast assumes
                // the provider returns a LinkBankFlowViewModel for this class.
                FlowActivityDelegate(activity, it)
            }
        }
        (flowViewModel.value as LinkBankFlowViewModel).startFlow()
    }

    /**
     * Navigates to the onboarding primer screen.
     * @return destination function
     */
    fun startPrimerScreen(
        model: AutoInvestConfigurationState,
    ): (@JvmSuppressWildcards FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.showFragment(
            containerId = BaseResourceIds.fragmentContainer,
            fragment = OnboardingPrimerScreenFragment.newInstance(model).withTransition(),
            tag = OnboardingPrimerScreenFragment.getTag(),
            addToBackStack = false,
        )
    }
}
