/*
 * Picks which blocked-trading screen to show from an investment account's state, or hands control
 * to the completion listener when no screen applies. configureNavigation writes the account id and
 * navigation style into the shared FlowConfiguration, then routeByAccountState reads them back
 * through findCurrentAccountState. onStart subscribes to verification status events and onDestroy
 * disposes that subscription. attachView must run before routing or onNextStep, since those call
 * the view.
 */
package com.velvomex.features.verification.ui.mvp.flow

import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.verification.ui.model.VerificationOutcome
import com.velvomex.features.verification.ui.mvp.contract.VerificationActionListener
import com.velvomex.features.verification.ui.mvp.contract.VerificationFlowView
import com.velvomex.features.verification.ui.mvp.model.FlowConfiguration
import com.velvomex.features.verification.ui.mvp.publisher.VerificationStatusPublisher
import com.velvomex.internal.models.StashAccount
import com.velvomex.internal.models.StashAccountId
import com.velvomex.internal.models.StashAccountState
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import io.reactivex.disposables.Disposable

/**
 * Helper flow class that determines if a user needs to address any verification requirements.
 */
internal class InvestTradingBlockedFlow constructor(
    private val flowModel: FlowConfiguration,
    private val accountsManager: InvestAccountsStore,
    private val flowCompleteListener: VerificationActionListener,
    private val documentVerificationFlowCompletePublisher: VerificationStatusPublisher
) : BasePresenter {

    private val lifecycle = DelegateHolder()

    private var disposable: Disposable? = null

    /**
     * Backed by a LateInitProperty bound to lifecycle, the same holder that onStop resets.
     */
    internal var view: VerificationFlowView by LateInitProperty(lifecycle)

    fun attachView(view: VerificationFlowView) {
        this.view = view
    }

    /**
     * Find the proper account state to determine the next best action. If there is no account id set,
     * the flow will return the first account in the list that is not active sorted using Personal
     * brokerage first.
     *
     * @return The current account state if we have one
     */
    fun findCurrentAccountState(): StashAccountState? {
        val accountId = flowModel.account
        // With no id, open accounts are sorted personal brokerage first and the first inactive one
        // is taken; if none is inactive the account, and so the state, is null.
        val account = if (accountId == null) {
            accountsManager.openAccounts
                .sortedWith(PersonalBrokerageFirstComparator())
                .firstOrNull { !it.isActive }
        } else {
            accountsManager.findAccountById(accountId)
        }
        return account?.state
    }

    override fun onDestroy() {
        disposable?.dispose()
        // Nulling the field leaves nothing for a later onDestroy to dispose.
        disposable = null
    }

    override fun onStart() {
        disposable = documentVerificationFlowCompletePublisher.subscribeStatus(::onVerificationComplete)
    }

    /**
     * The status is ignored; every published outcome fires the completion listener.
     */
    internal fun onVerificationComplete(status: VerificationOutcome) {
        flowCompleteListener.onAction()
    }

    fun onNextStep() {
        view.finishFlow()
    }

    fun routeByAccountState() {
        // A null state matches no group and falls to else, so the listener fires; groups are
        // tested top to bottom, so the first group containing the state wins.
        when (findCurrentAccountState()) {
            in StashAccountState.ACCOUNT_INDETERMINATE_REJECTED -> {
                view.setLoadingState(flowModel.navigationConfiguration.isCloseable)
            }
            in StashAccountState.ACCOUNT_IN_REVIEW -> {
                view.showBackButton(flowModel.navigationConfiguration.isCloseable)
            }
            in StashAccountState.ACCOUNT_NEEDS_ATTENTION -> {
                view.showSubmitButton(flowModel.navigationConfiguration.isCloseable)
            }
            else -> {
                flowCompleteListener.onAction()
            }
        }
    }

    fun configureNavigation(
        accountId: StashAccountId?,
        navigationConfiguration: FlowConfiguration.NavigationConfiguration
    ) {
        // Both fields are set before routing because routeByAccountState reads the account id and
        // isCloseable back from flowModel.
        flowModel.account = accountId
        flowModel.navigationConfiguration = navigationConfiguration
        routeByAccountState()
    }

    override fun onStop() {
        lifecycle.reset()
    }

    class PersonalBrokerageFirstComparator : Comparator<StashAccount> {
        /**
         * Booleans compare false before true, so compare(personalBrokerage, other) is
         * compareValues(false, true), which is negative, and the personal brokerage account sorts
         * first; two accounts of the same kind compare equal and keep their order.
         */
        override fun compare(first: StashAccount, second: StashAccount): Int =
            compareValues(first.type != StashAccountType.PERSONAL_BROKERAGE, second.type != StashAccountType.PERSONAL_BROKERAGE)
    }
}
