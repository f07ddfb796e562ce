package com.velvomex.product.v1

import com.velvomex.product.events.ActionType
import com.velvomex.product.events.Event
import com.velvomex.product.events.Events
import com.velvomex.product.events.ObjectType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

// Analytics event builders: each one serializes its typed properties to JSON and wraps them,
// with the object type and action, into an Event carrying the v1 protocols.
public fun Events.Companion.buildMoneyMovementLimitsClickedEvent(
    amount: Double,
    currency: String,
    destination: MoneyMovementLimitsClickedProperties.Destination,
    screen: MoneyMovementLimitsClickedProperties.Screen,
    source: MoneyMovementLimitsClickedProperties.Source,
    destinationManagementType: MoneyMovementLimitsClickedProperties.DestinationManagementType?,
    flowType: MoneyMovementLimitsClickedProperties.FlowType?,
    origin: MoneyMovementLimitsClickedProperties.Origin?,
    sourceManagementType: MoneyMovementLimitsClickedProperties.SourceManagementType?,
): Event {
    // The amount is encoded by the default Json instance, which rejects non-finite doubles. A NaN
    // or infinite amount makes encodeToJsonElement throw rather than produce an event.
    val properties = MoneyMovementLimitsClickedProperties(
        amount = amount,
        currency = currency,
        destination = destination,
        screen = screen,
        source = source,
        destinationManagementType = destinationManagementType,
        flowType = flowType,
        origin = origin,
        sourceManagementType = sourceManagementType,
    )
    // The three names bind by position from toTriple, not by name. Reordering them would silently
    // send the metric as the event name or the properties as the metric. encodeToJsonElement picks
    // its serializer from the static type of properties, so that class needs a serializer. The
    // default Json instance leaves out any property equal to its declared default but writes other
    // nulls as explicit JSON null. Whether a null argument shows up as null or is missing
    // therefore depends on how the properties class declares it.
    val (eventName, eventMetric, eventProperties) = Events(
        object_type = ObjectType.MONEYMOVEMENTLIMITS,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    // Every builder in this file attaches the same ProductV1Protocols.protocols, so changing that
    // value changes the protocols of all these events at once.
    return Event(
        eventName = eventName,
        eventMetric = eventMetric,
        eventProperties = eventProperties,
        protocols = ProductV1Protocols.protocols,
    )
}

/**
 * This builder shares MONEYMOVEMENTLIMITS with the clicked builder above. It takes no screen, so
 * only the VIEWED action and the smaller property set separate the two events.
 */
public fun Events.Companion.buildMoneyMovementLimitsViewedEvent(
    amount: Double,
    currency: String,
    destination: MoneyMovementLimitsViewedProperties.Destination,
    source: MoneyMovementLimitsViewedProperties.Source,
    destinationManagementType: MoneyMovementLimitsViewedProperties.DestinationManagementType?,
    flowType: MoneyMovementLimitsViewedProperties.FlowType?,
    origin: MoneyMovementLimitsViewedProperties.Origin?,
    sourceManagementType: MoneyMovementLimitsViewedProperties.SourceManagementType?,
): Event {
    val properties = MoneyMovementLimitsViewedProperties(
        amount = amount,
        currency = currency,
        destination = destination,
        source = source,
        destinationManagementType = destinationManagementType,
        flowType = flowType,
        origin = origin,
        sourceManagementType = sourceManagementType,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        object_type = ObjectType.MONEYMOVEMENTLIMITS,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        eventName = eventName,
        eventMetric = eventMetric,
        eventProperties = eventProperties,
        protocols = ProductV1Protocols.protocols,
    )
}

/**
 * Five arguments are required and six may be null. Callers must still pass the nullable ones,
 * since none has a default.
 */
public fun Events.Companion.buildMoneyMovementResultsViewedEvent(
    amount: Double,
    currency: String,
    destination: MoneyMovementResultsViewedProperties.Destination,
    frequencyType: MoneyMovementResultsViewedProperties.FrequencyType,
    result: MoneyMovementResultsViewedProperties.Result,
    source: MoneyMovementResultsViewedProperties.Source,
    destinationManagementType: MoneyMovementResultsViewedProperties.DestinationManagementType?,
    flowType: MoneyMovementResultsViewedProperties.FlowType?,
    frequencySchedule: MoneyMovementResultsViewedProperties.FrequencySchedule?,
    origin: MoneyMovementResultsViewedProperties.Origin?,
    sourceManagementType: MoneyMovementResultsViewedProperties.SourceManagementType?,
): Event {
    // The same finite-amount rule applies here. frequencyType and result are required, while
    // frequencySchedule may be null.
    val properties = MoneyMovementResultsViewedProperties(
        amount = amount,
        currency = currency,
        destination = destination,
        frequencyType = frequencyType,
        result = result,
        source = source,
        destinationManagementType = destinationManagementType,
        flowType = flowType,
        frequencySchedule = frequencySchedule,
        origin = origin,
        sourceManagementType = sourceManagementType,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        object_type = ObjectType.MONEYMOVEMENTRESULTS,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        eventName = eventName,
        eventMetric = eventMetric,
        eventProperties = eventProperties,
        protocols = ProductV1Protocols.protocols,
    )
}

/**
 * Only this builder and the two external-account link setup builders give their nullable arguments
 * a default of null. Every other builder here makes callers pass each nullable argument
 * explicitly, even when it is null.
 */
public fun Events.Companion.buildMoneyMovementSetupViewedEvent(
    amount: Double,
    currency: String,
    flowType: MoneyMovementSetupViewedProperties.FlowType,
    frequencyType: MoneyMovementSetupViewedProperties.FrequencyType,
    destination: MoneyMovementSetupViewedProperties.Destination? = null,
    destinationManagementType:
        MoneyMovementSetupViewedProperties.DestinationManagementType? = null,
    frequencySchedule: MoneyMovementSetupViewedProperties.FrequencySchedule? = null,
    origin: MoneyMovementSetupViewedProperties.Origin? = null,
    source: MoneyMovementSetupViewedProperties.Source? = null,
    sourceManagementType: MoneyMovementSetupViewedProperties.SourceManagementType? = null,
): Event {
    // Only amount, currency, flowType and frequencyType are required. Destination and source may
    // both be null here, unlike in the other money-movement builders.
    val properties = MoneyMovementSetupViewedProperties(
        amount = amount,
        currency = currency,
        flowType = flowType,
        frequencyType = frequencyType,
        destination = destination,
        destinationManagementType = destinationManagementType,
        frequencySchedule = frequencySchedule,
        origin = origin,
        source = source,
        sourceManagementType = sourceManagementType,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        object_type = ObjectType.MONEYMOVEMENTSETUP,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        eventName = eventName,
        eventMetric = eventMetric,
        eventProperties = eventProperties,
        protocols = ProductV1Protocols.protocols,
    )
}

/**
 * This event carries no amount or currency. The nullable origin must still be passed explicitly.
 */
public fun Events.Companion.buildMoneyMovementSourceViewedEvent(
    flowType: MoneyMovementSourceViewedProperties.FlowType,
    origin: MoneyMovementSourceViewedProperties.Origin?,
): Event {
    val properties = MoneyMovementSourceViewedProperties(
        flowType = flowType,
        origin = origin,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        object_type = ObjectType.MONEYMOVEMENTSOURCE,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        eventName = eventName,
        eventMetric = eventMetric,
        eventProperties = eventProperties,
        protocols = ProductV1Protocols.protocols,
    )
}

/**
 * screen is a plain string here and is encoded exactly as given, including when it is empty.
 */
public fun Events.Companion.buildSearchEntryClickedEvent(
    screen: String,
    origin: SearchEntryClickedProperties.Origin?,
): Event {
    val properties = SearchEntryClickedProperties(
        screen = screen,
        origin = origin,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        object_type = ObjectType.SEARCHENTRY,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        eventName = eventName,
        eventMetric = eventMetric,
        eventProperties = eventProperties,
        protocols = ProductV1Protocols.protocols,
    )
}

/**
 * The screen and securityTicker strings are passed through unchecked. An empty ticker is still
 * encoded as a JSON string.
 */
public fun Events.Companion.buildSearchResultClickedEvent(
    screen: String,
    securityTicker: String,
    origin: SearchResultClickedProperties.Origin?,
): Event {
    val properties = SearchResultClickedProperties(
        screen = screen,
        securityTicker = securityTicker,
        origin = origin,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        object_type = ObjectType.SEARCHRESULT,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        eventName = eventName,
        eventMetric = eventMetric,
        eventProperties = eventProperties,
        protocols = ProductV1Protocols.protocols,
    )
}

/**
 * Unlike the search builders, screen is a typed value here, and every argument is required and
 * non-null.
 */
public fun Events.Companion.buildSecurityDetailsClickedEvent(
    origin: SecurityDetailsClickedProperties.Origin,
    screen: SecurityDetailsClickedProperties.Screen,
    securityTicker: String,
): Event {
    val properties = SecurityDetailsClickedProperties(
        origin = origin,
        screen = screen,
        securityTicker = securityTicker,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        object_type = ObjectType.SECURITYDETAILS,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        eventName = eventName,
        eventMetric = eventMetric,
        eventProperties = eventProperties,
        protocols = ProductV1Protocols.protocols,
    )
}

/**
 * All four arguments are required and non-null, so no property of this event is ever null.
 */
public fun Events.Companion.buildSmartDepositClickedEvent(
    accountType: SmartDepositClickedProperties.AccountType,
    managementType: SmartDepositClickedProperties.ManagementType,
    origin: SmartDepositClickedProperties.Origin,
    screen: SmartDepositClickedProperties.Screen,
): Event {
    val properties = SmartDepositClickedProperties(
        accountType = accountType,
        managementType = managementType,
        origin = origin,
        screen = screen,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        object_type = ObjectType.SMARTDEPOSIT,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        eventName = eventName,
        eventMetric = eventMetric,
        eventProperties = eventProperties,
        protocols = ProductV1Protocols.protocols,
    )
}

/**
 * Both arguments are non-null, so flowType and origin are always present in the encoded
 * properties.
 */
public fun Events.Companion.buildSmartMixInfoClickedEvent(
    flowType: SmartMixInfoClickedProperties.FlowType,
    origin: SmartMixInfoClickedProperties.Origin,
): Event {
    val properties = SmartMixInfoClickedProperties(
        flowType = flowType,
        origin = origin,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        object_type = ObjectType.SMARTMIXINFO,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        eventName = eventName,
        eventMetric = eventMetric,
        eventProperties = eventProperties,
        protocols = ProductV1Protocols.protocols,
    )
}

/**
 * Both origin and screen are required and non-null.
 */
public fun Events.Companion.buildSpecialOffersClickedEvent(
    origin: SpecialOffersClickedProperties.Origin,
    screen: SpecialOffersClickedProperties.Screen,
): Event {
    val properties = SpecialOffersClickedProperties(
        origin = origin,
        screen = screen,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        object_type = ObjectType.SPECIALOFFERS,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        eventName = eventName,
        eventMetric = eventMetric,
        eventProperties = eventProperties,
        protocols = ProductV1Protocols.protocols,
    )
}

/**
 * Every argument defaults to null, so a call with no arguments still yields an event, with every
 * property null. This builder shares EXTERNALACCOUNTLINKSETUP with the viewed builder below, and
 * only the SUCCEEDED action tells the two apart.
 */
public fun Events.Companion.buildExternalAccountLinkSetupSucceededEvent(
    externalAccountConnectionType:
        ExternalAccountLinkSetupSucceededProperties.ExternalAccountConnectionType? = null,
    externalAccountProvider:
        ExternalAccountLinkSetupSucceededProperties.ExternalAccountProvider? = null,
    externalAccountType: ExternalAccountLinkSetupSucceededProperties.ExternalAccountType? = null,
    flowType: ExternalAccountLinkSetupSucceededProperties.FlowType? = null,
    origin: ExternalAccountLinkSetupSucceededProperties.Origin? = null,
): Event {
    val properties = ExternalAccountLinkSetupSucceededProperties(
        externalAccountConnectionType = externalAccountConnectionType,
        externalAccountProvider = externalAccountProvider,
        externalAccountType = externalAccountType,
        flowType = flowType,
        origin = origin,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        object_type = ObjectType.EXTERNALACCOUNTLINKSETUP,
        action = ActionType.SUCCEEDED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        eventName = eventName,
        eventMetric = eventMetric,
        eventProperties = eventProperties,
        protocols = ProductV1Protocols.protocols,
    )
}

/**
 * Unlike the succeeded event, externalAccountType is required and non-null here. The remaining
 * arguments are optional.
 */
public fun Events.Companion.buildExternalAccountLinkSetupViewedEvent(
    externalAccountType: ExternalAccountLinkSetupViewedProperties.ExternalAccountType,
    externalAccountConnectionType:
        ExternalAccountLinkSetupViewedProperties.ExternalAccountConnectionType? = null,
    externalAccountProvider: ExternalAccountLinkSetupViewedProperties.ExternalAccountProvider? =
        null,
    flowType: ExternalAccountLinkSetupViewedProperties.FlowType? = null,
    origin: ExternalAccountLinkSetupViewedProperties.Origin? = null,
): Event {
    val properties = ExternalAccountLinkSetupViewedProperties(
        externalAccountType = externalAccountType,
        externalAccountConnectionType = externalAccountConnectionType,
        externalAccountProvider = externalAccountProvider,
        flowType = flowType,
        origin = origin,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        object_type = ObjectType.EXTERNALACCOUNTLINKSETUP,
        action = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        eventName = eventName,
        eventMetric = eventMetric,
        eventProperties = eventProperties,
        protocols = ProductV1Protocols.protocols,
    )
}

/**
 * Every argument is nullable but none has a default, so callers must name all six. accountName is
 * a free-form string encoded as given.
 */
public fun Events.Companion.buildExternalAccountLinkStartClickedEvent(
    externalAccountConnectionType:
        ExternalAccountLinkStartClickedProperties.ExternalAccountConnectionType?,
    externalAccountType: ExternalAccountLinkStartClickedProperties.ExternalAccountType?,
    flowType: ExternalAccountLinkStartClickedProperties.FlowType?,
    origin: ExternalAccountLinkStartClickedProperties.Origin?,
    screen: ExternalAccountLinkStartClickedProperties.Screen?,
    accountName: String?,
): Event {
    val properties = ExternalAccountLinkStartClickedProperties(
        externalAccountConnectionType = externalAccountConnectionType,
        externalAccountType = externalAccountType,
        flowType = flowType,
        origin = origin,
        screen = screen,
        accountName = accountName,
    )
    val (eventName, eventMetric, eventProperties) = Events(
        object_type = ObjectType.EXTERNALACCOUNTLINKSTART,
        action = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(properties),
    ).toTriple()
    return Event(
        eventName = eventName,
        eventMetric = eventMetric,
        eventProperties = eventProperties,
        protocols = ProductV1Protocols.protocols,
    )
}
