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
import com.velvomex.features.moneymovementv2.domain.model.ToolTip
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementOriginSavedState
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementSuccessData
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementSuccessUiState
import com.velvomex.features.moneymovementv2.ui.mvvm.model.TooltipState
import com.velvomex.features.moneymovementv2.ui.mvvm.model.TransferContent
import com.velvomex.features.moneymovementv2.ui.mvvm.model.TransferResult
import com.velvomex.product.events.Events
import com.velvomex.product.v1.MoneyMovementResultsViewedProperties
import com.velvomex.product.v1.buildMoneyMovementResultsViewedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.savedstate.addNullableSerializable
import com.velvomex.utils.extension.toDoubleViaString
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Success screen for a finished transfer. Content is built once from the success data held in
 * saved state, which is either an automatic or a one-time transfer, and a results-viewed analytics
 * event is sent when the screen is observed.
 */
internal class MoneyMovementSuccessViewModel(
    savedStateHandle: SavedStateHandle,
    private val flowModel: MoneyMovementOriginSavedState,
    private val segmentLogger: SegmentDataController,
) : ViewModel() {

    // data
    private val successData: MoneyMovementSuccessData by savedStateHandle.addNullableSerializable(SUCCESS_DATA_KEY)

    // user events
    private val uiEvents = createEmptyStateFlow<TransferResult>()
    /**
     * Null means no bottom sheet is shown.
     */
    private val toolTipState = createStateFlow<TooltipState?>(null)
    /**
     * Set by sendAction and exposed as moneyMovementComplete.
     */
    private val actionEvents = createEmptyStateFlow<TransferResult>()

    // @formatter:off
    private val uiState = MoneyMovementSuccessUiState(
        contentState = when (successData) {
            is MoneyMovementSuccessData.AutomaticTransferParcel ->
                TransferContent.AutomaticTransfer2(
                    amount = (successData as MoneyMovementSuccessData.AutomaticTransferParcel).amount,
                    sourceName = (successData as MoneyMovementSuccessData.AutomaticTransferParcel).source.name.orEmpty(),
                    destinationName = (successData as MoneyMovementSuccessData.AutomaticTransferParcel).destination.name.orEmpty(),
                    frequency = (successData as MoneyMovementSuccessData.AutomaticTransferParcel).frequency,
                    startDate = (successData as MoneyMovementSuccessData.AutomaticTransferParcel).startDate,
                )
            is MoneyMovementSuccessData.OneTimeTransferParcel ->
                TransferContent.OneTimeTransfer(
                    amount = (successData as MoneyMovementSuccessData.OneTimeTransferParcel).amount,
                    sourceName = (successData as MoneyMovementSuccessData.OneTimeTransferParcel).source.name,
                    destinationName = (successData as MoneyMovementSuccessData.OneTimeTransferParcel).destination.name,
                    totalReceived = (successData as MoneyMovementSuccessData.OneTimeTransferParcel).transferConfirmation.totalReceived,
                    transferFee = (successData as MoneyMovementSuccessData.OneTimeTransferParcel).transferConfirmation.transferFee,
                    availabilityDescription = (successData as MoneyMovementSuccessData.OneTimeTransferParcel).transferConfirmation.availabilityDescription,
                    transactionRequestDate = (successData as MoneyMovementSuccessData.OneTimeTransferParcel).transferConfirmation.transactionRequestDate,
                    estimatedProcessingTime = (successData as MoneyMovementSuccessData.OneTimeTransferParcel).transferConfirmation.estimatedProcessingTime,
                )
        },
    )

    /**
     * The lambda ignores the emitted values and reads each flow's current value, so any emission
     * rebuilds the whole state from the fixed content plus all three latest values.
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
        // The upstream is collected twice here, once plainly and once through onEach. Only the
        // plain branch supplies the state, and the onEach branch exists only to log on first
        // emission.
        combine(
            stateFlow,
            stateFlow.onEach {
                // onStart runs before this branch is collected and normally sets the flag already,
                // so this logs only if the flag is still false at the first emission.
                if (!loggedScreenViewed.get()) {
                    trackScreenViewed()
                    loggedScreenViewed.set(true)
                }
            },
        ) { state, _ -> state }
            .onCompletion {
                // The flag outlives a single collection, so it is cleared here to let a later
                // collection of this flow log the screen view again.
                loggedScreenViewed.set(false)
            }
            .onStart {
                // This fires at subscription, before any state is emitted, so the event goes out
                // even if the upstream never emits.
                if (!loggedScreenViewed.get()) {
                    trackScreenViewed()
                    loggedScreenViewed.set(true)
                }
            }
    }.stateInWhileSubscribed(viewModelScope, uiState)

    /**
     * No event is sent when the source or destination maps to null. The management types may be
     * null and are still sent.
     */
    private fun trackScreenViewed() {
        val transferParcelable = successData
        // This drives frequencyType and decides whether frequencySchedule is sent at all.
        val isAutomaticTransfer = transferParcelable is MoneyMovementSuccessData.AutomaticTransferParcel

        val source = when (transferParcelable) {
            is MoneyMovementSuccessData.AutomaticTransferParcel -> ProductEventSourceMapper.moneyMovementResultsViewedPathSource(transferParcelable.source.pathType)
            is MoneyMovementSuccessData.OneTimeTransferParcel -> ProductEventSourceMapper.moneyMovementResultsViewedSource(transferParcelable.source.fundType)
        } ?: return

        val destination = when (transferParcelable) {
            is MoneyMovementSuccessData.AutomaticTransferParcel -> DestinationMapper.pathResultsViewedDestination(transferParcelable.destination.pathType)
            is MoneyMovementSuccessData.OneTimeTransferParcel -> DestinationMapper.resultsViewedDestination(transferParcelable.destination.fundType)
        } ?: return

        val sourceManagement = when (transferParcelable) {
            is MoneyMovementSuccessData.AutomaticTransferParcel -> SourceManagementMapper.pathToMoneyMovementResultsViewedSourceManagementType(transferParcelable.source.pathType)
            is MoneyMovementSuccessData.OneTimeTransferParcel -> SourceManagementMapper.toMoneyMovementResultsViewedSourceManagementType(transferParcelable.source.fundType)
        }

        val destinationManagement = when (transferParcelable) {
            is MoneyMovementSuccessData.AutomaticTransferParcel -> DestinationManagementMapper.pathResultsViewedManagement(transferParcelable.destination.pathType)
            is MoneyMovementSuccessData.OneTimeTransferParcel -> DestinationManagementMapper.resultsViewedManagement(transferParcelable.destination.fundType)
        }

        // Both branches read the same field, but the parcel types share no declared amount, so
        // each type needs its own branch.
        val amount = when (transferParcelable) {
            is MoneyMovementSuccessData.AutomaticTransferParcel -> transferParcelable.amount
            is MoneyMovementSuccessData.OneTimeTransferParcel -> transferParcelable.amount
        }

        segmentLogger.trackEvent(
            Events.buildMoneyMovementResultsViewedEvent(
                amount = toDoubleViaString(amount.value),
                currency = amount.currency.toString(),
                destination = destination,
                frequencyType = FrequencyTypeMapper.mapMoneyMovementResultsViewedFrequency(isAutomaticTransfer),
                result = MoneyMovementResultsViewedProperties.Result.SUCCEEDED,
                source = source,
                newAcctProductType = destinationManagement,
                flowType = MoneyMovementResultsViewedProperties.FlowType.MONEY_MOVEMENT,
                frequencySchedule = transferParcelable.takeIf { transferParcelable is MoneyMovementSuccessData.AutomaticTransferParcel }?.let {
                    // takeIf lets through only AutomaticTransferParcel, so this cast always holds.
                    // One-time transfers send a null schedule.
                    FrequencyScheduleMapper.toMoneyMovementResultsViewedSchedule(
                        (it as MoneyMovementSuccessData.AutomaticTransferParcel).frequency,
                    )
                },
                origin = OriginMapper.mapMoneyMovementResultsViewedOrigin(flowModel.origin),
                existingAcctProductType = sourceManagement,
            ),
        )
    }

    fun dismissToolTip() {
        // The sheet closes on the next uiState emission, when bottomSheetState becomes null.
        toolTipState.value = null
    }

    fun sendAction() {
        actionEvents.emitValueEvent(TransferResult.Success)
    }

    fun showToolTip(toolTip: ToolTip) {
        toolTipState.value = TooltipState.TooltipSheet(toolTip)
    }

    private companion object {
        /**
         * Saved state stores and reads the success data under this key. Changing it leaves earlier
         * saved data unreadable.
         */
        const val SUCCESS_DATA_KEY = "money_movement_success_data"
    }
}
// @formatter:on
