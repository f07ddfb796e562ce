/*
 * Coordinates custodian registration by hosting several sub-flows and routing the main
 * registration presenter's callbacks between them. onCreate attaches each sub-flow presenter to
 * its view and starts it, binding the main registrationFlow to this object last. onPause walks the
 * same list in the same order, calling onDestroy then onStop on each. Callbacks either swap the
 * fragment in the shared container or forward to a sub-flow, as showSchedule, hideSchedule,
 * showRetry, showSuccess and showConfirmation do. Every collaborator is a field-injected lateinit
 * property, so injection must finish before onCreate.
 */
package com.velvomex.features.custodian.registration.ui.mvp.view

import androidx.fragment.app.FragmentActivity
import com.velvomex.api.alnozo.model.CustodianSubscriptionSchedule
import com.velvomex.base.resources.AttrResources
import com.velvomex.base.resources.IdResources
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.designcomponents.dialogs.ui.fragment.RadioSelectionDialog
import com.velvomex.designcomponents.dialogs.view.IndexSelectionListener
import com.velvomex.features.custodian.clientagreeement.flow.ClientAgreementFlow
import com.velvomex.features.custodian.clientagreeement.flow.ClientAgreementFlowNavigator
import com.velvomex.features.custodian.registration.ui.fragment.CustodianAddressSelectorFragment
import com.velvomex.features.custodian.registration.ui.fragment.CustodianAutoStashValuePropFragment
import com.velvomex.features.custodian.registration.ui.fragment.CustodianCelebrateAndMakeFirstInvestFragment
import com.velvomex.features.custodian.registration.ui.fragment.CustodianCongratulateFragment
import com.velvomex.features.custodian.registration.ui.fragment.CustodianIncompleteAccountsFragment
import com.velvomex.features.custodian.registration.ui.fragment.CustodianSocialSecurityFragment
import com.velvomex.features.custodian.registration.ui.fragment.CustodianSsnReminderFragment
import com.velvomex.features.custodian.registration.ui.fragment.CustodianTiersValuePropFragment
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianAutoStashFlow
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianBasicRegistrationFlow
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianFirstInvestmentFlow
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianRegistrationFlow
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.RegistrationFlowView
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipFormState
import com.velvomex.features.onboarding.signup.citizenship.model.Decision
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipFlowContract
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flow.CitizenshipFlow
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flowview.CitizenshipFlowViewLateInit
import com.velvomex.features.restricted.model.RestrictionMessageModel
import com.velvomex.features.restricted.ui.fragment.RestrictedFragment
import com.velvomex.flows.address.ui.mvp.contract.Configuration as Configuration2
import com.velvomex.flows.address.ui.mvp.view.HomeAddressViewImpl
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.router.AppRouter
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import javax.inject.Inject

class CustodianRegistrationView : RegistrationFlowView {

    @Inject
    lateinit var fragmentTransactionManager: FragmentNavigator

    @Inject
    lateinit var loaderView: InlineProgressController

    /**
     * Not a presenter: it receives onCreate and onPause directly and starts the address form in
     * showAddressForm.
     */
    @Inject
    lateinit var addressFlowView: HomeAddressViewImpl

    @Inject
    lateinit var basicRegistrationFlow: CustodianBasicRegistrationFlow

    @Inject
    lateinit var basicRegistrationFlowView: CustodianBasicRegistrationView

    @Inject
    lateinit var firstInvestmentFlow: CustodianFirstInvestmentFlow

    @Inject
    lateinit var firstInvestmentFlowView: CustodianFirstInvestmentView

    @Inject
    lateinit var autoStashFlow: CustodianAutoStashFlow

    @Inject
    lateinit var autoStashFlowView: CustodianIntentionView

    @Inject
    lateinit var clientAgreementFlow: ClientAgreementFlow
    /**
     * Main presenter whose callbacks land on this class; it is bound with bindView rather than
     * attachView.
     */
    @Inject
    internal lateinit var registrationFlow: CustodianRegistrationFlow

    @Inject
    lateinit var dialogLauncher: DialogShower

    @Inject
    lateinit var activity: FragmentActivity

    @Inject
    internal lateinit var citizenshipFlow: CitizenshipFlow

    @Inject
    lateinit var citizenshipFlowView: CitizenshipFlowViewLateInit

    /**
     * Shared citizenship form state; onCancel writes its navigator result.
     */
    @Inject
    lateinit var citizenshipFlowStateModel: CitizenshipFormState

