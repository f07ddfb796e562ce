package com.velvomex.features.moneymovementv2.analytics.productevent

import com.velvomex.features.moneymovementv2.ui.mvvm.model.AddPaymentMethodReason
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementOriginSavedState
import com.velvomex.internal.models.Money2
import com.velvomex.product.events.Events
import com.velvomex.product.v1.DepositSetupFailedProperties
import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties
import com.velvomex.product.v1.ExternalAccountLinkClickedProperties
import com.velvomex.product.v1.InternalTransferSetupFailedProperties
import com.velvomex.product.v1.InternalTransferSetupSubmittedProperties
import com.velvomex.product.v1.InternalTransferSetupSucceededProperties
import com.velvomex.product.v1.MoneyMovementLimitsClickedProperties
import com.velvomex.product.v1.MoneyMovementLimitsViewedProperties
import com.velvomex.product.v1.MoneyMovementSetupViewedProperties
import com.velvomex.product.v1.WithdrawSetupFailedProperties
import com.velvomex.product.v1.WithdrawSetupSubmittedProperties
import com.velvomex.product.v1.WithdrawSetupSucceededProperties
import com.velvomex.product.v1.buildMoneyMovementLimitsClickedEvent
import com.velvomex.product.v1.buildMoneyMovementLimitsViewedEvent
import com.velvomex.product.v1.buildMoneyMovementSetupViewedEvent
import com.velvomex.product.v1.createDepositSetupFailedEvent
import com.velvomex.product.v1.createDepositSetupSubmittedEvent
import com.velvomex.product.v1.createDepositSetupSucceededEvent
import com.velvomex.product.v1.createWithdrawSetupSubmittedEvent
import com.velvomex.product.v1.createWithdrawSetupSucceededEvent
import com.velvomex.product.v1.externalAccountLinkClickedEvent
import com.velvomex.product.v1.internalTransferSetupFailedEvent
import com.velvomex.product.v1.internalTransferSetupSubmittedEvent
import com.velvomex.product.v1.internalTransferSetupSucceededEvent
import com.velvomex.product.v1.withdrawSetupFailedEvent
import com.velvomex.base.util.toDoubleValue

/**
 * Holds flowModel only to supply the origin; callers build the per-event enum arguments, and this
 * class adds amount, currency, flow type and mapped origin.
 */
class MoneyMovementProductEvents(private val flowModel: MoneyMovementOriginSavedState) {

    /**
     * For a submitted deposit, the caller picks destination, management type and frequency;
     * frequencySchedule may be null and is passed through unchanged, while flowType and origin are
     * filled in here.
     */
    fun depositSetupSubmitted(
        amount: Money2,
        destination: DepositSetupSubmittedProperties.Destination,
        destinationManagementType: DepositSetupSubmittedProperties.DestinationManagementType,
        frequencyType: DepositSetupSubmittedProperties.FrequencyType,
        frequencySchedule: DepositSetupSubmittedProperties.FrequencySchedule?,
    ) = Events.createDepositSetupSubmittedEvent(
        amount = amount.value.toDoubleValue(),
        currency = amount.currency.toString(),
        destination = destination,
        destinationManagementType = destinationManagementType,
        flowType = DepositSetupSubmittedProperties.FlowType.MONEY_MOVEMENT,
        frequencyType = frequencyType,
        frequencySchedule = frequencySchedule,
        origin = OriginMapper.INSTANCE.mapDepositSetupSubmittedOrigin(flowModel.origin)
    )

    /**
     * Takes the same fields as depositSetupSubmitted but with the Succeeded property types, so the
     * same deposit needs separately built enum arguments for each of the two calls.
     */
    fun depositSetupSucceeded(
        amount: Money2,
        destination: DepositSetupSucceededProperties.Destination,
        destinationManagementType: DepositSetupSucceededProperties.DestinationManagementType,
        frequencyType: DepositSetupSucceededProperties.FrequencyType,
        frequencySchedule: DepositSetupSucceededProperties.FrequencySchedule?,
    ) = Events.createDepositSetupSucceededEvent(
        amount = amount.value.toDoubleValue(),
        currency = amount.currency.toString(),
        destination = destination,
        destinationManagementType = destinationManagementType,
        flowType = DepositSetupSucceededProperties.FlowType.MONEY_MOVEMENT,
        frequencyType = frequencyType,
        frequencySchedule = frequencySchedule,
        origin = OriginMapper.INSTANCE.mapDepositSetupSucceededOrigin(flowModel.origin)
    )

    /**
     * Since no error is passed in, every deposit failure is reported with errorType API_ERROR and
     * carries no amount or destination, only flow type and mapped origin.
     */
    fun depositSetupFailed() = Events.createDepositSetupFailedEvent(
        errorType = DepositSetupFailedProperties.ErrorType.API_ERROR,
        flowType = DepositSetupFailedProperties.FlowType.MONEY_MOVEMENT,
        origin = OriginMapper.INSTANCE.mapDepositSetupFailedOrigin(flowModel.origin)
    )

