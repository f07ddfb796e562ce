/*
 * Drives an onboarding confirmation screen for a portfolio purchase schedule. It turns the chosen
 * total, frequency and linked bank into screen copy, submits the schedule when the user confirms,
 * and sends Mixpanel and Segment analytics along the way. Several private state flows (content,
 * progress, alert, bottom sheet, back and completion navigation) are merged into one uiState,
 * which copies a shared base model with their current values. Confirming logs the submitted events
 * and shows a progress model while the repository call runs. The Either result then leads either
 * to succeeded events and FlowStatus.ShowSchedule, or to failed events and an alert offering retry
 * or cancel.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.base.util.toEventAmount
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioStringIds
import com.velvomex.features.onboarding.checkout.smartportfolio.analytics.SmartPortfolioEventFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency
import com.velvomex.features.onboarding.checkout.smartportfolio.domain.repository.SmartPortfolioRepository
import com.velvomex.features.onboarding.checkout.smartportfolio.integration.mapper.productevents.BuyFrequencyScheduleMapper
import com.velvomex.features.onboarding.checkout.smartportfolio.integration.mapper.productevents.BuyFrequencyTypeMapper
import com.velvomex.features.onboarding.checkout.smartportfolio.integration.mapper.productevents.DepositSetupScheduleMapper
import com.velvomex.features.onboarding.checkout.smartportfolio.integration.mapper.productevents.DepositSetupTypeMapper
import com.velvomex.features.onboarding.checkout.smartportfolio.model.SetScheduleSelection
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.contract.FlowStatus
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SmartPortfolioConfirmationUiState
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SmartPortfolioConfirmationUiState.SmartPortfolioConfirmationScreenModel
import com.velvomex.features.onboarding.checkout.smartportfolio.utils.SmartPortfolioTextFormatter
import com.velvomex.internal.models.Money2
import com.velvomex.repo.shared.error.ErrorDetail as ServerError
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.BuyConfirmationViewedProperties
import com.velvomex.product.v1.BuyFailedProperties
import com.velvomex.product.v1.BuySubmittedProperties
import com.velvomex.product.v1.BuySucceededProperties
import com.velvomex.product.v1.DepositSetupFailedProperties
import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties
import com.velvomex.product.v1.buyConfirmationViewed
import com.velvomex.product.v1.buyFailed
import com.velvomex.product.v1.buySubmittedEvent
import com.velvomex.product.v1.buySucceededEvent
import com.velvomex.product.v1.createDepositSetupFailedEvent
import com.velvomex.product.v1.createDepositSetupSubmittedEvent
import com.velvomex.product.v1.createDepositSetupSucceededEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel
import com.velvomex.utils.MoneyFormatter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

internal class SmartPortfolioConfirmationViewModel(
    toolbarBinderFactory: ToolbarModelFactory,
    private val smartPortfolioRepository: SmartPortfolioRepository,
    private val smartPortfolioFlowModel: SetScheduleSelection,
    private val bankInfo: ExternalBankAccountStore,
    private val moneyUtils: MoneyFormatter,
    private val resources: Resources,
    private val smartPortfolioTextUtils: SmartPortfolioTextFormatter,
    private val bottomSheetModelFactory: BottomSheetContentFactory,
    private val eventFactory: SmartPortfolioEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val alertModelFactory: AlertModelFactory,
) : ViewModel() {

    /**
     * Null until publishContent runs from init; the impression logging below waits for it to
     * become non-null.
     */
    private val contentState = createStateFlow<SmartPortfolioConfirmationScreenModel?>(null)
    private val alertEvents = createEmptyStateFlow<AlertModel>()

    private val continueEvents = createEmptyStateFlow<Unit>()

    /**
     * A non-null value shows the progress overlay; submitSmartPortfolioSchedule sets it and clears
     * it.
     */
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    private val bottomSheetEvents = createEmptyStateFlow<BottomSheetModel>()
    private val bottomSheetDismissEvents = createEmptyStateFlow<Unit>()
    /**
     * Carries the end of this step: ShowSchedule after a successful submission, Completed when the
     * user cancels from the error alert.
     */
    private val navigationEvents = createEmptyStateFlow<FlowStatus>()

    private val toolbarBinder = toolbarBinderFactory.makeNoIconAppBar()

    /**
     * The navigation button goes back through onNavigationButtonClick, and the action button
     * submits through onPrimaryButtonClick.
     */
    private val navigationButtonGroup = ButtonGroupNavigationModel(
        navigationButtonListener = ::onNavigationButtonClick,
        secondaryButtonText = CommonStrings.navigationButtonText,
        actionButtonListener = ::onPrimaryButtonClick
    )

    /**
     * The base model every uiState value is copied from, and also the initial value handed to
     * stateInWhileSubscribed, so collectors see the toolbar and buttons before any flow emits.
     */
    private val uiModel = SmartPortfolioConfirmationUiState(
        toolbarModel = toolbarBinder,
        buttonGroupNavigationModel = navigationButtonGroup
    )

    /**
     * Guards the confirmation impression so it is logged once per collection of uiState. It is
     * reset in onCompletion so a later collection logs it again.
     */
    private var loggedScreenViewed = AtomicBoolean(false)

    /**
     * The transform ignores the combined array and reads each flow's current value instead. Any
     * emission from any of the seven flows rebuilds the whole state from the latest values.
     */
    val uiState: StateFlow<SmartPortfolioConfirmationUiState> = combine(
        progressState,
        alertEvents,
        continueEvents,
        contentState,
        bottomSheetDismissEvents,
        bottomSheetEvents,
        navigationEvents,
    ) { _ ->
        uiModel.copy(
            progressModel = progressState.value,
            alertModel = alertEvents.value,
            screenModel = contentState.value,
            bottomSheetModel = bottomSheetEvents.value,
            dismissBottomSheet = bottomSheetDismissEvents.value,
            navigateBack = continueEvents.value,
            smartPortfolioConfirmationComplete = navigationEvents.value,
        )
    }.combine(
        // Logs the confirmation impression once, as soon as content is available
        contentState.onEach {
            // The flag is set to whether content exists, so while content is still null it stays
            // false and a later content emission can still log the impression.
            if (!loggedScreenViewed.get()) {
                val contentShown = contentState.value != null
                if (contentShown) {
                    logBuyConfirmationViewed()
                }
                loggedScreenViewed.set(contentShown)
            }
        }
    ) { state, _ -> state }
        .onCompletion { loggedScreenViewed.set(false) }
        .onStart {
            // Content is normally already set by init when collection starts, so the impression is
            // usually logged here. The onEach branch above then finds the flag set and skips
            // logging.
            if (!loggedScreenViewed.get()) {
                val contentShown = contentState.value != null
                if (contentShown) {
                    logBuyConfirmationViewed()
                }
                loggedScreenViewed.set(contentShown)
            }
        }
        .stateInWhileSubscribed(viewModelScope, uiModel)

    /**
     * Runs after all property initializers, so contentState and the button listeners exist before
     * content is published.
     */
    init {
        publishContent()
    }

    internal fun publishContent() {
        // The same formatted total is used both on its own and inside the frequency copy.
        val total = moneyUtils.formatMoneyValue(smartPortfolioFlowModel.total)
        val frequencyLabel = smartPortfolioTextUtils.frequencyLabel(smartPortfolioFlowModel.frequency)
        // One-time purchases show just the total. Any other frequency appends its label, so a
        // total formatted as "$50.00" with the label "weekly" would read "$50.00 weekly".
        val totalCopy = when (smartPortfolioFlowModel.frequency) {
            SetScheduleFrequency.ONE_TIME -> total
            else -> "$total $frequencyLabel"
        }
        // The source-of-funds string resource takes the masked account number as its first format
        // argument and the bank name as its second.
        val sourceCopy = resources.getString(
            SmartPortfolioStringIds.sourceOfFundsText,
            bankInfo.resolveMaskedAccountNumber(""),
            bankInfo.resolveBankName(""),
        )
        val content = SmartPortfolioConfirmationScreenModel(
            frequencyTotal = totalCopy,
            total = total,
            source = sourceCopy,
        )
        contentState.value = content
    }

    internal fun logNavigationClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buttonPressConfirmationBack())
    }

    internal fun logPrimaryClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buttonPressConfirm())
    }

    /**
     * Sends two records of the same impression: a Mixpanel event from the event factory and a
     * Segment buy-confirmation-viewed event. The Segment event carries the flow model's amount and
     * the frequency mapped to buy type and schedule, with currency, destination and origin fixed.
     */
    internal fun logBuyConfirmationViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.impressionConfirmation())
        val frequencyType = with(BuyFrequencyTypeMapper) { smartPortfolioFlowModel.frequency.toBuyConfirmationType() }
        val frequencySchedule = with(BuyFrequencyScheduleMapper) { smartPortfolioFlowModel.frequency.toBuyConfirmationSchedule() }
        segmentLogger.trackEvent(
            Events.buyConfirmationViewed(
                amount = smartPortfolioFlowModel.total.value.toDouble(),
                currency = "USD",
                destination = BuyConfirmationViewedProperties.Destination.PERSONAL_BROKERAGE,
                destinationManagementType = BuyConfirmationViewedProperties.DestinationManagementType.ROBO,
                frequencyType = frequencyType,
                schedule = frequencySchedule,
                origin = BuyConfirmationViewedProperties.Origin.ONBOARDING,
            )
        )
    }

    /**
     * Segment event for a deposit setup being submitted. The frequency goes through the
     * deposit-setup mappers rather than the buy mappers.
     */
    internal fun logDepositSetupSubmitted(
        totalAmount: Money2,
        frequency: SetScheduleFrequency,
    ) {
        segmentLogger.trackEvent(
            Events.createDepositSetupSubmittedEvent(
                amount = totalAmount.value.toEventAmount(),
                currency = "USD",
                destination = DepositSetupSubmittedProperties.Destination.PERSONAL_BROKERAGE,
                destinationManagementType = DepositSetupSubmittedProperties.DestinationManagementType.ROBO,
                frequencyType = with(DepositSetupTypeMapper) { frequency.toDepositSubmittedType() },
                frequencySchedule = with(DepositSetupScheduleMapper) { frequency.toDepositSubmittedSchedule() },
                origin = DepositSetupSubmittedProperties.Origin.ONBOARDING
            )
        )
    }

    /**
     * Same fields as the submitted event, plus a flowType that is always sent as null.
     */
    internal fun logDepositSetupSucceeded(
        totalAmount: Money2,
        frequency: SetScheduleFrequency,
    ) {
        segmentLogger.trackEvent(
            Events.createDepositSetupSucceededEvent(
                amount = totalAmount.value.toEventAmount(),
                currency = "USD",
                destination = DepositSetupSucceededProperties.Destination.PERSONAL_BROKERAGE,
                destinationManagementType = DepositSetupSucceededProperties.DestinationManagementType.ROBO,
                frequencyType = with(DepositSetupTypeMapper) { frequency.toDepositSucceededType() },
                frequencySchedule = with(DepositSetupScheduleMapper) { frequency.toDepositSucceededSchedule() },
                flowType = null,
                origin = DepositSetupSucceededProperties.Origin.ONBOARDING
            )
        )
    }

    /**
     * Reports only a fixed API_ERROR type; the server errors themselves are not attached.
     */
    internal fun logDepositSetupFailed() {
        segmentLogger.trackEvent(
            Events.createDepositSetupFailedEvent(
                errorType = DepositSetupFailedProperties.ErrorType.API_ERROR,
                origin = DepositSetupFailedProperties.Origin.ONBOARDING,
            )
        )
    }

    /**
     * Called with the flow model's total and frequency on every submission attempt, retries
     * included.
     */
    internal fun logBuySubmitted(totalAmount: Money2, frequency: SetScheduleFrequency) {
        segmentLogger.trackEvent(
            Events.buySubmittedEvent(
                amount = totalAmount.value.toEventAmount(),
                currency = "USD",
                destination = BuySubmittedProperties.Destination.PERSONAL_BROKERAGE,
                destinationManagementType = BuySubmittedProperties.DestinationManagementType.ROBO,
                frequencyType = with(BuyFrequencyTypeMapper) { frequency.toBuySubmittedType() },
                schedule = with(BuyFrequencyScheduleMapper) { frequency.toBuySubmittedSchedule() },
                origin = BuySubmittedProperties.Origin.ONBOARDING,
            )
        )
    }

    internal fun logBuySucceeded(totalAmount: Money2, frequency: SetScheduleFrequency) {
        segmentLogger.trackEvent(
            Events.buySucceededEvent(
                amount = totalAmount.value.toEventAmount(),
                currency = "USD",
                destination = BuySucceededProperties.Destination.PERSONAL_BROKERAGE,
                destinationManagementType = BuySucceededProperties.DestinationManagementType.ROBO,
                frequencyType = with(BuyFrequencyTypeMapper) { frequency.toBuySucceededType() },
                schedule = with(BuyFrequencyScheduleMapper) { frequency.toBuySucceededSchedule() },
                origin = BuySucceededProperties.Origin.ONBOARDING,
            )
        )
    }

    /**
     * Like logDepositSetupFailed, this carries no details from the server errors.
     */
    internal fun logBuyFailed() {
        segmentLogger.trackEvent(
            Events.buyFailed(
                errorType = BuyFailedProperties.ErrorType.API_ERROR,
                origin = BuyFailedProperties.Origin.ONBOARDING,
            )
        )
    }

    fun showBottomSheet() {
        // A dismiss event is emitted before the new sheet model is published; both reach the
        // screen through the combined uiState.
        emitEvent(bottomSheetDismissEvents)
        val title = resources.getString(SmartPortfolioStringIds.bottomSheetTitle)
        val description = resources.getString(SmartPortfolioStringIds.bottomSheetDescription)
        val content = bottomSheetModelFactory.createSheet(
            header = title,
            body = description,
        )
        emitValueEvent(bottomSheetEvents, content)
    }

    internal fun onNavigationButtonClick() {
        logNavigationClick()
        // continueEvents feeds the navigateBack field of the UI state.
        emitEvent(continueEvents)
    }

    internal fun onPrimaryButtonClick() {
        logPrimaryClick()
        // Logging the click comes first, so the button-press event is sent before the submitted
        // events logged inside submitSmartPortfolioSchedule.
        submitSmartPortfolioSchedule()
    }

    /**
     * Right means the schedule was accepted, and Left carries the server's error list.
     */
    internal fun onSubmitSmartScheduleResponse(response: Either<List<ServerError>, Unit>) {
        when (response) {
            is Either.Right -> onSubmitSmartScheduleResponseSuccess(response.value)
            is Either.Left -> onSubmitSmartScheduleResponseFailure(response.value)
        }
    }

    internal fun onSubmitSmartScheduleCancel() {
        // Reached through the cancel action of the error alert; it ends the step with Completed
        // rather than ShowSchedule.
        emitValueEvent(navigationEvents, FlowStatus.Completed)
    }

    internal fun onSubmitSmartScheduleResponseFailure(errors: List<ServerError>) {
        // Both the buy and the deposit-setup failure are logged, matching the pair of submitted
        // events logged for the attempt.
        logBuyFailed()
        logDepositSetupFailed()
        // Retry calls submitSmartPortfolioSchedule again, which logs a new pair of submitted
        // events, and cancel leads to onSubmitSmartScheduleCancel.
        val alertModel = alertModelFactory.errorsRetryAlert(
            errors,
            ::submitSmartPortfolioSchedule,
            ::onSubmitSmartScheduleCancel,
        )
        emitValueEvent(alertEvents, alertModel)
    }

    /**
     * Success events reuse the flow model's total and frequency, the same values the
     * schedule is submitted with.
     */
    internal fun onSubmitSmartScheduleResponseSuccess(value: Unit) {
        // Buy and deposit-setup success are both logged before navigation, so the events are sent
        // before the ShowSchedule status is published.
        logBuySucceeded(smartPortfolioFlowModel.total, smartPortfolioFlowModel.frequency)
        logDepositSetupSucceeded(smartPortfolioFlowModel.total, smartPortfolioFlowModel.frequency)
        emitValueEvent(navigationEvents, FlowStatus.ShowSchedule)
    }

    internal fun submitSmartPortfolioSchedule() {
        // The submitted events are logged synchronously, before the coroutine starts or the
        // progress overlay appears.
        logBuySubmitted(smartPortfolioFlowModel.total, smartPortfolioFlowModel.frequency)
        logDepositSetupSubmitted(smartPortfolioFlowModel.total, smartPortfolioFlowModel.frequency)
        viewModelScope.launch {
            // The progress model is set inside the coroutine on viewModelScope, so it is tied to
            // the ViewModel's lifetime.
            progressState.value = ProgressViewModel(iconRes = ImageResIds.progressBackground)
            // The finally clears the progress overlay even if the submission throws. In that case
            // the exception propagates and no response handler runs, so neither success nor
            // failure events are logged.
            val response = try {
                smartPortfolioRepository.submitSmartPortfolioSchedule(
                    amount = smartPortfolioFlowModel.total,
                    frequency = smartPortfolioFlowModel.frequency,
                )
            } finally {
                progressState.value = null
            }
            // Runs only after progressState is cleared, so the success navigation or failure alert
            // is published with no progress overlay showing.
            onSubmitSmartScheduleResponse(response)
        }
    }
}
