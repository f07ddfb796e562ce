package com.velvomex.product.v1

import com.velvomex.product.events.ActionType
import com.velvomex.product.events.Event
import com.velvomex.product.events.Events
import com.velvomex.product.events.ObjectType
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The only event here built without a properties payload; the Events constructor is given just the
 * object and action types.
 */
fun Events.Companion.microDepositConfirmationSucceeded(): Event {
    val data = Events(
        object_type = ObjectType.MICRODEPOSITCONFIRMATION,
        action_type = ActionType.SUCCEEDED
    ).toTriple()
    // The three components of toTriple() are passed by position, so their order must match Event's
    // parameter order. Every builder in this file returns its Event this way.
    return Event(
        data.first,
        data.second,
        data.third,
        context
    )

}

/**
 * Only origin and screen are required; account_type and retirement_type default to null, so
 * callers may leave them out.
 */
fun Events.Companion.retirementHomeClicked(
    origin: RetirementHomeClickedProperties.Origin,
    screen: RetirementHomeClickedProperties.Screen,
    account_type: RetirementHomeClickedProperties.AccountType? = null,
    retirement_type: RetirementHomeClickedProperties.RetirementType? = null
): Event {
    val properties = RetirementHomeClickedProperties(
        origin = origin,
        screen = screen,
        account_type = account_type,
        retirement_type = retirement_type
    )
    val data = Events(
        object_type = ObjectType.RETIREMENTHOME,
        action_type = ActionType.CLICKED,
        properties = Json.encodeToString(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        context
    )

}

fun Events.Companion.diversificationAnalysisClicked(
    origin: DiversificationAnalysisClickedProperties.Origin,
    screen: DiversificationAnalysisClickedProperties.Screen
): Event {
    val properties = DiversificationAnalysisClickedProperties(
        origin = origin,
        screen = screen
    )
    val data = Events(
        object_type = ObjectType.DIVERSIFICATIONANALYSIS,
        action_type = ActionType.CLICKED,
        properties = Json.encodeToString(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        context
    )

}

fun Events.Companion.microDepositConfirmationViewed(
    flow_type: MicroDepositConfirmationViewedProperties.FlowType? = null,
    origin: MicroDepositConfirmationViewedProperties.Origin? = null
): Event {
    val properties = MicroDepositConfirmationViewedProperties(
        flow_type = flow_type,
        origin = origin
    )
    // Shares ObjectType.MICRODEPOSITCONFIRMATION with microDepositConfirmationSucceeded; the two
    // events differ only by action type and by this payload.
    val data = Events(
        object_type = ObjectType.MICRODEPOSITCONFIRMATION,
        action_type = ActionType.VIEWED,
        properties = Json.encodeToString(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        context
    )

}

fun Events.Companion.externalAccountLinkClicked(
    screen: ExternalAccountLinkClickedProperties.Screen,
    connection_type: ExternalAccountLinkClickedProperties.ExternalAccountConnectionType? = null,
    external_account_type: ExternalAccountLinkClickedProperties.ExternalAccountType? = null,
    flow_type: ExternalAccountLinkClickedProperties.FlowType? = null,
    origin: ExternalAccountLinkClickedProperties.Origin? = null
): Event {
    val properties = ExternalAccountLinkClickedProperties(
        screen = screen,
        connection_type = connection_type,
        external_account_type = external_account_type,
        flow_type = flow_type,
        origin = origin
    )
    val data = Events(
        object_type = ObjectType.EXTERNALACCOUNTLINK,
        action_type = ActionType.CLICKED,
        properties = Json.encodeToString(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        context
    )

}

/**
 * flow_type is nullable but has no default, so every caller must pass it, even when the value is
 * null.
 */
fun Events.Companion.ssnEntryViewed(
    origin: SSNEntryViewedProperties.Origin,
    flow_type: SSNEntryViewedProperties.FlowType?
): Event {
    val properties = SSNEntryViewedProperties(
        origin = origin,
        flow_type = flow_type
    )
    val data = Events(
        object_type = ObjectType.SSNENTRY,
        action_type = ActionType.VIEWED,
        properties = Json.encodeToString(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        context
    )

}

/**
 * Six enum fields are required; source is the only free-form String and the only optional field.
 */
fun Events.Companion.moneyMovementClicked(
    destination: MoneyMovementClickedProperties.Destination,
    destination_management_type: MoneyMovementClickedProperties.DestinationManagementType,
    flow_type: MoneyMovementClickedProperties.FlowType,
    frequency_type: MoneyMovementClickedProperties.FrequencyType,
    origin: MoneyMovementClickedProperties.Origin,
    screen: MoneyMovementClickedProperties.Screen,
    source: String? = null
): Event {
    val properties = MoneyMovementClickedProperties(
        destination = destination,
        destination_management_type = destination_management_type,
        flow_type = flow_type,
        frequency_type = frequency_type,
        origin = origin,
        screen = screen,
        source = source
    )
    val data = Events(
        object_type = ObjectType.MONEYMOVEMENT,
        action_type = ActionType.CLICKED,
        properties = Json.encodeToString(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        context
    )

}

/**
 * All parameters default to null, so ssnFailed() with no arguments is a valid call that sends a
 * payload of nulls.
 */
fun Events.Companion.ssnFailed(
    source: String? = null,
    error_type: SSNFailedProperties.ErrorType? = null,
    flow_type: SSNFailedProperties.FlowType? = null,
    origin: SSNFailedProperties.Origin? = null,
    reason: SSNFailedProperties.Reason? = null
): Event {
    val properties = SSNFailedProperties(
        source = source,
        error_type = error_type,
        flow_type = flow_type,
        origin = origin,
        reason = reason
    )
    // ObjectType.SSN is shared with ssnSubmitted and ssnSucceeded. Only the action type tells
    // these events apart.
    val data = Events(
        object_type = ObjectType.SSN,
        action_type = ActionType.FAILED,
        properties = Json.encodeToString(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        context
    )

}

fun Events.Companion.externalAccountLinkPrimerClicked(
    flow_type: ExternalAccountLinkPrimerClickedProperties.FlowType,
    origin: ExternalAccountLinkPrimerClickedProperties.Origin
): Event {
    val properties = ExternalAccountLinkPrimerClickedProperties(
        flow_type = flow_type,
        origin = origin
    )
    val data = Events(
        object_type = ObjectType.EXTERNALACCOUNTLINKPRIMER,
        action_type = ActionType.CLICKED,
        properties = Json.encodeToString(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        context
    )

}

fun Events.Companion.externalAccountLinkSetupFailed(
    error_type: ExternalAccountLinkSetupFailedProperties.ErrorType,
    external_account_connection_type: ExternalAccountLinkSetupFailedProperties.ExternalAccountConnectionType? = null,
    external_account_provider: ExternalAccountLinkSetupFailedProperties.ExternalAccountProvider? = null,
    external_account_type: ExternalAccountLinkSetupFailedProperties.ExternalAccountType? = null,
    flow_type: ExternalAccountLinkSetupFailedProperties.FlowType? = null,
    origin: ExternalAccountLinkSetupFailedProperties.Origin? = null
): Event {
    val properties = ExternalAccountLinkSetupFailedProperties(
        error_type = error_type,
        external_account_connection_type = external_account_connection_type,
        external_account_provider = external_account_provider,
        external_account_type = external_account_type,
        flow_type = flow_type,
        origin = origin
    )
    // Shares ObjectType.EXTERNALACCOUNTLINKSETUP with externalAccountLinkSetupSubmitted; FAILED
    // versus SUBMITTED separates them.
    val data = Events(
        object_type = ObjectType.EXTERNALACCOUNTLINKSETUP,
        action_type = ActionType.FAILED,
        properties = Json.encodeToString(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        context
    )

}

/**
 * amount is passed through as a Double with no rounding or range check. For example, 10.1 is
 * written as the JSON number 10.1. The default Json instance rejects NaN and infinite values, so
 * encoding then throws instead of returning an Event. currency is likewise sent as given.
 */
fun Events.Companion.moneyMovementConfirmationViewed(
    amount: Double,
    currency: String,
    destination: MoneyMovementConfirmationViewedProperties.Destination,
    flow_type: MoneyMovementConfirmationViewedProperties.FlowType,
    source: MoneyMovementConfirmationViewedProperties.Source,
    destination_management_type: MoneyMovementConfirmationViewedProperties.DestinationManagementType?,
    origin: MoneyMovementConfirmationViewedProperties.Origin?,
    source_management_type: MoneyMovementConfirmationViewedProperties.SourceManagementType?
): Event {
    val properties = MoneyMovementConfirmationViewedProperties(
        amount = amount,
        currency = currency,
        destination = destination,
        flow_type = flow_type,
        source = source,
        destination_management_type = destination_management_type,
        origin = origin,
        source_management_type = source_management_type
    )
    val data = Events(
        object_type = ObjectType.MONEYMOVEMENTCONFIRMATION,
        action_type = ActionType.VIEWED,
        properties = Json.encodeToString(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        context
    )

}

fun Events.Companion.ssnSubmitted(
    origin: SSNSubmittedProperties.Origin,
    flow_type: SSNSubmittedProperties.FlowType?
): Event {
    val properties = SSNSubmittedProperties(
        origin = origin,
        flow_type = flow_type
    )
    val data = Events(
        object_type = ObjectType.SSN,
        action_type = ActionType.SUBMITTED,
        properties = Json.encodeToString(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        context
    )

}

/**
 * origin is nullable without a default, so callers must still pass it.
 */
fun Events.Companion.moneyMovementDestinationViewed(
    flow_type: MoneyMovementDestinationViewedProperties.FlowType,
    origin: MoneyMovementDestinationViewedProperties.Origin?
): Event {
    val properties = MoneyMovementDestinationViewedProperties(
        flow_type = flow_type,
        origin = origin
    )
    val data = Events(
        object_type = ObjectType.MONEYMOVEMENTDESTINATION,
        action_type = ActionType.VIEWED,
        properties = Json.encodeToString(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        context
    )

}

fun Events.Companion.ssnSucceeded(
    origin: SSNSucceededProperties.Origin
): Event {
    // Unlike ssnEntryViewed and ssnSubmitted, this payload carries only origin and no flow_type.
    val properties = SSNSucceededProperties(
        origin = origin
    )
    val data = Events(
        object_type = ObjectType.SSN,
        action_type = ActionType.SUCCEEDED,
        properties = Json.encodeToString(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        context
    )

}

/**
 * Only external_account_type is non-null. The other five parameters are nullable without defaults,
 * so a call must supply all six arguments.
 */
fun Events.Companion.externalAccountLinkSetupSubmitted(
    external_account_type: ExternalAccountLinkSetupSubmittedProperties.ExternalAccountType,
    connection_type: ExternalAccountLinkSetupSubmittedProperties.ExternalAccountConnectionType?,
    provider: ExternalAccountLinkSetupSubmittedProperties.ExternalAccountProvider?,
    source: String?,
    flow_type: ExternalAccountLinkSetupSubmittedProperties.FlowType?,
    origin: ExternalAccountLinkSetupSubmittedProperties.Origin?
): Event {
    // The parameter is named provider and the connection field connection_type here, while the
    // setup-failed event uses external_account_provider and external_account_connection_type for
    // similar values.
    val properties = ExternalAccountLinkSetupSubmittedProperties(
        external_account_type = external_account_type,
        connection_type = connection_type,
        provider = provider,
        source = source,
        flow_type = flow_type,
        origin = origin
    )
    val data = Events(
        object_type = ObjectType.EXTERNALACCOUNTLINKSETUP,
        action_type = ActionType.SUBMITTED,
        properties = Json.encodeToString(properties)
    ).toTriple()
    return Event(
        data.first,
        data.second,
        data.third,
        context
    )

}
