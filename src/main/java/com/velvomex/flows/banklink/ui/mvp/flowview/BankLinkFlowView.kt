/*
 * Acts as the view for the bank-link flow: presenters call its view methods, and each call becomes
 * a fragment swap in the IdResources.p target, a loader or alert change, or a route to another
 * screen. It manages two presenters and two child flow views together: onCreate attaches and
 * starts them, and onPause stops and tears them down. Account lists and summary requests are
 * passed to the child views, which show their own screens. startBankLinkFlow is the entry point;
 * it hands a configuration to the bank-link presenter.
 */
package com.velvomex.flows.banklink.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velvomex.base.resources.AttrResources
import com.velvomex.base.resources.IdResources
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.fragment.CrossSellFragment
import com.velvomex.flows.banklink.ui.fragment.MicroDepositAccountNumberFragment
import com.velvomex.flows.banklink.ui.fragment.MicroDepositConfirmationPageFragment
import com.velvomex.flows.banklink.ui.fragment.MicroDepositInstructionFragment
import com.velvomex.flows.banklink.ui.fragment.MicroDepositRoutingNumberFragment
import com.velvomex.flows.banklink.ui.fragment.MicroDepositsEnterDetailsFragment
import com.velvomex.flows.banklink.ui.fragment.PlaidBankVerificationFragment
import com.velvomex.flows.banklink.ui.fragment.PlaidRelinkConfirmFragment
import com.velvomex.flows.banklink.ui.fragment.PlaidRelinkLoadingFragment
import com.velvomex.flows.banklink.ui.fragment.PlaidRelinkSetupInfoFragment
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkActionsView
import com.velvomex.flows.banklink.ui.mvp.contract.MicroDepositRoutingView
import com.velvomex.flows.banklink.ui.mvp.flow.BankLinkFlowPresenter
import com.velvomex.flows.banklink.ui.mvp.model.FlowType
import com.velvomex.flows.banklink.ui.mvp.presenter.MicroDepositFlowPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.autostash.AutoStashNavigator
import com.velvomex.router.home.AutoStashPage
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Implements both BankLinkActionsView and MicroDepositRoutingView, so this one instance is
 * attached to both presenters in onCreate.
 */
