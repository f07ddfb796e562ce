/*
 * Manages the data-sharing screen, where a user opts in to or out of sharing bank-link data. On
 * start it sets the toolbar and loads the linked bank account. Whether the link is an active PLAID
 * link decides which view call and analytics event follow. The opt-in and opt-out prompts are
 * dialogs whose primary-button clicks share one disposable. Confirming opt-out calls the
 * repository in a coroutine with progress shown, then reports success or failure as a snackbar.
 * onDestroy disposes the subscriptions, while onStop resets the holder behind the view delegate.
 */
package com.velvomex.alnozo.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.applegacy.StyleIds
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.banklink.model.LinkType
import com.velvomex.client.banklink.model.response.ManageBankAccountState
import com.velvomex.client.banklink.model.response.ManageExternalBankAccountAndActiveBankAccount
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.features.banklink.repo.BankLinkRepository
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.alnozo.ui.factory.InvestorDialogModelFactory
import com.velvomex.alnozo.ui.mvp.contract.InvestmentBasePresenter
import com.velvomex.alnozo.ui.mvp.contract.InvestmentOverviewView
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.coroutine.DispatcherProvider
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

/**
 * Presenter for data sharing options.
 */
class DataSharingPresenter(
    private val resources: Resources,
    private val bankLinkRepository: BankLinkRepository,
    private val viewUtils: ViewUtils,
    private val dispatcherProvider: DispatcherProvider,
    private val snackbarModelFactory: SnackbarFactory,
    private val optInOptOutModelFactory: InvestorDialogModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: UserProfileEventFactory,
    private val toolbarBinderFactory: ToolbarModelFactory
) : InvestmentBasePresenter() {

    private val viewState = DelegateHolder()
    /**
     * Private and delegated over viewState. attachView has to run before onStart, which reads it.
     */
    private var view: InvestmentOverviewView by LateInitProperty(viewState)
    fun attachView(view: InvestmentOverviewView) {
        this.view = view
    }

    /**
     * Holds the click subscription of whichever opt-in or opt-out dialog was shown last. Both
     * prompts replace it.
     */
    private var primarySubscription: Disposable? = null
    /**
     * Holds the linked-accounts load and is replaced on each observeAccounts call.
     */
    private var secondarySubscription: Disposable? = null

    fun observeAccounts() {
        // The previous subscription is handed to the helper, and the one it returns is stored. A
        // Left result shows the retry snackbar and logs an opt-out error; a Right goes to
        // handleLinkedAccount.
        secondarySubscription = viewUtils.subscribeWithDefaultProgress(
            disposable = secondarySubscription,
            single = bankLinkRepository.getLinkedAccounts(),
            onComplete = { result ->
                result.fold(
                    { showErrorSnackbar() },
                    { account -> handleLinkedAccount(account) }
                )
            },
            view = view
        )
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeAppBarFromRes(StyleIds.data_sharing_title))
        observeAccounts()
    }

    fun handleLinkedAccount(response: ManageExternalBankAccountAndActiveBankAccount) {
        val manageExternalBankAccount = response.manageExternalBankAccount
        // Takes the opt-in branch when the link is not PLAID, or when it is PLAID but its bank
        // account is SEVERED. A null bankAccount fails the second test, so a PLAID link with a
        // missing or unsevered account takes the opt-out branch.
        if (manageExternalBankAccount.linkType != LinkType.PLAID ||
            manageExternalBankAccount.bankAccount?.state == ManageBankAccountState.SEVERED
        ) {
            view.hideLoading()
            logOptInScreenViewed()
        } else {
            view.hideSnackbar()
            logOptOutScreenViewed()
        }
    }

    /**
     * Any Left, whatever the list holds, ends in the generic retry snackbar. Only a Right shows
     * the opted-out message and hides loading.
     */
    private fun handleOptMeOutResult(result: Either<List<*>, Unit>) {
        result.fold(
            { showErrorSnackbar() },
            {
                view.renderSnackbar(
                    snackbarModelFactory.createPlain(
                        message = resources.getString(StyleIds.error_data_sharing_user_opted_out)
                    )
                )
                view.hideLoading()
            }
        )
    }

    private fun showErrorSnackbar() {
        val message = resources.getString(StringResources2.message_dialog_try_again)
        view.renderSnackbar(snackbarModelFactory.createDefault(message))
        // Logged on every call, including a failed linked-accounts load, not only a failed
        // opt-out.
        logOptOutError()
    }

    private fun logOptOutScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.dataSharingOptOutScreenEvent())
    }

    private fun logOptInScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.dataSharingOptInScreenEvent())
    }

    private fun logOptInClicked() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.dataSharingOptInEvent())
    }

    private fun logRelinkClicked() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.dataSharingRelinkEvent())
    }

    private fun logOptOutHelpClicked() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.dataSharingOptOutHelpEvent())
    }

    private fun logOptOutClicked() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.dataSharingOptOutEvent())
    }

    private fun logConfirmOptOutClicked() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.dataSharingConfirmOptOutEvent())
    }

    private fun logOptOutError() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.dataSharingOptOutErrorEvent())
    }

    fun onViewShown() {
        view.showRetry()
        logOptOutHelpClicked()
    }

    fun onOptMeInCancelled() {
        view.showRefresh()
        logRelinkClicked()
    }

    fun showOptMeOutPrompt() {
        val model = optInOptOutModelFactory.createSecondaryDialogModel()
        val dialog = view.createModel(model)
        // Disposing first means an earlier dialog's button no longer triggers its handler once
        // this dialog is shown.
        primarySubscription?.dispose()
        primarySubscription = dialog.primaryCtaClickSubject.subscribe {
            onOptMeOutClicked()
        }
        logOptOutClicked()
    }

    fun onOptMeOutClicked() {
        scope.launch {
            // Runs the repository call on the default dispatcher with progress shown on view. The
            // result is handled inside the same launched coroutine.
            val response = viewUtils.executeWithProgress(
                block = { bankLinkRepository.optOutDataSharing(LinkType.PLAID) },
                view = view,
                context = dispatcherProvider.defaultDispatcher
            )
            handleOptMeOutResult(response)
        }
        // Sits outside the coroutine, so the confirm event is logged whether or not the opt-out
        // later succeeds.
        logConfirmOptOutClicked()
    }

    fun showOptMeInPrompt() {
        val model = optInOptOutModelFactory.createPrimaryDialogModel()
        val dialog = view.createModel(model)
        primarySubscription?.dispose()
        primarySubscription = dialog.primaryCtaClickSubject.subscribe {
            onOptMeInCancelled()
        }
        logOptInClicked()
    }

    override fun onDestroy() {
        // Nulling the fields after dispose lets the ?. guards in the prompt methods skip a second
        // dispose.
        super.onDestroy()
        primarySubscription?.dispose()
        primarySubscription = null
        secondarySubscription?.dispose()
        secondarySubscription = null
    }

    override fun onStop() {
        viewState.reset()
    }

    fun onBankLinkEntryFlowResult(result: BankLinkEntryEvent) {
        // Instant and manual bank-link clicks each map to one view call, and neither case uses any
        // data from the event beyond its type.
        when (result) {
            BankLinkEntryEvent.BankLinkClickEvent.InstantBankLinkClick -> view.showEmptyState()
            BankLinkEntryEvent.BankLinkClickEvent.ManualBankLinkClick -> view.showAccountList()
        }
    }
}
