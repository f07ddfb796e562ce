package com.velvomex.features.checking.directdeposit.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.android.recyclerview.Cell
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.features.checking.directdeposit.DirectDepositStringIds
import com.velvomex.features.checking.directdeposit.ui.factory.DepositOptionFactory
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositSnackbarView
import com.velvomex.features.checking.directdeposit.ui.mvp.flow.DirectDepositFlow
import com.velvomex.features.checking.directdeposit.ui.mvp.model.DirectDepositHomeModel
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.mobile.shared.analytics.mixpanel.checking.DirectDepositEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

/**
 * Presents the direct deposit options screen. Each option cell first logs its own analytics event,
 * then starts a flow step or a network call.
 */
class FundingMethodsPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val resources: Resources,
    private val cellFactory: DepositOptionFactory,
    private val viewUtils: ViewUtils,
    private val checkingService: CheckingService,
    private val accountManager: CheckingAccountStore,
    private val snackbarModelFactory: SnackbarFactory,
    private val alertModelFactory: AlertModelFactory,
    private val flow: DirectDepositFlow,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: DirectDepositEventFactory,
    private val flowModel: DirectDepositHomeModel
) : BasePresenter {

    /**
     * Holds the view reference so it can be cleared on detach.
     */
    private val viewDelegate = DelegateHolder()

    /**
     * View displaying features.
     */
    internal var view: DirectDepositSnackbarView by LateInitProperty(viewDelegate)

    /**
     * Handles the async networking calls.
     */
    private var disposable: Disposable? = null

    /**
     * Handles attaching the view.
     */
    fun attachView(view: DirectDepositSnackbarView) {
        this.view = view
    }

    override fun onStart() {
        // Runs on every start, so returning to this screen logs another impression. The cells are
        // also rebuilt each time.
        trackScreenView()
        view.onEvent(toolbarBinderFactory.makeBackAppBar())
        initAndBindsCells()
    }

    override fun onDestroy() {
        // Disposing stops the callback of an in-flight form send, so no response handler reaches
        // the view after destroy.
        disposable?.dispose()
        disposable = null
    }

    override fun detachView() {
        viewDelegate.reset()
    }

    /**
     * Handles the initial condition. Build a list of cells, then bind them.
     */
    internal fun initAndBindsCells() {
        // The header always comes first. The options follow in a fixed order: instant setup (when
        // enabled), then email, then manual.
        val cells: MutableList<Cell<*>> = mutableListOf(
            HeaderViewModel(
                PartialBindingViewHolder.WrapOption,
                resources.getString(DirectDepositStringIds.routingNumberHint)
            )
        )

        // The instant setup option is only offered when the payroll link option is enabled.
        val showPayrollLinkOption = flowModel.showPayrollLinkOption
        if (showPayrollLinkOption) {
            cells.add(cellFactory.createInstantCell(this::onInstantSetupClick))
        }

        cells.add(cellFactory.createEmailCell(this::onEmailClick))
        cells.add(cellFactory.createManualCell(this::onManualSetupClick))

        view.showItems(cells)
        view.updateItems(cellFactory.createInfoCells())
    }

    /**
     * Mixpanel tracking for clicking the manual setup option on the Funding Methods screen.
     */
    internal fun trackManualSetupClick() = mixpanelLogger.trackAnalyticsEvent(
        eventFactory.methodInfoEvent()
    )

    /**
     * Mixpanel tracking for clicking the email option on the Funding Methods screen.
     */
    internal fun trackEmailClick() = mixpanelLogger.trackAnalyticsEvent(
        eventFactory.methodPdfEvent()
    )

    /**
     * Mixpanel tracking for clicking the instant setup option on the Funding Methods screen.
     */
    internal fun trackInstantSetupClick() = mixpanelLogger.trackAnalyticsEvent(
        eventFactory.methodInstantSetupEvent()
    )

    /**
     * Mixpanel tracking for screen view and impression of the Funding Methods screen.
     *
     * Called from `onStart`.
     */
    internal fun trackScreenView() = mixpanelLogger.trackAnalyticsEvent(eventFactory.methodEvent())
    /**
     * Send the Prefilled form to some email.
     */
    internal fun onEmailClick() {
        trackEmailClick()
        sendPrefilledForm()
    }

    internal fun onInstantSetupClick() {
        trackInstantSetupClick()
        flow.showRetryState()
    }

    internal fun onManualSetupClick() {
        trackManualSetupClick()
        flow.showInfo()
    }

    /**
     * Display an error.
     */
    internal fun onSendPrefilledFormError(errors: List<ErrorDetail>) {
        // Retry calls sendPrefilledForm directly rather than onEmailClick, so retrying does not
        // log another email click.
        val model = alertModelFactory.errorsRetryAlert(
            errors,
            this::sendPrefilledForm
        )
        view.showAlert(model)
    }

    /**
     * Route the response to the success or error handler.
     */
    internal fun onSendPrefilledFormResponse(response: Either<List<ErrorDetail>, Unit>) =
        response.fold(this::onSendPrefilledFormError, { onSendPrefilledFormSuccess() })

    /**
     * Display a snackbar letting the user know.
     */
    internal fun onSendPrefilledFormSuccess() = showPrefilledFormSnackbar()

    /**
     * Make the API call to send the prefilled form to an email.
     */
    internal fun sendPrefilledForm() {
        // This requires a stored checking account. If firstAccount is null, this line throws
        // before any request is made.
        val account = accountManager.getFirstAccount()!!

        // The current disposable is handed in and replaced by the returned one, which onDestroy
        // disposes.
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            checkingService.sendPrefilledForm(account.checkingAccountId),
            this::onSendPrefilledFormResponse,
            view
        )
    }

    /**
     * Show a snackbar letting them know they've meant to send the pdf.
     */
    internal fun showPrefilledFormSnackbar() {
        // The message and label are read from resources each time, so they follow the current
        // configuration.
        val message = resources.getString(DirectDepositStringIds.loadingMessage)
        val retryLabel = resources.getString(DirectDepositStringIds.retryLabel)
        val snackbar = snackbarModelFactory.createPlain(
            message,
            retryLabel
        )

        view.showSnackbar(snackbar)
    }
}
