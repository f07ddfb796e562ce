/*
 * Drives the brokerage re-open agreements screen. On creation it logs a view event, loads the
 * reactivation agreements, and exposes everything the screen needs as one UI state. Each piece of
 * state lives in its own private flow, and stateFlow merges them into a
 * BrokerageReOpenAgreementsUiState whenever any of them changes. Agreeing runs two calls in a
 * fixed order: the account re-open request first, and only after it succeeds the advisory
 * agreement submission, which then logs an event and signals completion. A failure in either call
 * shows a retry alert that repeats only the step that failed.
 */
package com.velvomex.features.reopen.brokerage.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.api.alnozo.model.subscriptionmanagement.Agreement
import com.velvomex.api.alnozo.model.subscriptionmanagement.UserEsignature
import com.velvomex.base.integration.service.AccountService
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.designcomponents.components.factory.NotificationDialogModelFactory
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.features.integration.service.SubscriberContentService
import com.velvomex.features.onboarding.shared.model.PdfModel
import com.velvomex.features.reopen.brokerage.ui.mvvm.model.BrokerageAgreementModel
import com.velvomex.features.reopen.brokerage.ui.mvvm.model.BrokerageReOpenAgreementsUiState
import com.velvomex.features.reopen.shared.ReopenStrings
import com.velvomex.features.reopen.shared.analytics.ReOpenBrokerageAccountEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.ReactivationEsigSubmittedProperties
import com.velvomex.product.v1.ReactivationEsigViewedProperties
import com.velvomex.product.v1.createReactivationEsigSubmittedEvent
import com.velvomex.product.v1.createReactivationEsigViewedEvent
import com.velvomex.router.model.WebViewModel
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.extensions.withProgressAndAlert
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Every change the screen can see goes through one of the private flows below, so the view only
 * needs to collect uiStateFlow.
 */
