/*
 * Loads an e-cash barcode for one retailer and shows a minute-resolution countdown until that
 * barcode expires. Each piece of screen state lives in its own flow, and uiState merges all nine
 * into one copy of the base UI state. Loading runs inside withProgressAndAlert; on success it logs
 * an analytics event, stores the barcode and starts the countdown. Both the load and the countdown
 * keep their Job, so a repeat call cancels the run still in flight. Analytics events are built by
 * the event factory and sent through the Mixpanel logger.
 */
package com.velvomex.features.checking.ecash.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.checking.ecash.analytics.ECashEventFactory
import com.velvomex.features.checking.ecash.domain.model.ECashBarcodeView
import com.velvomex.features.checking.ecash.domain.model.ECashRetailerId
import com.velvomex.features.checking.ecash.domain.repository.ECashRepository
import com.velvomex.features.checking.ecash.ui.factory.DisclosureFactory
import com.velvomex.features.checking.ecash.ui.mvvm.model.BarcodeCountdownState
import com.velvomex.features.checking.ecash.ui.mvvm.model.ECashBarcodeUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.AppBarModel as ToolbarModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.extensions.withProgressAndAlert
import com.velvomex.ui.core.progress.ProgressModel
import java.net.URI
import java.net.URL
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

internal class ECashBarcodeViewModel(
    savedStateHandle: SavedStateHandle,
    toolbarBinderFactory: ToolbarModelFactory,
    private val eCashRepository: ECashRepository,
    private val accountManager: CheckingAccountStore,
    private val mixpanelLogger: MixpanelLogger,
    private val eCashEventFactory: ECashEventFactory,
    private val bottomSheetFactory: BottomSheetContentFactory,
    private val disclosureFactory: DisclosureFactory
) : ViewModel() {
    /**
     * The "retailer_id" entry must be in the saved state; if it is absent, the !! throws a
     * NullPointerException while the view model is being constructed.
     */
    private val retailerId: ECashRetailerId = savedStateHandle["retailer_id"]!!

    private val toolbarBinder: ToolbarModel = toolbarBinderFactory.makeBackTitleFromRes(
        titleRes = CommonStrings.ecashBarcodeTitle
    )

    /**
     * ViewModel State
     */
    private val dismissEvents = createEmptyStateFlow<com.velvomex.ui.core.alert.AlertModel>()
    private val progressState = createStateFlow<ProgressModel?>(null)
    private val navigationEvents = createEmptyStateFlow<Unit>()
    private val bottomSheetEvents = createEmptyStateFlow<com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel>()
    private val barcodeState = createStateFlow<ECashBarcodeView?>(null)
    private val countdownState =
        createStateFlow<BarcodeCountdownState?>(null)

    private val urlEvents =
        createEmptyStateFlow<WebViewModel>()
    private val uriEvents = createEmptyStateFlow<URI>()
    private val refreshEvents = createEmptyStateFlow<Unit>()

    /**
     * These jobs are kept so that loadECashBarcode and startCountdown can cancel their previous
     * run, which stops two loads or two countdown loops from writing the same state.
     */
    private var barcodeJob: Job? = null
    private var countdownJob: Job? = null

    private val uiModel = ECashBarcodeUiState(toolbarModel = toolbarBinder)

    /**
     * The lambda reads each flow's current .value rather than its parameters, so any change to one
     * of the nine flows produces a copy of uiModel that holds all of their latest values; uiModel
     * is also passed to stateInWhileSubscribed as the starting value.
     */
    val uiState: StateFlow<ECashBarcodeUiState> =
        combine(
            progressState,
            dismissEvents,
            navigationEvents,
            bottomSheetEvents,
            barcodeState,
            countdownState,
            urlEvents,
            uriEvents,
            refreshEvents
        ) {
            uiModel.copy(
                progressModel = progressState.value,
                alertModel = dismissEvents.value,
                navigateBack = navigationEvents.value,
                bottomSheetModel = bottomSheetEvents.value,
                barcodeView = barcodeState.value,
                barcodeCountdownState = countdownState.value,
                navigateWebView = urlEvents.value,
                navigatePdfView = uriEvents.value,
                goToSpend = refreshEvents.value
            )
        }.stateInWhileSubscribed(
            viewModelScope,
            uiModel
        )

    /**
     * Starts the request as soon as the view model is created, so the screen needs no separate
     * load call.
     */
    init {
        loadECashBarcode()
    }

    fun loadECashBarcode() {
        // Cancel job if there is one in progress
        barcodeJob?.cancel()

        barcodeJob = viewModelScope.launch {
            // The progress and alert flows are handed over so that the helper can drive them;
            // cancelling emits a back-navigation event. Error messages are mapped to strings
            // before they are returned, and the let block runs only when a non-null barcode view
            // comes back.
            withProgressAndAlert(
                progressModelFlow = progressState,
                alertModelFlow = dismissEvents,
                onCancel = {
                    navigationEvents.emitEvent()
                },
                onError = {
                    // Track barcode loading failure
                    trackBarcodeLoadingFailure()
                }
            ) {
                val accountId = accountManager.requireAccount().id

                // Load e-cash barcode
                eCashRepository.submitEnrollment(accountId, retailerId).mapLeft { errors -> errors.map { it.message } }
            }?.let {
                // Track selected retailer
                trackRetailerSelected(it.retailer.name)

                // The barcode is stored before the countdown starts, so the first countdown state
                // always arrives after its barcode.
                barcodeState.value = it

                // Start countdown
                startCountdown(it.barcode.expiresOn)
            }
        }
    }

    fun trackBarcodeViewed() {
        val mixpanelEvent = eCashEventFactory.barcodeContinueEvent()
        mixpanelLogger.trackAnalyticsEvent(mixpanelEvent)
    }

    fun trackBarcodeLoadingFailure() {
        val mixpanelEvent = eCashEventFactory.barcodeLoadingFailureEvent()
        mixpanelLogger.trackAnalyticsEvent(mixpanelEvent)
    }

    fun trackRetailerSelected(retailerName: String) {
        val mixpanelEvent = eCashEventFactory.barcodeStoreEvent(retailerName)
        mixpanelLogger.trackAnalyticsEvent(mixpanelEvent)
    }

    /**
     * The link callbacks send taps inside the disclosure sheet back into this view model's URL and
     * URI flows.
     */
    fun showDisclosure() {
        val disclosureSheet = bottomSheetFactory.createSheet(
            body = disclosureFactory.createDisclosure(
                onUrlClick = ::onUrlClick,
                onPdfUriClick = ::onPdfUriClick
            )
        )

        bottomSheetEvents.emitValueEvent(disclosureSheet)
    }

    internal fun onPdfUriClick(uri: URI) {
        uriEvents.emitValueEvent(uri)
    }

    /**
     * Logs the barcode-viewed event first and then emits the goToSpend event.
     */
    fun onRefreshClick() {
        trackBarcodeViewed()

        refreshEvents.emitEvent()
    }

    internal fun onUrlClick(url: URL) {
        urlEvents.emitValueEvent(WebViewModel(url))
    }

    fun startCountdown(expiresDateTime: ZonedDateTime) {
        // Cancel job if there is one in progress
        countdownJob?.cancel()
        // Each pass recomputes the time left from the clock rather than counting ticks. For
        // example, 200 s left shows 3 minutes and waits 60000 ms, while 40 s left shows 1 minute
        // and waits only 40000 ms, so the next pass lands at expiry.
        countdownJob = viewModelScope.launch {
            while (isActive) {
                val remaining = Duration.between(ZonedDateTime.now(), expiresDateTime)
                updateCountdown(remaining.seconds)
                // Ticks once a minute because the display only has minute resolution, or at expiry
                // if that comes sooner.
                delay(minOf(COUNTDOWN_INTERVAL, remaining.toMillis()))
            }
        }
    }

    fun updateCountdown(remainingSeconds: Long) {
        // The value is rounded to the nearest minute, not down: 89 s gives 1, 90 s gives 2, and
        // anything under 30 s gives 0, which counts as expired.
        val minutes = (remainingSeconds / 60.0F).roundToInt()
        if (minutes <= 0) {
            countdownState.value = BarcodeCountdownState.Expired
            // When this is called from the countdown loop, it cancels that loop's own job, so the
            // following delay throws a cancellation and the loop ends.
            countdownJob?.cancel()
        } else {
            countdownState.value = BarcodeCountdownState.Remaining(minutes)
        }
    }

    companion object {
        /**
         * This is 60000 ms, one display step of the countdown.
         */
        private val COUNTDOWN_INTERVAL = TimeUnit.MINUTES.toMillis(1)
    }
}
