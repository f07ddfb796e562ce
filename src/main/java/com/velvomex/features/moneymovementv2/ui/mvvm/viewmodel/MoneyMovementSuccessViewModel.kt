/*
 * Builds the success screen for a finished money movement, either an automatic or a one-time
 * transfer, from a transfer parcel held in saved state. It also logs an analytics event each time
 * the screen's state starts being collected. The parcel is turned once, at construction, into a
 * fixed content model. Three mutable flows (back navigation, tooltip sheet, completion action) are
 * then merged over that model into uiStateFlow. The public methods only write to those flows, and
 * trackScreenViewed maps the same parcel through several mapper objects into one results-viewed
 * event.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.moneymovementv2.analytics.productevent.DestinationManagementMapper
import com.velvomex.features.moneymovementv2.analytics.productevent.DestinationMapper
import com.velvomex.features.moneymovementv2.analytics.productevent.FrequencyScheduleMapper
import com.velvomex.features.moneymovementv2.analytics.productevent.FrequencyTypeMapper
import com.velvomex.features.moneymovementv2.analytics.productevent.OriginMapper
import com.velvomex.features.moneymovementv2.analytics.productevent.ProductEventSourceMapper
import com.velvomex.features.moneymovementv2.analytics.productevent.SourceManagementMapper
import com.velvomex.features.moneymovementv2.domain.model.ToolTip2 as ToolTip
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementOriginSavedState
import com.velvomex.features.moneymovementv2.ui.mvvm.model.TransferParcelable
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementSuccessUiState
import com.velvomex.features.moneymovementv2.ui.mvvm.model.TooltipState
import com.velvomex.features.moneymovementv2.ui.mvvm.model.TransferContent
import com.velvomex.features.moneymovementv2.ui.mvvm.model.TransferResult
import com.velvomex.product.events.Events
import com.velvomex.product.v1.MoneyMovementResultsViewedProperties
import com.velvomex.product.v1.buildMoneyMovementResultsViewedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.savedstate.savedStateProperty
import com.velvomex.utils.extension.NumberConversions
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * flowModel supplies only the origin reported in the analytics event, and segmentLogger is where
 * that event is sent.
 */
