/*
 * Presenter for the dispute e-signature screen. On start it shows a back-arrow toolbar and loads
 * the dispute agreement through the repository. It turns the agreement into cells and keeps the
 * upload button model so the agreement checkbox can enable it. A sign click sends the repository
 * request, then navigates on success or shows a retry alert on failure. attachView and
 * setDisputeActionId must both be called before onStart, and every step logs an analytics event.
 */
package com.velvomex.features.disputes.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.designcomponents.cells.model.MarginDecoratedModel
import com.velvomex.features.disputes.analytics.DisputesEventFactory
import com.velvomex.features.disputes.domain.DisputeActionId
import com.velvomex.features.disputes.domain.DisputesRepository
import com.velvomex.features.disputes.domain.esig.DisputeAgreement
import com.velvomex.features.disputes.ui.factory.DisputeEsigCellFactory
import com.velvomex.features.disputes.ui.mvp.contract.DisputeDetailsPresenter
import com.velvomex.features.disputes.ui.mvp.contract.DisputeEsigContract
import com.velvomex.features.disputes.ui.mvp.flow.DisputeFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ApiError
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.ContactUtil
import com.velvomex.utils.coroutine.DispatcherProvider
import kotlinx.coroutines.launch

class DisputeEsigPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val cellFactory: DisputeEsigCellFactory,
    private val viewUtils: ViewUtils,
    private val disputesRepository: DisputesRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val alertModelFactory: AlertModelFactory,
    private val flow: DisputeFlow,
    private val contactUtil: ContactUtil,
    private val mixpanelLogger: MixpanelLogger,
    private val disputesEventFactory: DisputesEventFactory
) : DisputeDetailsPresenter() {

    /**
     * Backs the view property through LateInitProperty; onStop resets this holder, so attachView
     * must run before the next onStart.
     */
    private val delegateHolder = DelegateHolder()
    internal var view: DisputeEsigContract.View by LateInitProperty(delegateHolder)
    /**
     * Null until onLoadDocumentSuccess finds the cell tagged "TAG_UPLOAD_BUTTON", so a checkbox
     * change before loading finishes updates no button.
     */
    private var uploadButtonViewModel: ButtonViewModel? = null
    /**
     * loadDocument and onSignClicked read this with !!, so they throw if setDisputeActionId has
     * not run first.
     */
    private var disputeActionId: DisputeActionId? = null

    fun trackEsigLoadFailed() {
        mixpanelLogger.trackAnalyticsEvent(disputesEventFactory.eSigLoadFailedEvent())
    }

    fun trackEsigLoaded() {
        mixpanelLogger.trackAnalyticsEvent(disputesEventFactory.eSigLoadedEvent())
    }

    fun trackEsigFormLoad() {
        mixpanelLogger.trackAnalyticsEvent(disputesEventFactory.eSigFormLoadEvent())
    }

    fun trackEsigSignAndAccept() {
        mixpanelLogger.trackAnalyticsEvent(disputesEventFactory.eSigSignAndAcceptEvent())
    }

    fun trackEsigContactCx() {
        mixpanelLogger.trackAnalyticsEvent(disputesEventFactory.eSigContactCxEvent())
    }

    fun trackEsigSignAndAcceptFailed() {
        mixpanelLogger.trackAnalyticsEvent(disputesEventFactory.eSigSignAndAcceptFailedEvent())
    }

    //region View events
    fun attachView(view: DisputeEsigContract.View) {
        this.view = view
    }

    /**
     * Loading is launched, not awaited, so the form-load event is logged before the agreement
     * arrives.
     */
    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeFlatAppBar(icon = NavigationIcon.BACK))
        loadDocument()
        trackEsigFormLoad()
    }

    override fun onStop() {
        delegateHolder.reset()
    }
    //endregion

    //region Document loading
    internal fun loadDocument() {
        // The refresh runs on the default dispatcher while executeWithProgress uses the view for
        // progress; the result is handled back in this coroutine.
        scope.launch {
            val result = viewUtils.executeWithProgress(
                block = {
                    disputesRepository.refreshDispute(disputeActionId!!)
                },
                view = view,
                context = dispatcherProvider.defaultDispatcher
            )
            onLoadDocumentResult(result)
        }
    }

    /**
     * Left carries the API errors and Right carries the agreement.
     */
    fun onLoadDocumentResult(response: Either<List<ApiError>, DisputeAgreement>) {
        when (response) {
            is Either.Left -> onLoadDocumentError(errors = response.value)
            is Either.Right -> onLoadDocumentSuccess(esigResponse = response.value)
        }
    }

    fun onLoadDocumentError(errors: List<ApiError>) {
        // Retry calls loadDocument again, so each failed attempt shows a new alert and logs
        // another load-failed event.
        val alert = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = { loadDocument() },
            cancelListener = { onDialogCancelClick() }
        )
        view.showAlert(alert)
        trackEsigLoadFailed()
    }

    internal fun onDialogCancelClick() {
        view.retry()
    }

    fun onLoadDocumentSuccess(esigResponse: DisputeAgreement) {
        // Each cell callback routes back into this presenter, which keeps the user actions in one
        // place.
        val cells = cellFactory.buildEsigCells(
            disputeEsigResponse = esigResponse,
            onSignClicked = {
                onSignClicked()
            },
            onCheckboxClicked = {
                onAgreementChecked(isChecked = it)
            },
            onContactSupportClicked = {
                onContactSupportClicked()
            }
        )
        // The factory wraps the button in a MarginDecoratedModel, so the button is unwrapped here.
        // The reference is kept so the checkbox handler can change it later.
        uploadButtonViewModel = (cells.find {
            it.itemId == "TAG_UPLOAD_BUTTON"
        } as MarginDecoratedModel?)?.wrapped as ButtonViewModel
        view.showItems(cells)
        trackEsigLoaded()
    }
    //endregion

    //region User actions
    internal fun onAgreementChecked(isChecked: Boolean) {
        // The checkbox state becomes the button's enabled state: checked enables it and unchecked
        // disables it.
        uploadButtonViewModel?.setEnabled(isChecked)
        view.closeScreen()
    }

    internal fun onContactSupportClicked() {
        contactUtil.openSupport()
        trackEsigContactCx()
    }

    internal fun onSignClicked() {
        // This runs the same progress and dispatcher pattern as loadDocument, but calls
        // cancelDispute on the same id.
        scope.launch {
            val result = viewUtils.executeWithProgress(
                block = {
                    disputesRepository.cancelDispute(disputeActionId!!)
                },
                view = view,
                context = dispatcherProvider.defaultDispatcher
            )
            when (result) {
                is Either.Left -> onSignFailed(result.value)
                is Either.Right -> onSignSuccess(result.value)
            }
        }
        // Logged as soon as the request is launched, so it counts every click, and every retry,
        // whatever the outcome.
        trackEsigSignAndAccept()
    }
    //endregion

    //region Sign request handling
    fun onSignSuccess(unit: Unit) {
        flow.navigateToSuccess()
    }

    fun onSignFailed(errors: List<ApiError>) {
        showSignError(errors)
        trackEsigSignAndAcceptFailed()
    }

    fun showSignError(errors: List<ApiError>) {
        // Unlike the load alert, this one has no cancel listener, and its retry goes back through
        // onSignClicked.
        val alert = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = { onSignClicked() }
        )
        view.showAlert(alert)
    }
    //endregion

    fun getDisputeActionId(): DisputeActionId? = disputeActionId

    /**
     * Must be called before onStart, because loading begins there.
     */
    fun setDisputeActionId(disputeActionId: DisputeActionId) {
        this.disputeActionId = disputeActionId
    }
}