internal class BrokerageReOpenAgreementsViewModel(
    private val accountService: AccountService,
    toolbarBinderFactory: ToolbarModelFactory,
    private val accountsManager: InvestAccountsStore,
    private val alertModelFactory: AlertModelFactory,
    private val brokerageEventFactory: ReOpenBrokerageAccountEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val subscriberContentService: SubscriberContentService,
    private val contentLoadingProgressViewModel: ProgressViewModel,
    private val resources: Resources,
    private val notificationModelFactory: NotificationDialogModelFactory,
    private val segmentLogger: SegmentDataController,
) : ViewModel() {

    private val toolbarBinder: AppBarModel = toolbarBinderFactory.makeNoIconAppBar()

    /**
     * Holds a value only while a request runs. The submit methods set it to
     * contentLoadingProgressViewModel before their call and reset it to null in a finally block.
     */
    private val progressFlow = createStateFlow<ProgressViewModel?>(null)

    private val errorFlow = createEmptyStateFlow<AlertModel>()

    /**
     * Starts as true and is written only by setLoading. The combined state copies it into
     * enableAgreeButton.
     */
    private val loadingFlow = createStateFlow(true)

    private val dialogFlow = createEmptyStateFlow<NotificationDialogModel>()

    private val webViewFlow = createEmptyStateFlow<WebViewModel>()

    /**
     * Stays null until getReactivationAgreements succeeds and showAgreements fills it.
     */
    private val agreementsFlow = createStateFlow<BrokerageAgreementModel?>(null)

    private val pdfFlow = createEmptyStateFlow<PdfModel>()

    private val closeFlow = createEmptyStateFlow<Unit>()

    /**
     * Emitted only after both the re-open request and the advisory submission succeed, and
     * surfaces in the state as agreementComplete.
     */
    private val submitEventFlow = createEmptyStateFlow<Unit>()

    /**
     * Base state: both buttons are bound by function reference to the agree and disagree handlers.
     * Every combined emission is a copy of this object with the current flow values laid over it.
     */
    private val initialState = BrokerageReOpenAgreementsUiState(
        toolbarModel = toolbarBinder,
        primaryButton = Cta2(
            text = UiText.StringResource(ReopenStrings.reopenHeadline),
            action = ::onAgreeButtonClick,
        ),
        secondaryButton = Cta2(
            text = UiText.StringResource(ReopenStrings.reopenBody),
            action = ::onDisagreeButtonClick,
        ),
        enableAgreeButton = false,
    )

    /**
     * The lambda ignores the combined values array and rereads each flow's current value, so a
     * change in any of the nine flows yields a state that reflects all of them. Note the mappings
     * closeFlow to updateCells and submitEventFlow to agreementComplete.
     */
    private val stateFlow = combine(
        progressFlow,
        errorFlow,
        pdfFlow,
        webViewFlow,
        loadingFlow,
        dialogFlow,
        agreementsFlow,
        closeFlow,
        submitEventFlow,
    ) { _ ->
        initialState.copy(
            progressModel = progressFlow.value,
            alertModel = errorFlow.value,
            navigateToPdf = pdfFlow.value,
            navigateToWebView = webViewFlow.value,
            agreementModel = agreementsFlow.value,
            notificationDialog = dialogFlow.value,
            updateCells = closeFlow.value,
            enableAgreeButton = loadingFlow.value,
            agreementComplete = submitEventFlow.value,
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = initialState,
    )

    /**
     * Exposes the merged state read-only; collectors see initialState until the first combination
     * is produced.
     */
    val uiStateFlow: StateFlow<BrokerageReOpenAgreementsUiState>
        get() = stateFlow

    internal fun getReactivationAgreements() {
        viewModelScope.launch {
            // withProgressAndAlert is handed progressFlow and errorFlow to report loading and
            // failure. A null result ends the coroutine early, so agreementsFlow keeps its
            // previous value.
            val response = withProgressAndAlert(
                progressFlow = progressFlow,
                errorFlow = errorFlow,
                finallyBlock = {},
                progressModel = contentLoadingProgressViewModel,
                block = subscriberContentService::requestReactivationAgreements,
            ) ?: return@launch

            showAgreements(response)
        }
    }

    internal fun logEsigSubmitted() {
        segmentLogger.trackEvent(
            Events.createReactivationEsigSubmittedEvent(
                ReactivationEsigSubmittedProperties.FlowType.OB2,
                ReactivationEsigSubmittedProperties.Origin.REACTIVATION,
            ),
        )
    }

    internal fun logDisagreeClick() {
        mixpanelLogger.trackAnalyticsEvent(
            event = brokerageEventFactory.acceptAdvisoryAgreementEvent(),
        )
    }

    /**
     * Sends the view event to both Mixpanel and Segment. The init block calls it once per
     * ViewModel instance.
     */
    internal fun logEsigViewed() {
        mixpanelLogger.trackAnalyticsEvent(
            event = brokerageEventFactory.viewAdvisoryAgreementEvent(),
        )
        segmentLogger.trackEvent(
            Events.createReactivationEsigViewedEvent(
                ReactivationEsigViewedProperties.FlowType.OB2,
                ReactivationEsigViewedProperties.Origin.REACTIVATION,
            ),
        )
    }

    internal fun onCloseClick() {
        closeFlow.emitEvent()
    }

    /**
     * The submission is logged before the re-open call starts, so the event is recorded even when
     * that call later fails.
     */
    internal fun onAgreeButtonClick() {
        logEsigSubmitted()
        submitReOpenRequest()
    }

    internal fun showWebView(webViewModel: WebViewModel) {
        webViewFlow.emitValueEvent(webViewModel)
    }

    /**
     * The value set here becomes enableAgreeButton in the next combined state.
     */
    internal fun setLoading(loading: Boolean) {
        loadingFlow.value = loading
    }

    /**
     * Builds the dialog texts from string resources at click time and emits the dialog for the
     * screen to show; no request is sent on this path.
     */
    internal fun onDisagreeButtonClick() {
        val retryButtonLabel = resources.getString(ReopenStrings.reopenRetry)
        val retryButtonDescription = resources.getString(ReopenStrings.reopenCta)
        val dismissButtonContentDescription = resources.getString(ReopenStrings.reopenDismiss)
        val dialogModel = notificationModelFactory.createModel(
            titleText = retryButtonLabel,
            bodyText = retryButtonDescription,
            dismissButtonContentDescription = dismissButtonContentDescription,
        )
        dialogFlow.emitValueEvent(dialogModel)
    }

    internal fun onReOpenFailure(errors: List<ValidationError>) {
        // The retry action is submitReOpenRequest, so retrying repeats the re-open call and, if
        // that succeeds, goes on to the advisory submission.
        val alert = alertModelFactory.errorsRetryAlert(errors, ::submitReOpenRequest)
        errorFlow.emitValueEvent(alert)
    }

    /**
     * Right means the re-open succeeded. Only then is the advisory agreement submitted, which
     * keeps the two calls in order.
     */
    internal fun handleReOpenResponse(response: Either<List<ValidationError>, Unit>) {
        response.fold(
            ifLeft = ::onReOpenFailure,
            ifRight = { submitAdvisoryAgreement() },
        )
    }

    /**
     * Reached only when the advisory submission succeeds. It logs via logDisagreeClick, which
     * tracks the acceptAdvisoryAgreementEvent, and then emits the completion signal.
     */
    internal fun onAdvisoryAgreementSubmitted() {
        logDisagreeClick()
        submitEventFlow.emitEvent()
    }

    internal fun showAgreements(response: Agreement) {
        agreementsFlow.value = BrokerageAgreementModel(
            agreements = response.agreements,
            agreementStatementText = response.agreementStatement,
        )
    }

    internal fun onSubmitReactivationAdvisoryAgreementFailure(errors: List<ValidationError>) {
        // Retry repeats only the advisory submission, not the re-open request that already
        // succeeded.
        val alert = alertModelFactory.errorsRetryAlert(errors, ::submitAdvisoryAgreement)
        errorFlow.emitValueEvent(alert)
    }

    internal fun handleAdvisoryResponse(response: Either<List<ValidationError>, UserEsignature>) {
        response.fold(
            ifLeft = ::onSubmitReactivationAdvisoryAgreementFailure,
            ifRight = { onAdvisoryAgreementSubmitted() },
        )
    }

    internal fun showPdf(pdfModel: PdfModel) {
        pdfFlow.emitValueEvent(pdfModel)
    }

    internal fun submitAdvisoryAgreement() {
        viewModelScope.launch {
            progressFlow.value = contentLoadingProgressViewModel
            // The finally clears the progress model even if the suspend call throws. In that case
            // handleAdvisoryResponse is skipped and the exception leaves the coroutine.
            val res = try {
                subscriberContentService.submitReactivationAdvisoryAgreementSuspend()
            } finally {
                progressFlow.value = null
            }
            handleAdvisoryResponse(res)
        }
    }

    internal fun submitReOpenRequest() {
        viewModelScope.launch {
            progressFlow.value = contentLoadingProgressViewModel
            val res = try {
                // requireCurrentAccount runs inside the try, so if it throws, the progress model
                // is still cleared before the exception propagates.
                val accountId = accountsManager.requireCurrentAccount().id
                accountService.submitReOpenSuspend(accountId)
            } finally {
                progressFlow.value = null
            }
            handleReOpenResponse(res)
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * after the flow properties. Placed earlier, getReactivationAgreements would use flows that
     * are not yet assigned.
     */
    init {
        logEsigViewed()
        getReactivationAgreements()
    }
}
