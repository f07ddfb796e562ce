package com.velvomex.product.v1

import com.velvomex.product.events.ActionType
import com.velvomex.product.events.Events
import com.velvomex.product.events.ObjectType
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Every builder here follows one pattern: it pairs an object type with an action, encodes a
 * properties class with the default Json instance, splits the Events result into its triple and
 * rebuilds it as an Event carrying ProductV1Protocols.protocols. In this one, schedule and origin
 * default to null, so callers may leave them out. The amount goes into the JSON as given. The
 * default Json instance throws a SerializationException for NaN or infinite values, and it does so
 * when the event is built, inside the caller.
 */
fun Events.Companion.buySucceededViewedEvent(
    amount: Double,
    currency: String,
    destination: BuySucceededViewedProperties.Destination,
    destinationManagementType: BuySucceededViewedProperties.DestinationManagementType,
    frequencyType: BuySucceededViewedProperties.FrequencyType,
    schedule: BuySucceededViewedProperties.FrequencySchedule? = null,
    origin: BuySucceededViewedProperties.Origin? = null
): com.velvomex.product.events.Event = Events(
    ObjectType.BUYSUCCEEDED,
    ActionType.VIEWED,
    Json.encodeToString(
        BuySucceededViewedProperties(
            amount = amount,
            currency = currency,
            destination = destination,
            destinationManagementType = destinationManagementType,
            frequencyType = frequencyType,
            schedule = schedule,
            origin = origin
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

/**
 * This uses the same object type as internalTransferSetupSucceededEvent; only the action and the
 * properties class differ. schedule and origin are nullable but have no defaults, so every caller
 * must pass them, even when the value is null.
 */
fun Events.Companion.internalTransferSetupSubmittedEvent(
    amount: Double,
    currency: String,
    destination: InternalTransferSetupSubmittedProperties.Destination,
    destinationManagementType: InternalTransferSetupSubmittedProperties.DestinationManagementType,
    flowType: InternalTransferSetupSubmittedProperties.FlowType,
    frequencyType: InternalTransferSetupSubmittedProperties.FrequencyType,
    source: InternalTransferSetupSubmittedProperties.Source,
    sourceManagementType: InternalTransferSetupSubmittedProperties.SourceManagementType,
    schedule: InternalTransferSetupSubmittedProperties.FrequencySchedule?,
    origin: InternalTransferSetupSubmittedProperties.Origin?
): com.velvomex.product.events.Event = Events(
    ObjectType.INTERNALTRANSFERSETUP,
    ActionType.SUBMITTED,
    Json.encodeToString(
        InternalTransferSetupSubmittedProperties(
            amount = amount,
            currency = currency,
            destination = destination,
            destinationManagementType = destinationManagementType,
            flowType = flowType,
            frequencyType = frequencyType,
            source = source,
            sourceManagementType = sourceManagementType,
            schedule = schedule,
            origin = origin
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

/**
 * All three arguments are optional, so a call with no arguments still serializes a
 * UserSignupClickedProperties object rather than sending no properties.
 */
fun Events.Companion.userSignupClickedEvent(
    type: UserSignupClickedProperties.FlowType? = null,
    origin: UserSignupClickedProperties.Origin? = null,
    screen: UserSignupClickedProperties.Screen? = null
): com.velvomex.product.events.Event = Events(
    ObjectType.USERSIGNUP,
    ActionType.CLICKED,
    Json.encodeToString(
        UserSignupClickedProperties(
            type = type,
            origin = origin,
            screen = screen
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

/**
 * This matches internalTransferSetupSubmittedEvent argument for argument and reports under the
 * same INTERNALTRANSFERSETUP object type. A field added to one properties class does not reach the
 * other on its own.
 */
fun Events.Companion.internalTransferSetupSucceededEvent(
    amount: Double,
    currency: String,
    destination: InternalTransferSetupSucceededProperties.Destination,
    destinationManagementType: InternalTransferSetupSucceededProperties.DestinationManagementType,
    flowType: InternalTransferSetupSucceededProperties.FlowType,
    frequencyType: InternalTransferSetupSucceededProperties.FrequencyType,
    source: InternalTransferSetupSucceededProperties.Source,
    sourceManagementType: InternalTransferSetupSucceededProperties.SourceManagementType,
    schedule: InternalTransferSetupSucceededProperties.FrequencySchedule?,
    origin: InternalTransferSetupSucceededProperties.Origin?
): com.velvomex.product.events.Event = Events(
    ObjectType.INTERNALTRANSFERSETUP,
    ActionType.SUCCEEDED,
    Json.encodeToString(
        InternalTransferSetupSucceededProperties(
            amount = amount,
            currency = currency,
            destination = destination,
            destinationManagementType = destinationManagementType,
            flowType = flowType,
            frequencyType = frequencyType,
            source = source,
            sourceManagementType = sourceManagementType,
            schedule = schedule,
            origin = origin
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

/**
 * The key names and enum spellings in the payload come from the serializer of
 * PortfolioOverviewViewedProperties, not from this function.
 */
fun Events.Companion.portfolioOverviewViewedEvent(
    flowType: PortfolioOverviewViewedProperties.FlowType,
    origin: PortfolioOverviewViewedProperties.Origin
): com.velvomex.product.events.Event = Events(
    ObjectType.PORTFOLIOOVERVIEW,
    ActionType.VIEWED,
    Json.encodeToString(
        PortfolioOverviewViewedProperties(
            flowType = flowType,
            origin = origin
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

/**
 * This shares the CONFIRMPII object type with confirmPIIViewedEvent; apart from the properties
 * class, the action type is the only thing that separates the two.
 */
fun Events.Companion.confirmPIISubmittedEvent(
    flowType: ConfirmPIISubmittedProperties.FlowType,
    origin: ConfirmPIISubmittedProperties.Origin
): com.velvomex.product.events.Event = Events(
    ObjectType.CONFIRMPII,
    ActionType.SUBMITTED,
    Json.encodeToString(
        ConfirmPIISubmittedProperties(
            flowType = flowType,
            origin = origin
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

/**
 * securityTicker is a free String that is written into the payload as given. Nothing here checks
 * whether it is empty or what case it uses.
 */
fun Events.Companion.investmentDetailsClickedEvent(
    flowType: InvestmentDetailsClickedProperties.FlowType,
    investType: InvestmentDetailsClickedProperties.InvestType,
    origin: InvestmentDetailsClickedProperties.Origin,
    securityTicker: String
): com.velvomex.product.events.Event = Events(
    ObjectType.INVESTMENTDETAILS,
    ActionType.CLICKED,
    Json.encodeToString(
        InvestmentDetailsClickedProperties(
            flowType = flowType,
            investType = investType,
            origin = origin,
            securityTicker = securityTicker
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

fun Events.Companion.portfolioSetupClickedEvent(
    flowType: PortfolioSetupClickedProperties.FlowType,
    managementType: PortfolioSetupClickedProperties.ManagementType,
    origin: PortfolioSetupClickedProperties.Origin
): com.velvomex.product.events.Event = Events(
    ObjectType.PORTFOLIOSETUP,
    ActionType.CLICKED,
    Json.encodeToString(
        PortfolioSetupClickedProperties(
            flowType = flowType,
            managementType = managementType,
            origin = origin
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

/**
 * No properties string is passed, so the third part of the triple is whatever Events supplies when
 * it is given none. The protocols are still attached as for every other event.
 */
fun Events.Companion.welcomeScreenViewedEvent(): com.velvomex.product.events.Event = Events(
    ObjectType.WELCOMESCREEN,
    ActionType.VIEWED
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

fun Events.Companion.confirmPIIViewedEvent(
    flowType: ConfirmPIIViewedProperties.FlowType,
    origin: ConfirmPIIViewedProperties.Origin
): com.velvomex.product.events.Event = Events(
    ObjectType.CONFIRMPII,
    ActionType.VIEWED,
    Json.encodeToString(
        ConfirmPIIViewedProperties(
            flowType = flowType,
            origin = origin
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

/**
 * screen is a plain nullable String here, unlike the enum-typed screens of other events, so any
 * text, including an empty string, reaches the payload unchanged.
 */
fun Events.Companion.learnHomeClickedEvent(
    origin: LearnHomeClickedProperties.Origin,
    screen: String? = null
): com.velvomex.product.events.Event = Events(
    ObjectType.LEARNHOME,
    ActionType.CLICKED,
    Json.encodeToString(
        LearnHomeClickedProperties(
            origin = origin,
            screen = screen
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

fun Events.Companion.portfolioSetupPrimerViewedEvent(
    flowType: PortfolioSetupPrimerViewedProperties.FlowType,
    origin: PortfolioSetupPrimerViewedProperties.Origin
): com.velvomex.product.events.Event = Events(
    ObjectType.PORTFOLIOSETUPPRIMER,
    ActionType.VIEWED,
    Json.encodeToString(
        PortfolioSetupPrimerViewedProperties(
            flowType = flowType,
            origin = origin
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

/**
 * origin is nullable with no default and must be passed explicitly, while errorType and flowType
 * are always required.
 */
fun Events.Companion.withdrawSetupFailedEvent(
    errorType: WithdrawSetupFailedProperties.ErrorType,
    flowType: WithdrawSetupFailedProperties.FlowType,
    origin: WithdrawSetupFailedProperties.Origin?
): com.velvomex.product.events.Event = Events(
    ObjectType.WITHDRAWSETUP,
    ActionType.FAILED,
    Json.encodeToString(
        WithdrawSetupFailedProperties(
            errorType = errorType,
            flowType = flowType,
            origin = origin
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

fun Events.Companion.contactStashSupportClickedEvent(
    contactType: ContactStashSupportClickedProperties.ContactType,
    origin: ContactStashSupportClickedProperties.Origin,
    screen: ContactStashSupportClickedProperties.Screen
): com.velvomex.product.events.Event = Events(
    ObjectType.CONTACTSTASHSUPPORT,
    ActionType.CLICKED,
    Json.encodeToString(
        ContactStashSupportClickedProperties(
            contactType = contactType,
            origin = origin,
            screen = screen
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}

fun Events.Companion.preferredPaymentMethodSubmittedEvent(
    externalAccountType: PreferredPaymentMethodSubmittedProperties.ExternalAccountType,
    flowType: PreferredPaymentMethodSubmittedProperties.FlowType,
    origin: PreferredPaymentMethodSubmittedProperties.Origin,
    screen: PreferredPaymentMethodSubmittedProperties.Screen
): com.velvomex.product.events.Event = Events(
    ObjectType.PREFERREDPAYMENTMETHOD,
    ActionType.SUBMITTED,
    Json.encodeToString(
        PreferredPaymentMethodSubmittedProperties(
            externalAccountType = externalAccountType,
            flowType = flowType,
            origin = origin,
            screen = screen
        )
    )
).toTriple().let { (objectType, action, properties) ->
    com.velvomex.product.events.Event(objectType, action, properties, ProductV1Protocols.protocols)
}