    @Inject
    lateinit var clientAgreementFlowView: ClientAgreementFlowNavigator
    @Inject
    lateinit var router: AppRouter

    override fun onCreate() {
        // The Skip flavour is set before attachView and onStart, so the citizenship flow starts
        // with it already in place.
        citizenshipFlow.setCitizenshipFlavor(Decision.Skip)
        citizenshipFlow.attachView(citizenshipFlowView)
        citizenshipFlow.onStart()

        // No presenter is attached for the address flow here; only its view gets onCreate.
        addressFlowView.onCreate()

        with(basicRegistrationFlow) {
            attachView(basicRegistrationFlowView)
            onStart()
        }

        with(firstInvestmentFlow) {
            // The bank-link view is created before the first-investment presenter is attached, so
            // it exists before the presenter can call back.
            firstInvestmentFlowView.onCreate()
            attachView(firstInvestmentFlowView)
            onStart()
        }

        with(autoStashFlow) {
            attachView(autoStashFlowView)
            onStart()
        }

        with(clientAgreementFlow) {
            attachView(clientAgreementFlowView)
            onStart()
        }

        // Bound last because its callbacks forward into the other flows, for example showSchedule
        // into basicRegistrationFlow and showRetry into autoStashFlow, which must already be
        // attached and started.
        with(registrationFlow) {
            bindView(this@CustodianRegistrationView)
            onStart()
        }
    }

    /**
     * Stops every presenter started in onCreate, in the same order, each with onDestroy followed
     * by onStop; a later onCreate re-attaches and restarts them all.
     */
    override fun onPause() {
        with(citizenshipFlow) {
            onDestroy()
            onStop()
        }

        addressFlowView.onPause()

        with(basicRegistrationFlow) {
            onDestroy()
            onStop()
        }

        with(firstInvestmentFlow) {
            // Mirrors onCreate: the bank-link view is paused before its presenter is destroyed.
            firstInvestmentFlowView.onPause()
            onDestroy()
            onStop()
        }

        with(autoStashFlow) {
            onDestroy()
            onStop()
        }

        with(clientAgreementFlow) {
            onDestroy()
            onStop()
        }

        with(registrationFlow) {
            onDestroy()
            onStop()
        }
    }

    /**
     * Hands the current address and the creation flag straight to the address flow view.
     */
    override fun showAddressForm(currentAddress: Configuration2, isCreationFlow: Boolean) {
        addressFlowView.startFlow(currentAddress, isCreationFlow)
    }

    /**
     * The only call in this class to replaceFragment rather than replaceFragmentOnTop; it shows
     * the tiers value-prop screen.
     */
    override fun showCheckout() {
        with(fragmentTransactionManager) {
            replaceFragment(
                IdResources.fragmentContainer,
                CustodianTiersValuePropFragment.newInstance(),
                CustodianTiersValuePropFragment.TAG,
                false
            )
        }
    }

    /**
     * Draws nothing itself; the schedule is forwarded to the basic registration presenter.
     */
    override fun showSchedule(subscriptionSchedule: CustodianSubscriptionSchedule) {
        basicRegistrationFlow.onSubscriptionSchedule(subscriptionSchedule)
    }

    /**
     * Hiding the schedule is delegated to the first-investment presenter's onRetry.
     */
    override fun hideSchedule() {
        firstInvestmentFlow.onRetry()
    }

    override fun showProgress(progressIndicator: ProgressViewModel) {
        loaderView.showModel(progressIndicator)
    }

    /**
     * Same effect as hideDialog: only the inline progress is hidden.
     */
    override fun refresh() {
        loaderView.hide()
    }

    override fun hideDialog() {
        loaderView.hide()
    }

    /**
     * Success opens the client agreement, passing true.
     */
    override fun showSuccess() {
        clientAgreementFlow.showClientAgreement(true)
    }

    /**
     * Retry is a back press on the host activity, so the back stack decides which screen
     * reappears.
     */
    override fun retry() {
        activity.onBackPressed()
    }

    /**
     * The account id goes to the address selector screen; showReview follows the same pattern for
     * the social security screen.
     */
    override fun showPlan(accountId: StashAccountId2) {
        with(fragmentTransactionManager) {
            replaceFragmentOnTop(
                IdResources.fragmentContainer,
                CustodianAddressSelectorFragment.newInstance(accountId),
                CustodianAddressSelectorFragment.TAG,
                false
            )
        }
    }

