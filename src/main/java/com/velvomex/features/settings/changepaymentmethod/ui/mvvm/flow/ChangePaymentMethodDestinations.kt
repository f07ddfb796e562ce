/*
 * Builds the navigation actions for the change-payment-method flow. Each public method returns a
 * lambda over a FragmentActivity, which the flow view model hands to navigate, so nothing happens
 * until that lambda runs. Construction has side effects: it takes the confirm-transactions
 * presenter from the presenter entry point and the bank-link flow view from the current activity,
 * and calls onCreate on both before any action can use them. Some actions drive the activity
 * directly through its fragment manager or by starting an activity; the others delegate to the
 * injected plastic and bank-link starters or to the two presenters.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.mvvm.flow

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velvomex.base.resources.IdResources
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.bankmanage.ui.activity.MicroDepositConfirmActivity
import com.velvomex.features.plastic.PlasticFlowStarter
import com.velvomex.features.plastic.model.PlasticFlowConfig
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.features.settings.changepaymentmethod.ui.fragment.ChangePaymentMethodFragment
import com.velvomex.flows.banklink.injection.entrypoint.FlowViewEntryPoint
import com.velvomex.flows.banklink.injection.entrypoint.PresenterEntryPoint
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.fragment.MicroDepositInstructionFragment
import com.velvomex.flows.banklink.ui.mvp.contract.ConfirmTransactionsResult
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.flows.banklink.ui.mvp.flowview.ConfirmAutoTransactionsFlowView
import com.velvomex.flows.banklink.ui.mvp.model.FlowType
import com.velvomex.ui.core.extensions.ActivityHolder
import com.velvomex.ui.core.extensions.applyMaterialTransitions
import com.velvomex.ui.core.extensions.popBackStackToTag
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack

internal class ChangePaymentMethodDestinations(
    currentActivityProvider: ActivityHolder,
    private val plasticFlowRouter: PlasticFlowStarter,
    private val bankLinkFlowRouter: BankLinkEntryFlow,
    presenterEntryPoint: PresenterEntryPoint,
) {

    /**
     * Obtained once per instance from the entry point and created in init; bankLinkEntryAction
     * reuses it to start the Micros flow.
     */
    private val bankLinkEntryPoint: ConfirmAutoTransactionsFlowView
    private var bankLinkFlowPresenter: BankLinkFlowView

    init {
        bankLinkEntryPoint = presenterEntryPoint.presenter
        bankLinkEntryPoint.onCreate()

        // Resolved from the activity that ActivityHolder holds when this object is built, not from
        // the activity passed to an action later.
        bankLinkFlowPresenter =
            currentActivityProvider.withActivity { resolveBankLinkFlowEntryPoint() }.flowView
        bankLinkFlowPresenter.onCreate()
    }

    /**
     * Hilt looks the entry point up in the given activity's component, so the held activity must
     * be one Hilt can resolve.
     */
    private fun FragmentActivity.resolveBankLinkFlowEntryPoint(): FlowViewEntryPoint =
    dagger.hilt.android.EntryPointAccessors.fromActivity(this, FlowViewEntryPoint::class.java)

    private fun showMicroDepositInstructions(activity: FragmentActivity) {
        // The bank verification fragments are popped first. The back stack is then popped down to
        // the entry tagged MicroDepositInstructionFragment.TAG, leaving the instructions on top.
        bankLinkFlowPresenter.popBankVerificationFragments(false)

        val fragmentManager: FragmentManager = activity.supportFragmentManager
        fragmentManager.popBackStackToTag(MicroDepositInstructionFragment.TAG)
    }

    private fun showBankLinkEntry(activity: FragmentActivity) {
        // Starts the Micros flow type with null as the second argument.
        bankLinkEntryPoint.startFlow(FlowType.Micros, null)
    }

    private fun openMicroDepositConfirm(
        confirmAutoTransactionFlowResult: ConfirmTransactionsResult,
        activity: FragmentActivity
    ) {
        // No value is passed for the second argument; the confirm result is forwarded to the
        // activity as flowResult.
        MicroDepositConfirmActivity.start(activity, null, flowResult = confirmAutoTransactionFlowResult)
    }

    private fun openChangePaymentMethodScreen(
        isContentMoatUser: Boolean,
        activity: FragmentActivity
    ) {
        // A new fragment with material transitions is built each time and replaced into
        // fragmentContainer under the shared tag, so later lookups by that tag find it.
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = ChangePaymentMethodFragment.newInstance(isContentMoatUser).applyMaterialTransitions(),
            tag = ChangePaymentMethodFragment.getFragmentTag(),
        )
    }

    private fun launchBankLinkFlow(activity: FragmentActivity) {
        // The origin SETTINGS_PAYMENT_METHOD is passed so the bank-link flow is started as coming
        // from this settings screen.
        bankLinkFlowRouter.startFlow(BankLinkOrigin.SETTINGS_PAYMENT_METHOD, true)
    }

    private fun startBankLinkConfiguration(configuration: BankLinkConfiguration, activity: FragmentActivity) {
        bankLinkFlowPresenter.startBankLinkFlow(configuration)
    }

    private fun openPlasticCardFlow(isEditing: Boolean, activity: FragmentActivity) {
        // Only the second argument varies. For example, plasticCardAction(true) passes EDIT_CARD
        // and plasticCardAction(false) passes ADD_CARD. The origin is always
        // SUBSCRIPTION_MANAGEMENT and the three Boolean literals are fixed.
        plasticFlowRouter.startFlow(
            false,
            if (isEditing) PlasticFlowConfig.EDIT_CARD else PlasticFlowConfig.ADD_CARD,
            PlasticFlowOrigin.SUBSCRIPTION_MANAGEMENT,
            true,
            false,
        )
    }

    fun microDepositInstructionsAction(): (FragmentActivity) -> Unit = { activity ->
        showMicroDepositInstructions(activity)
    }

    fun bankLinkEntryAction(): (FragmentActivity) -> Unit = { activity ->
        showBankLinkEntry(activity)
    }

    /**
     * The result is captured when the action is created and delivered to
     * MicroDepositConfirmActivity only when navigate invokes the lambda.
     */
    fun confirmAutoTransactionsAction(
        confirmAutoTransactionFlowResult: ConfirmTransactionsResult
    ): (FragmentActivity) -> Unit = { activity ->
        openMicroDepositConfirm(confirmAutoTransactionFlowResult, activity)
    }

    fun changePaymentMethodAction(
        isContentMoat: Boolean
    ): (FragmentActivity) -> Unit = { activity ->
        openChangePaymentMethodScreen(isContentMoat, activity)
    }

    fun launchBankLinkAction(): (FragmentActivity) -> Unit = { activity ->
        launchBankLinkFlow(activity)
    }

    /**
     * The configuration is captured now and goes to the flow presenter, not to bankLinkFlowRouter.
     */
    fun bankLinkConfigurationAction(
        configuration: BankLinkConfiguration
    ): (FragmentActivity) -> Unit = { activity ->
        startBankLinkConfiguration(configuration, activity)
    }

    fun plasticCardAction(
        isEditing: Boolean
    ): (FragmentActivity) -> Unit = { activity ->
        openPlasticCardFlow(isEditing, activity)
    }
}