class BankLinkFlowView constructor(
    private val fragmentTransactionManager: FragmentNavigator,
    private val bankLinkFlow: BankLinkFlowPresenter,
    private val loaderView: InlineProgressController,
    private val microDepositFlowPresenter: MicroDepositFlowPresenter,
    private val alertUtils: AlertDisplayer,
    private val activity: FragmentActivity,
    private val plaidAccountSelectionFlowView: PlaidAccountSelectionFlowView,
    private val confirmAutoTransactionsFlowView: ConfirmAutoTransactionsFlowView,
    private val autoStashRouter: AutoStashNavigator,
    private val router: AppRouter
) : BankLinkActionsView, MicroDepositRoutingView
{
    // Each presenter is attached before its onStart so it has this view to call when it starts;
    // the child flow views then attach their own presenters.
    override fun onCreate()
    {
        bankLinkFlow.attachView(this)
        bankLinkFlow.onStart()

        microDepositFlowPresenter.attachView(this)
        microDepositFlowPresenter.onStart()

        plaidAccountSelectionFlowView.onCreate()
        confirmAutoTransactionsFlowView.onCreate()
    }

    // Reverses onCreate: each presenter gets onDestroy then onStop, and each child view pauses its
    // own presenter.
    override fun onPause()
    {
        microDepositFlowPresenter.onDestroy()
        microDepositFlowPresenter.onStop()

        bankLinkFlow.onDestroy()
        bankLinkFlow.onStop()

        plaidAccountSelectionFlowView.onPause()

        confirmAutoTransactionsFlowView.onPause()
    }

    override fun showContent()
    {
        router.openHomeRoute(activity)
    }

    fun startBankLinkFlow(configuration: BankLinkConfiguration)
    {
        // The configuration is handed over before proceedByPurpose is called, keeping this order
        // of calls.
        bankLinkFlow.setConfiguration(configuration)
        bankLinkFlow.proceedByPurpose()

    }

    // Returns false without touching the stack when no fragment carries the tag. Otherwise it
    // makes the optional updateFragmentById call and pops back to the tag with the given flags.
    // The caller ignores the result.
    private fun openFragmentIfAdded(tag: String, addToBackStack: Boolean, flags: Int): Boolean
    {
        val fragment = fragmentTransactionManager.findFragmentByTag(tag)
        if (fragment == null)
        {
            return false
        }
        if (addToBackStack)
        {
            fragmentTransactionManager.updateFragmentById(IdResources.p, AttrResources.e)
        }
        fragmentTransactionManager.popBackStackWithFlags(tag, flags)
        return true
    }

    fun popBankVerificationFragments(addToBackStack: Boolean)
    {
        // The list holds one tag. With the inclusive flag, FragmentManager pops the named entry as
        // well as everything above it.
        val bankVerificationIdentifyingTags: List<String> = listOf(
            PlaidBankVerificationFragment.getTag()
        )

        // Try to pop each bank verification identifying fragment so
        // every verification fragment is removed.
        for (tag in bankVerificationIdentifyingTags)
        {
            openFragmentIfAdded(tag, addToBackStack, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    // The relink screens are shown with the final flag set to false: setup info here, loading in
    // hideContent and confirm in setLoading. The micro-deposit screens below pass true.
    override fun showEmptyState()
    {
        fragmentTransactionManager.replaceFragment(
            IdResources.p,
            PlaidRelinkSetupInfoFragment.create(),
            PlaidRelinkSetupInfoFragment.TAG,
            false
        )
    }

    override fun showProgress(model: ProgressViewModel)
    {
        loaderView.showModel(model)
    }

    override fun hideDialog()
    {
        loaderView.hide()
    }

    override fun refresh()
    {
        loaderView.hide()
    }

    override fun showAlert(model: AlertModel)
    {
        alertUtils.showAlertInHost(activity, model)
    }

    override fun hideContent()
    {
        fragmentTransactionManager.replaceFragment(
            IdResources.p,
            PlaidRelinkLoadingFragment.create(),
            PlaidRelinkLoadingFragment.TAG,
            false
        )
    }

    // Each micro-deposit screen replaces the IdResources.p target under its own tag. The presenter
    // chooses the screen by which view method it calls.
    override fun showOptions()
    {
        fragmentTransactionManager.replaceFragment(
            IdResources.p,
            MicroDepositInstructionFragment.newInstance(),
            MicroDepositInstructionFragment.TAG, true
        )
    }

    override fun showConfirm()
    {
        fragmentTransactionManager.replaceFragment(
            IdResources.p,
            MicroDepositRoutingNumberFragment.newInstance(),
            MicroDepositRoutingNumberFragment.tag, true
        )
    }

    override fun showCancel()
    {
        fragmentTransactionManager.replaceFragment(
            IdResources.p,
            MicroDepositConfirmationPageFragment.newInstance(),
            MicroDepositConfirmationPageFragment.fragmentTag, true
        )
    }

    override fun showHelp()
    {
        fragmentTransactionManager.replaceFragment(
            IdResources.p,
            MicroDepositAccountNumberFragment.newInstance(),
            MicroDepositAccountNumberFragment.TAG, true
        )
    }

    override fun retry()
    {
        // Uses the activity's standard back handling rather than popping a specific tag.
        activity.onBackPressed()
    }

    override fun showItems(accounts: List<*>)
    {
        // Turns List<*> into the List<Any> the child view needs by dropping null entries, so [a,
        // null, b] is shown as [a, b].
        plaidAccountSelectionFlowView.showPlaidAccountSelection(accounts.filterNotNull())
    }

    override fun showSummary(flowType: FlowType, origin: String?)
    {
        confirmAutoTransactionsFlowView.startFlow(flowType, origin)
    }

    override fun setButtonsEnabled(addDepositBack: Boolean, isAutoStash: Boolean)
    {
        // The caller's addDepositBack becomes the final replaceFragment flag, and isAutoStash goes
        // into the fragment. popBankVerificationFragments searches for this tag.
        fragmentTransactionManager.replaceFragment(
            IdResources.p,
            PlaidBankVerificationFragment.newInstance(isAutoStash),
            PlaidBankVerificationFragment.getTag(),
            addDepositBack
        )
    }

    override fun setLoading(loading: Boolean)
    {
        // Each call replaces the screen with a new confirm fragment built with the current loading
        // value.
        fragmentTransactionManager.replaceFragment(
            IdResources.p,
            PlaidRelinkConfirmFragment.create(loading),
            PlaidRelinkConfirmFragment.TAG,
            false
        )
    }

    override fun showCrossSell(
        origin: String,
        bankName: String,
        accountMask: String,
        isSkipEnabled: Boolean
    )
    {
        // Pops the top entry first so the cross-sell screen takes its place instead of stacking
        // above it.
        fragmentTransactionManager.popBackStack()
        fragmentTransactionManager.replaceFragment(
            IdResources.p,
            CrossSellFragment.newInstance(
                origin,
                bankName,
                accountMask,
                isSkipEnabled
            ),
            CrossSellFragment.TAG,
            true
        )
    }

    override fun showSpinner()
    {
        autoStashRouter.navigateToPage(activity, AutoStashPage.DEFAULT)
    }

    override fun showWarning(origin: String)
    {
        // Hands off to the micro-deposit presenter, which calls back into showOptions, showConfirm
        // and the other screen methods here.
        microDepositFlowPresenter.startFlow(origin)
    }

    override fun onBack()
    {
        fragmentTransactionManager.replaceFragment(
            IdResources.p,
            MicroDepositsEnterDetailsFragment.newInstance(),
            MicroDepositsEnterDetailsFragment.tag, true
        )
    }
}