    override fun showReview(accountId: StashAccountId2) {
        with(fragmentTransactionManager) {
            replaceFragmentOnTop(
                IdResources.fragmentContainer,
                CustodianSocialSecurityFragment.newInstance(accountId),
                CustodianSocialSecurityFragment.TAG,
                false
            )
        }
    }

    /**
     * The account id is stored before restartFlow, so the restarted citizenship flow already has
     * it.
     */
    override fun showConfirmation(accountId: StashAccountId2) {
        citizenshipFlow.saveAccountId(accountId)
        citizenshipFlow.restartFlow()
    }

    override fun showRadioDialog(
        title: String,
        items: List<String>,
        okListener: IndexSelectionListener,
        cancelListener: RadioSelectionDialog.CancelListener
    ) {
        // Shown through the activity's supportFragmentManager, so the dialog belongs to the host
        // activity; both listeners are passed through untouched.
        dialogLauncher.showRadioSelection(
            activity.supportFragmentManager,
            title,
            items,
            okListener,
            cancelListener,
            -1
        )
    }

    override fun showSummary() {
        // onClose pops the current fragment first, so the congratulations screen takes its place
        // instead of stacking above it.
        onClose()
        with(fragmentTransactionManager) {
            replaceFragmentOnTop(IdResources.fragmentContainer, CustodianCongratulateFragment.newInstance(), CustodianCongratulateFragment.TAG, false)
        }
    }

    override fun showRestricted(restrictionMessageModel: RestrictionMessageModel) {
        // Same close-then-replace sequence as showSummary, with the restriction message passed
        // into the new fragment.
        onClose()
        with(fragmentTransactionManager) {
            replaceFragmentOnTop(IdResources.fragmentContainer, RestrictedFragment.newInstance(restrictionMessageModel), RestrictedFragment.tag, false)
        }
    }

    override fun showMessage(name: String) {
        with(fragmentTransactionManager) {
            // Shows the SSN reminder for the given name, passing true as the last argument.
            replaceFragmentOnTop(IdResources.fragmentContainer, CustodianSsnReminderFragment.newInstance(name), CustodianSsnReminderFragment.TAG, true)
        }
    }

    /**
     * Not part of the view contract: a public entry that forwards a citizenship eligibility result
     * and the possibly null account id to the main presenter.
     */
    fun setRegistrationFlowEnabled(isEligibleForRegistrationFlow: Boolean, accountId: StashAccountId2?) {
        registrationFlow.onCitizenshipResult(isEligibleForRegistrationFlow, accountId)
    }

    override fun onCancel() {
        // The navigator result is written before onPrimaryAction, so code reading it during that
        // call sees TIER_UPGRADE_REQUIRED.
        citizenshipFlowStateModel.navigator =
            FlowSimpleResult(CitizenshipFlowContract.FlowStatus.TIER_UPGRADE_REQUIRED)
        registrationFlow.onPrimaryAction()
    }

    /**
     * Pops the current fragment, applies the transition attribute to the container, then shows the
     * celebrate screen; onNext repeats this for the auto-stash value-prop screen.
     */
    override fun onRetry() {
        with(fragmentTransactionManager) {
            popBackStack()
            updateFragmentById(IdResources.fragmentContainer, AttrResources.transitionAnimation)
            replaceFragmentOnTop(
                IdResources.fragmentContainer,
                CustodianCelebrateAndMakeFirstInvestFragment.newInstance(),
                CustodianCelebrateAndMakeFirstInvestFragment.TAG,
                false
            )
        }
    }

    override fun onNext() {
        with(fragmentTransactionManager) {
            popBackStack()
            updateFragmentById(IdResources.fragmentContainer, AttrResources.transitionAnimation)
            replaceFragmentOnTop(
                IdResources.fragmentContainer,
                CustodianAutoStashValuePropFragment.newInstance(),
                CustodianAutoStashValuePropFragment.TAG,
                false
            )
        }
    }

    override fun showRetry() {
        // Continues the auto-stash presenter rather than showing anything.
        autoStashFlow.onContinue()
    }

    override fun onBack() {
        with(fragmentTransactionManager) {
            // Back shows the incomplete-accounts screen on top instead of popping.
            replaceFragmentOnTop(IdResources.fragmentContainer, CustodianIncompleteAccountsFragment.newInstance(), CustodianIncompleteAccountsFragment.TAG, false)
        }
    }

    override fun onClose() {
        with(fragmentTransactionManager) {
            // Unlike onRetry and onNext, the transition attribute is applied before the pop, not
            // after it.
            updateFragmentById(IdResources.fragmentContainer, AttrResources.transitionAnimation)
            popBackStack()
        }
    }
}