    /**
     * Unlike the other methods, origin here is fixed to MONEY_MOVEMENT instead of coming from
     * flowModel, flowType is NO_LINK, and the account type is always CREDIT_DEBIT; only the screen
     * varies.
     */
    fun externalAccountLinkClicked(addPaymentMethodReason: AddPaymentMethodReason) = Events.externalAccountLinkClickedEvent(
        externalAccountType = ExternalAccountLinkClickedProperties.ExternalAccountType.CREDIT_DEBIT,
        flowType = ExternalAccountLinkClickedProperties.FlowType.NO_LINK,
        origin = ExternalAccountLinkClickedProperties.Origin.MONEY_MOVEMENT,
        screen = when (addPaymentMethodReason) {
            // This when is an expression with no else branch, so a new AddPaymentMethodReason
            // value stops compilation here until it is mapped; SOURCE gives the source sheet and
            // DESTINATION the destination sheet.
            AddPaymentMethodReason.SOURCE -> ExternalAccountLinkClickedProperties.Screen.MONEY_MOVEMENT_SOURCE_SHEET
            AddPaymentMethodReason.DESTINATION -> ExternalAccountLinkClickedProperties.Screen.MONEY_MOVEMENT_DESTINATION_SHEET
        },
    )

    /**
     * Both ends of an internal transfer are supplied with their management types, and
     * frequencySchedule goes to the builder's schedule parameter rather than to a
     * frequencySchedule parameter as in the deposit and withdraw events.
     */
    fun internalTransferSetupSubmitted(
        amount: Money2,
        source: InternalTransferSetupSubmittedProperties.Source,
        sourceManagementType: InternalTransferSetupSubmittedProperties.SourceManagementType,
        destination: InternalTransferSetupSubmittedProperties.Destination,
        destinationManagementType: InternalTransferSetupSubmittedProperties.DestinationManagementType,
        frequencyType: InternalTransferSetupSubmittedProperties.FrequencyType,
        frequencySchedule: InternalTransferSetupSubmittedProperties.FrequencySchedule?,
    ) = Events.internalTransferSetupSubmittedEvent(
        amount = amount.value.toDoubleValue(),
        currency = amount.currency.toString(),
        destination = destination,
        destinationManagementType = destinationManagementType,
        flowType = InternalTransferSetupSubmittedProperties.FlowType.MONEY_MOVEMENT,
        frequencyType = frequencyType,
        source = source,
        sourceManagementType = sourceManagementType,
        schedule = frequencySchedule,
        origin = OriginMapper.INSTANCE.mapInternalTransferSetupSubmittedOrigin(flowModel.origin)
    )

    /**
     * Mirrors internalTransferSetupSubmitted field for field, including frequencySchedule going to
     * schedule, but uses the Succeeded types and the succeeded origin mapping.
     */
    fun internalTransferSetupSucceeded(
        amount: Money2,
        source: InternalTransferSetupSucceededProperties.Source,
        sourceManagementType: InternalTransferSetupSucceededProperties.SourceManagementType,
        destination: InternalTransferSetupSucceededProperties.Destination,
        destinationManagementType: InternalTransferSetupSucceededProperties.DestinationManagementType,
        frequencyType: InternalTransferSetupSucceededProperties.FrequencyType,
        frequencySchedule: InternalTransferSetupSucceededProperties.FrequencySchedule?,
    ) = Events.internalTransferSetupSucceededEvent(
        amount = amount.value.toDoubleValue(),
        currency = amount.currency.toString(),
        destination = destination,
        destinationManagementType = destinationManagementType,
        flowType = InternalTransferSetupSucceededProperties.FlowType.MONEY_MOVEMENT,
        frequencyType = frequencyType,
        source = source,
        sourceManagementType = sourceManagementType,
        schedule = frequencySchedule,
        origin = OriginMapper.INSTANCE.mapInternalTransferSetupSucceededOrigin(flowModel.origin)
    )

    /**
     * As with the other failure methods, no cause is passed in, so the event always carries
     * API_ERROR with only flow type and the transfer-failed origin.
     */
    fun internalTransferSetupFailed() = Events.internalTransferSetupFailedEvent(
        errorType = InternalTransferSetupFailedProperties.ErrorType.API_ERROR,
        flowType = InternalTransferSetupFailedProperties.FlowType.MONEY_MOVEMENT,
        origin = OriginMapper.INSTANCE.mapInternalTransferSetupFailedOrigin(flowModel.origin)
    )

    /**
     * Both management types may be null here, unlike in the deposit and transfer setup events, and
     * no frequency is sent; origin uses the limits-viewed mapping.
     */
    fun moneyMovementLimitsViewed(
        amount: Money2,
        source: MoneyMovementLimitsViewedProperties.Source,
        sourceManagementType: MoneyMovementLimitsViewedProperties.SourceManagementType?,
        destination: MoneyMovementLimitsViewedProperties.Destination,
        destinationManagementType: MoneyMovementLimitsViewedProperties.DestinationManagementType?,
    ) = Events.buildMoneyMovementLimitsViewedEvent(
        amount = amount.value.toDoubleValue(),
        currency = amount.currency.toString(),
        destination = destination,
        source = source,
        destinationManagementType = destinationManagementType,
        flowType = MoneyMovementLimitsViewedProperties.FlowType.MONEY_MOVEMENT,
        origin = OriginMapper.INSTANCE.mapMoneyMovementLimitsViewedOrigin(flowModel.origin),
        sourceManagementType = sourceManagementType,
    )