internal class MoneyMovementSuccessViewModel(
    savedStateHandle: SavedStateHandle,
    private val flowModel: MoneyMovementOriginSavedState,
    private val segmentLogger: SegmentDataController,
) : ViewModel() {

    // data
    private val successData: TransferParcelable by savedStateHandle.savedStateProperty(SUCCESS_DATA_KEY)

    // user events
    private val uiEvents = createEmptyStateFlow<TransferResult>()
    /**
     * A null value means no bottom sheet is shown; showToolTip sets a sheet and dismissToolTip
     * clears it again.
     */
    private val toolTipState = createStateFlow<TooltipState?>(null)
    /**
     * Written only by sendAction in this class, and surfaced as moneyMovementComplete in each
     * state.
     */
    private val actionEvents = createEmptyStateFlow<TransferResult>()

    // @formatter:off
    private val uiState = MoneyMovementSuccessUiState(
        contentState = when (successData) {
            is TransferParcelable.AutomaticTransferParcel ->
                TransferContent.AutomaticTransfer2(
                    amount = (successData as TransferParcelable.AutomaticTransferParcel).amount,
                    sourceName = (successData as TransferParcelable.AutomaticTransferParcel).source.name.orEmpty(),
                    destinationName = (successData as TransferParcelable.AutomaticTransferParcel).destination.name.orEmpty(),
                    frequency = (successData as TransferParcelable.AutomaticTransferParcel).frequency,
                    startDate = (successData as TransferParcelable.AutomaticTransferParcel).startDate,
                )
            is TransferParcelable.OneTimeTransferParcel ->
                TransferContent.OneTimeTransfer(
                    amount = (successData as TransferParcelable.OneTimeTransferParcel).amount,
                    sourceName = (successData as TransferParcelable.OneTimeTransferParcel).source.name,
                    destinationName = (successData as TransferParcelable.OneTimeTransferParcel).destination.name,
                    totalReceived = (successData as TransferParcelable.OneTimeTransferParcel).transferConfirmation.totalReceived,
                    transferFee = (successData as TransferParcelable.OneTimeTransferParcel).transferConfirmation.fee,
                    availabilityDescription = (successData as TransferParcelable.OneTimeTransferParcel).transferConfirmation.availabilityDescription,
                    transactionRequestDate = (successData as TransferParcelable.OneTimeTransferParcel).transferConfirmation.transferDate,
                    estimatedProcessingTime = (successData as TransferParcelable.OneTimeTransferParcel).transferConfirmation.estimatedProcessingTime,
                )
        },
    )

    /**
     * The lambda ignores the combined array and reads each flow's current value instead. Every
     * state is a copy of the fixed uiState, so contentState never changes after construction, and
     * only the three overlaid fields vary.
     */
    val uiStateFlow = combine(uiEvents, toolTipState, actionEvents) { _ ->
        uiState.copy(
            bottomSheetState = toolTipState.value,
            navigateBack = uiEvents.value,
            moneyMovementComplete = actionEvents.value,
        )
    }.let { stateFlow ->
        // Logs the screen view once per collection; the flag is reset when collection completes
        val loggedScreenViewed = AtomicBoolean(false)
        // The same state flow is combined with an onEach copy of itself so that a screen-view log
        // can hang off emissions. The output keeps only the state from the first argument, so the
        // second flow serves just as a side-effect carrier.
        combine(
            stateFlow,
            stateFlow.onEach {
                // Check-then-set on the shared flag stops the event from being logged again while
                // the flag stays true within one collection.
                if (!loggedScreenViewed.get()) {
                    trackScreenViewed()
                    loggedScreenViewed.set(true)
                }
            },
        ) { state, _ -> state }
            .onCompletion {
                // Clearing the flag when collection ends means the next subscription, for example
                // after stateInWhileSubscribed stops and restarts upstream, logs the screen view
                // again.
                loggedScreenViewed.set(false)
            }
            .onStart {
                // onStart runs before the upstream combine is collected, so the log normally
                // happens here. The onEach branch then finds the flag already set and does
                // nothing.
                if (!loggedScreenViewed.get()) {
                    trackScreenViewed()
                    loggedScreenViewed.set(true)
                }
            }
    }.stateInWhileSubscribed(viewModelScope, uiState)

    /**
     * Every field is picked by transfer kind. Automatic transfers are mapped from their pathType,
     * one-time transfers from their fundType, and each field goes through its own mapper object.
     */
    private fun trackScreenViewed() {
        val transferParcelable = successData
        val isAutomaticTransfer = transferParcelable is TransferParcelable.AutomaticTransferParcel

        // If the source cannot be mapped, the function returns before anything is sent, so no
        // event is logged at all for this view.
        val source = when (transferParcelable) {
            is TransferParcelable.AutomaticTransferParcel -> with(ProductEventSourceMapper) { transferParcelable.source.pathType.moneyMovementResultsViewedPathSource() }
            is TransferParcelable.OneTimeTransferParcel -> with(ProductEventSourceMapper) { transferParcelable.source.fundType.moneyMovementResultsViewedSource() }
        } ?: return

        // As with the source, a null destination mapping drops the whole event.
        val destination = when (transferParcelable) {
            is TransferParcelable.AutomaticTransferParcel -> with(DestinationMapper) { transferParcelable.destination.pathType.pathResultsViewedDestination() }
            is TransferParcelable.OneTimeTransferParcel -> with(DestinationMapper) { transferParcelable.destination.fundType.resultsViewedDestination() }
        } ?: return

        // Unlike source and destination, a null management type does not stop logging; it is
        // passed to the event builder as it is.
        val sourceManagement = when (transferParcelable) {
            is TransferParcelable.AutomaticTransferParcel -> with(SourceManagementMapper) { transferParcelable.source.pathType.pathToMoneyMovementResultsViewedSourceManagementType() }
            is TransferParcelable.OneTimeTransferParcel -> with(SourceManagementMapper) { transferParcelable.source.fundType.toMoneyMovementResultsViewedSourceManagementType() }
        }

        // Same handling as sourceManagement: a null result is forwarded to the event builder
        // rather than returning early.
        val destinationManagement = when (transferParcelable) {
            is TransferParcelable.AutomaticTransferParcel -> with(DestinationManagementMapper) { transferParcelable.destination.pathType.pathResultsViewedManagement() }
            is TransferParcelable.OneTimeTransferParcel -> with(DestinationManagementMapper) { transferParcelable.destination.fundType.resultsViewedManagement() }
        }

        // Both branches read the same property, but a when over the sealed type is needed because
        // amount is declared separately on each subtype.
        val amount = when (transferParcelable) {
            is TransferParcelable.AutomaticTransferParcel -> transferParcelable.amount
            is TransferParcelable.OneTimeTransferParcel -> transferParcelable.amount
        }

        segmentLogger.trackEvent(
            Events.buildMoneyMovementResultsViewedEvent(
                amount = NumberConversions.toDoubleViaString(amount.value),
                currency = amount.currency.toString(),
                destination = destination,
                frequencyType = FrequencyTypeMapper.INSTANCE.mapMoneyMovementResultsViewedFrequency(isAutomaticTransfer),
                result = MoneyMovementResultsViewedProperties.Result.SUCCEEDED,
                source = source,
                destinationManagementType = destinationManagement,
                flowType = MoneyMovementResultsViewedProperties.FlowType.MONEY_MOVEMENT,
                frequencySchedule = transferParcelable.takeIf { transferParcelable is TransferParcelable.AutomaticTransferParcel }?.let {
                    // frequencySchedule is filled only for automatic transfers; takeIf yields null
                    // for one-time transfers, so the event carries no schedule for them.
                    with(FrequencyScheduleMapper) {
                        (it as TransferParcelable.AutomaticTransferParcel).frequency.toMoneyMovementResultsViewedSchedule()
                    }
                },
                origin = OriginMapper.INSTANCE.mapMoneyMovementResultsViewedOrigin(flowModel.origin),
                sourceManagementType = sourceManagement,
            ),
        )
    }

    /**
     * Removes the tooltip; the next uiStateFlow state has a null bottomSheetState.
     */
    fun dismissToolTip() {
        toolTipState.value = null
    }

    /**
     * The completion result reaches the UI as moneyMovementComplete in the following combined
     * state.
     */
    fun sendAction() {
        actionEvents.emitValueEvent(TransferResult.Success)
    }

    /**
     * Wraps the tooltip in a sheet state, which uiStateFlow exposes as bottomSheetState.
     */
    fun showToolTip(toolTip: ToolTip) {
        toolTipState.value = TooltipState.TooltipSheet(toolTip)
    }

    /**
     * SUCCESS_DATA_KEY is the saved-state key that successData is read from.
     */
    private companion object {
        const val SUCCESS_DATA_KEY = "money_movement_success_data"
    }
}
// @formatter:on
