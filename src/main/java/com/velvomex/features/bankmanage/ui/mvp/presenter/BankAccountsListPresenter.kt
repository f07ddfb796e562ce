/*
 * Loads the user's linked external bank accounts and turns the result into a list of cells, a
 * call-to-action button and, where the response calls for it, an alert or a jump into another
 * flow. onStart sets the toolbar and starts the fetch. The Either result goes to a retry alert on
 * failure, or to state tracking plus updateView on success. Click handlers log an analytics event
 * before handing control to BankAccountManageFlow. attachView must run before onStart, since the
 * view is read there, and the newLinkAllowed flag set from outside decides whether a NEW_LINK
 * response starts linking on its own.
 */
package com.velvomex.features.bankmanage.ui.mvp.presenter

import androidx.annotation.VisibleForTesting
import arrow.core.Either
import com.velvomex.client.banklink.model.response.ManageBankAccountPrimaryAction
import com.velvomex.client.banklink.model.response.ManageBankAccountSecondaryAction
import com.velvomex.client.banklink.model.response.ManageExternalBankAccount
import com.velvomex.client.banklink.model.response.ManageExternalBankAccountAndActiveBankAccount
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.features.banklink.repo.BankLinkRepository
import com.velvomex.features.bankmanage.ui.factory.ManageBankAccountCellFactory
import com.velvomex.features.bankmanage.ui.mvp.flow.BankAccountManageFlow
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkOptionView
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.flows.banklink.ui.mvp.model.BankManageStateMapper
import com.velvomex.flows.banklink.ui.mvp.model.FlowType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.bankmanage.BankManageEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