    /**
     * Takes the same inputs as moneyMovementLimitsViewed, plus a screen that is always
     * MONEY_MOVEMENT_SETUP, and maps origin through the limits-clicked mapping.
     */
    fun moneyMovementLimitsClicked(
        amount: Money2,
        source: MoneyMovementLimitsClickedProperties.Source,
        sourceManagementType: MoneyMovementLimitsClickedProperties.SourceManagementType?,
        destination: MoneyMovementLimitsClickedProperties.Destination,
        destinationManagementType: MoneyMovementLimitsClickedProperties.DestinationManagementType?,
    ) = Events.buildMoneyMovementLimitsClickedEvent(
        amount = amount.value.toDoubleValue(),
        currency = amount.currency.toString(),
        destination = destination,
        screen = MoneyMovementLimitsClickedProperties.Screen.MONEY_MOVEMENT_SETUP,
        source = source,
        destinationManagementType = destinationManagementType,
        flowType = MoneyMovementLimitsClickedProperties.FlowType.MONEY_MOVEMENT,
        origin = OriginMapper.INSTANCE.mapMoneyMovementLimitsClickedOrigin(flowModel.origin),
        sourceManagementType = sourceManagementType,
    )

    /**
     * Withdrawals take a source with an optional management type but no destination management
     * type; frequencySchedule may be null and is passed through as is.
     */
    fun withdrawSetupSubmitted(
        amount: Money2,
        source: WithdrawSetupSubmittedProperties.Source,
        sourceManagementType: WithdrawSetupSubmittedProperties.SourceManagementType?,
        destination: WithdrawSetupSubmittedProperties.Destination,
        frequencyType: WithdrawSetupSubmittedProperties.FrequencyType,
        frequencySchedule: WithdrawSetupSubmittedProperties.FrequencySchedule?,
    ) = Events.createWithdrawSetupSubmittedEvent(
        amount = amount.value.toDoubleValue(),
        currency = amount.currency.toString(),
        destination = destination,
        flowType = WithdrawSetupSubmittedProperties.FlowType.MONEY_MOVEMENT,
        frequencyType = frequencyType,
        source = source,
        sourceManagementType = sourceManagementType,
        frequencySchedule = frequencySchedule,
        origin = OriginMapper.INSTANCE.mapWithdrawSetupSubmittedOrigin(flowModel.origin)
    )

    /**
     * Mirrors withdrawSetupSubmitted, using the Succeeded property types and the
     * withdraw-succeeded origin mapping.
     */
    fun withdrawSetupSucceeded(
        amount: Money2,
        source: WithdrawSetupSucceededProperties.Source,
        sourceManagementType: WithdrawSetupSucceededProperties.SourceManagementType?,
        destination: WithdrawSetupSucceededProperties.Destination,
        frequencyType: WithdrawSetupSucceededProperties.FrequencyType,
        frequencySchedule: WithdrawSetupSucceededProperties.FrequencySchedule?,
    ) = Events.createWithdrawSetupSucceededEvent(
        amount = amount.value.toDoubleValue(),
        currency = amount.currency.toString(),
        destination = destination,
        flowType = WithdrawSetupSucceededProperties.FlowType.MONEY_MOVEMENT,
        frequencyType = frequencyType,
        source = source,
        sourceManagementType = sourceManagementType,
        frequencySchedule = frequencySchedule,
        origin = OriginMapper.INSTANCE.mapWithdrawSetupSucceededOrigin(flowModel.origin)
    )

    /**
     * Reports any withdraw failure as API_ERROR, with no amount, source or destination, only flow
     * type and mapped origin.
     */
    fun withdrawSetupFailed() = Events.withdrawSetupFailedEvent(
        errorType = WithdrawSetupFailedProperties.ErrorType.API_ERROR,
        flowType = WithdrawSetupFailedProperties.FlowType.MONEY_MOVEMENT,
        origin = OriginMapper.INSTANCE.mapWithdrawSetupFailedOrigin(flowModel.origin)
    )

    /**
     * Takes only an amount: frequencyType is fixed to ONE_TIME whatever the flow goes on to
     * choose, and the chosen frequency is carried only by the submitted and succeeded events.
     */
    fun moneyMovementSetupViewed(
        amount: Money2,
    ) = Events.buildMoneyMovementSetupViewedEvent(
        amount = amount.value.toDoubleValue(),
        currency = amount.currency.toString(),
        flowType = MoneyMovementSetupViewedProperties.FlowType.MONEY_MOVEMENT,
        frequencyType = MoneyMovementSetupViewedProperties.FrequencyType.ONE_TIME,
        origin = OriginMapper.INSTANCE.mapMoneyMovementSetupViewedOrigin(flowModel.origin),
    )
}