internal class BankAccountsListPresenter constructor(

    private val bankInfo: ExternalBankAccountStore,
    private val bankLinkRepository: BankLinkRepository,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val cellFactory: ManageBankAccountCellFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val flow: BankAccountManageFlow,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: BankManageEventFactory,
    private val bankAccountStateToMixpanelScreenStateMapper: BankManageStateMapper,
) : BasePresenter {

    /**
     * Holds the property delegates so they can be reset together
     */
    private val disposables = DelegateHolder()

    /**
     * The view, backed by a LateInitProperty registered in [disposables]
     */
    var view: BankLinkOptionView by LateInitProperty(disposables)

    private var pendingDisposable: Disposable? = null

    /**
     * Replaceable Disposable for the account information
     * gets overwritten each time the call is made
     */
    private var accountFetchDisposable: Disposable? = null

    /**
     * Is the user allowed to add another account for this flow
     */
    private var newLinkAllowed = true

    /**
     * Attaches the view
     */
    fun attachView(view: BankLinkOptionView) {
        this.view = view
    }

    /**
     * Disposes the running requests and lets the view know the presenter stopped
     */
    override fun onStop() {
        // Both request handles are disposed and nulled, so a later onStart begins a fresh fetch
        // with no stale subscription handed to subscribeWithDefaultProgress.
        pendingDisposable?.dispose()
        pendingDisposable = null
        accountFetchDisposable?.dispose()
        accountFetchDisposable = null
        // The refresh comes last, after both subscriptions are released.
        view.refresh()
    }

    override fun onStart() {
        // The toolbar is set before the fetch starts, so the title is in place while the request
        // runs.
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(BankLinkStringIds.toolbarTitle))
        getManageExternalBankAccountAndActiveBankAccount()
    }

    override fun onDestroy() {
        // Resets every delegate registered in the holder, including the one backing view.
        disposables.reset()
    }

    /**
     * Make the backend call to the Manage Bank Account Endpoint and unwrap the incoming Either
     */
    @VisibleForTesting
    internal fun getManageExternalBankAccountAndActiveBankAccount() {
        // The previous disposable is passed in and the returned one replaces it, so each call,
        // retries from the error alert included, leaves a single handle in the field for onStop to
        // dispose.
        accountFetchDisposable = viewUtils.subscribeWithDefaultProgress(
            accountFetchDisposable,
            bankLinkRepository.getLinkedAccounts(),
            ::onManageExternalBankAccountAndActiveBankAccountResponse,
            view
        )
    }

    /**
     * When we receive a response from the endpoint route the outcome to either error or success
     */
    @VisibleForTesting
    internal fun onManageExternalBankAccountAndActiveBankAccountResponse(
        response: Either<List<ErrorDetail>, ManageExternalBankAccountAndActiveBankAccount>
    ) {
        // Left carries the backend error list and Right the accounts payload; the when covers both
        // cases.
        when (response) {
            is Either.Left -> onManageExternalBankAccountResponseError(response.value)
            is Either.Right -> onManageExternalBankAccountSuccess(response.value)
        }
    }

    /**
     * When we receive a error from the endpoint show the alert to retry
     */
    @VisibleForTesting
    fun onManageExternalBankAccountResponseError(errors: List<ErrorDetail>) {
        // Retry re-runs the same fetch by function reference, so a failed retry lands here again;
        // cancel hands control to the flow instead.
        val model = alertModelFactory.errorsRetryAlert(
            errors,
            ::getManageExternalBankAccountAndActiveBankAccount,
            { flow.onRetryCanceled() }
        )
        view.showAlert(model)
    }

    /**
     * Each click tracker sends one Mixpanel event built by the factory, and its click handler
     * calls it before telling the flow to move on.
     */
    @VisibleForTesting
    fun trackBankLinkUpgradeClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.bankManageEvent())
    }

    @VisibleForTesting
    fun trackPlaidRelinkClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.plaidConfirmEvent())
    }

    @VisibleForTesting
    fun trackMicroDepositConfirmClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.confirmMicroDepositEvent())
    }

    @VisibleForTesting
    fun trackInstantVerificationClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.instantVerificationEvent())
    }

    @VisibleForTesting
    fun trackPrimaryActionState(manageExternalBankAccount: ManageExternalBankAccount) {
        // The mapper turns the backend primary action into the screen-state value the analytics
        // event takes; this runs once per successful response.
        val bankState = bankAccountStateToMixpanelScreenStateMapper.toBankManageState(manageExternalBankAccount.primaryAction)
        mixpanelLogger.trackAnalyticsEvent(eventFactory.bankStateEvent(bankState))
    }

    /**
     * When we successfully get a response set the view up accordingly
     */
    @VisibleForTesting
    fun onManageExternalBankAccountSuccess(
        manageExternalBankAccountAndActiveBankAccount: ManageExternalBankAccountAndActiveBankAccount
    ) {
        // Tracking runs before updateView, so the state event is logged even when updateView goes
        // on to start another flow or show an alert.
        trackPrimaryActionState(manageExternalBankAccountAndActiveBankAccount.manageExternalBankAccount)
        updateView(manageExternalBankAccountAndActiveBankAccount)
    }

    @VisibleForTesting
    fun updateView(
        manageExternalBankAccountAndActiveBankAccount: ManageExternalBankAccountAndActiveBankAccount
    ) {
        val manageExternalBankAccount = manageExternalBankAccountAndActiveBankAccount.manageExternalBankAccount

        // Change and upgrade clicks are wired into the cells as references, so a cell click goes
        // through the tracking handlers below.
        val cells = cellFactory.createCells(
            manageExternalBankAccount,
            ::onBankLinkChangeClick,
            ::onBankLinkUpgradeClick
        )
        view.showItems(cells)
        // The button text and its listener come from the cell factory with the same stored bank
        // info and response, so they stay matched.
        val actionTextId = cellFactory.getPrimaryActionTextRes(
            bankInfo,
            manageExternalBankAccountAndActiveBankAccount
        )

        // The factory picks one of these handlers for the button; the last lambda starts bank
        // linking without logging any event, unlike onBankLinkStartClick.
        val ctaButtonClickListener = cellFactory.resolveBankClickListener(
            bankInfo,
            manageExternalBankAccountAndActiveBankAccount,
            ::onInstantVerificationClick,
            ::onBankLinkStartClick,
            ::onBankPlaidRelinkClick,
            ::onMicroDepositConfirmClick,
            { flow.startBankLinkFlow() }
        )
        view.showOption(
            actionTextId,
            ctaButtonClickListener
        )

        // Runs last, after the list and button are shown, because it may start another flow or put
        // an alert over the screen.
        handleAccountActions(manageExternalBankAccountAndActiveBankAccount)
    }

    /**
     * When the confirm deposit link is clicked start the micro-deposit confirmation flow
     */
    @VisibleForTesting
    internal fun onMicroDepositConfirmClick() {
        trackMicroDepositConfirmClick()
        flow.startFlow(FlowType.Micros)
    }

    @VisibleForTesting
    internal fun onBankPlaidRelinkClick() {
        trackPlaidRelinkClick()
        flow.onHelpClicked()
    }

    @VisibleForTesting
    internal fun onBankLinkUpgradeClick() {
        trackBankLinkUpgradeClick()
        flow.onSecondaryAction()
    }

    /**
     * When the instant verification link is clicked show the loading spinner
     * and continue the flow
     */
    @VisibleForTesting
    internal fun onInstantVerificationClick() {
        trackInstantVerificationClick()
        // The dialog is hidden before the flow continues, so it does not stay over the next step.
        view.hideDialog()
        flow.onPrimaryAction()
    }

    @VisibleForTesting
    internal fun onBankLinkStartClick() {
        // Start and change both begin bank linking and differ only in the event they log.
        mixpanelLogger.trackAnalyticsEvent(eventFactory.connectBankAccountEvent())
        flow.startBankLinkFlow()
    }

    @VisibleForTesting
    internal fun onBankLinkChangeClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.connectAnotherAccountEvent())
        flow.startBankLinkFlow()
    }

    @VisibleForTesting
    fun handleAccountActions(
        manageExternalBankAccountAndActiveBankAccount: ManageExternalBankAccountAndActiveBankAccount
    ) {
        val activeBankAccount = manageExternalBankAccountAndActiveBankAccount.activeBankAccount
        val primaryAction = manageExternalBankAccountAndActiveBankAccount.manageExternalBankAccount.primaryAction
        val secondaryActions = manageExternalBankAccountAndActiveBankAccount.manageExternalBankAccount.secondaryActions
        // Check order matters: NEED_HELP wins over everything, so a response with NEED_HELP and a
        // NEW_LINK primary action dismisses the flow instead of linking.
        if (secondaryActions.any { it == ManageBankAccountSecondaryAction.NEED_HELP }) {
            flow.onFlowDismissed()
        } else if (newLinkAllowed && primaryAction == ManageBankAccountPrimaryAction.NEW_LINK) {
            // start new link
            flow.startBankLinkFlow()
        } else if ((primaryAction != ManageBankAccountPrimaryAction.NONE &&
            primaryAction != ManageBankAccountPrimaryAction.UNKNOWN) ||
            secondaryActions.isNotEmpty() ||
            activeBankAccount.bankAccount != null) {
            // Reached when the primary action is neither NONE nor UNKNOWN, or there are secondary
            // actions, or an active account exists. Only UPGRADE then shows an alert. Example:
            // NEW_LINK with newLinkAllowed false and no secondary actions lands here and shows
            // nothing.
            if (secondaryActions.any { it == ManageBankAccountSecondaryAction.UPGRADE }) {
                showUpgradeAlert()
            }
        } else {
            // Reached only when the primary action is NONE or UNKNOWN, there are no secondary
            // actions and there is no active bank account.
            showDefaultAlert()
        }
    }

    @VisibleForTesting
    fun showUpgradeAlert() {
        view.showAlert(
            cellFactory.confirmAlertFor {
                // Confirming the upgrade alert starts bank linking directly, with no analytics
                // event.
                flow.startBankLinkFlow()
            }
        )
    }

    @VisibleForTesting
    fun showDefaultAlert() {
        // Unlike the upgrade alert, no callback is passed to the factory here.
        view.showAlert(
            cellFactory.errorAlert()
        )
    }

    fun setNewLinkAllowed(allowed: Boolean) {
        // Only handleAccountActions reads this flag, so a change applies to the next response
        // handled; set it before onStart to affect the first fetch.
        newLinkAllowed = allowed
    }
}
