package com.velvomex.product.v1

import com.velvomex.product.events.ActionType
import com.velvomex.product.events.Event
import com.velvomex.product.events.Events
import com.velvomex.product.events.ObjectType
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * accountType and managementType are nullable but have no default, so every caller must pass them,
 * even as null.
 */
fun Events.Companion.browseInvestmentsClicked(
    origin: BrowseInvestmentsClickedProperties.Origin,
    screen: BrowseInvestmentsClickedProperties.Screen,
    accountType: BrowseInvestmentsClickedProperties.AccountType?,
    managementType: BrowseInvestmentsClickedProperties.ManagementType?,
) : Event {
    val properties = BrowseInvestmentsClickedProperties(
        origin = origin,
        screen = screen,
        accountType = accountType,
        managementType = managementType,
    )
    // The properties are turned into a JSON string with the default Json configuration before
    // Events is built, so Events gets text, not the object. Under that configuration any field
    // still at a declared default is left out, and a NaN or infinite Double makes encoding throw
    // SerializationException.
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.BROWSEINVESTMENTS,
        actionType = ActionType.CLICKED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    // The triple is unpacked as object name, action name and property map and passed to Event in
    // that same order, so swapping the names would mislabel the event. Every builder in this file
    // attaches the same ProductV1Protocols.protocols.
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

fun Events.Companion.goalsHomeViewed(
    flowType: GoalsHomeViewedProperties.FlowType,
    origin: GoalsHomeViewedProperties.Origin,
) : Event {
    val properties = GoalsHomeViewedProperties(flowType = flowType, origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.GOALSHOME,
        actionType = ActionType.VIEWED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * origin is nullable with no default, so callers must still pass it explicitly.
 */
fun Events.Companion.phoneEntryViewed(
    origin: PhoneEntryViewedProperties.Origin?,
) : Event {
    val properties = PhoneEntryViewedProperties(origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.PHONEENTRY,
        actionType = ActionType.VIEWED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

fun Events.Companion.subscriptionPlanNextStepsViewed(
    flowType: SubscriptionPlanNextStepsViewedProperties.FlowType,
    origin: SubscriptionPlanNextStepsViewedProperties.Origin,
    tierPlan: SubscriptionPlanNextStepsViewedProperties.TierPlan,
) : Event {
    val properties = SubscriptionPlanNextStepsViewedProperties(flowType = flowType,
        origin = origin,
        tierPlan = tierPlan)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.SUBSCRIPTIONPLANNEXTSTEPS,
        actionType = ActionType.VIEWED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * Only origin may be null here, but it has no default and must still be given.
 */
fun Events.Companion.buyAmountEntryViewed(
    destination: BuyAmountEntryViewedProperties.Destination,
    destinationManagementType: BuyAmountEntryViewedProperties.DestinationManagementType,
    frequencyType: BuyAmountEntryViewedProperties.FrequencyType,
    origin: BuyAmountEntryViewedProperties.Origin?,
) : Event {
    val properties = BuyAmountEntryViewedProperties(destination = destination, destinationManagementType = destinationManagementType, frequencyType = frequencyType, origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.BUYAMOUNTENTRY,
        actionType = ActionType.VIEWED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

fun Events.Companion.goalsInfoClicked(
    flowType: GoalsInfoClickedProperties.FlowType,
    origin: GoalsInfoClickedProperties.Origin,
    screen: GoalsInfoClickedProperties.Screen,
) : Event {
    val properties = GoalsInfoClickedProperties(flowType = flowType, origin = origin, screen =screen)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.GOALSINFO,
        actionType = ActionType.CLICKED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * errorType has no default here, while phoneOTPResendFailed defaults its errorType to null.
 */
fun Events.Companion.phoneFailed(
    errorType: PhoneFailedProperties.ErrorType?,
) : Event {
    val properties = PhoneFailedProperties(errorType = errorType)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.PHONE,
        actionType = ActionType.FAILED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

fun Events.Companion.subscriptionPlanRefundViewed(
    origin: SubscriptionPlanRefundViewedProperties.Origin,
    variation: SubscriptionPlanRefundViewedProperties.Variation,
) : Event {
    val properties = SubscriptionPlanRefundViewedProperties(origin = origin, variation = variation)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.SUBSCRIPTIONPLANREFUND,
        actionType = ActionType.VIEWED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * amount and currency are passed through unchecked; a NaN or infinite amount makes encoding throw.
 * The schedule argument fills the field named schedule; the matching argument in buySucceeded is
 * named frequencySchedule, which matters to callers using named arguments.
 */
fun Events.Companion.buyConfirmationViewed(
    amount: Double,
    currency: String,
    destination: BuyConfirmationViewedProperties.Destination,
    destinationManagementType: BuyConfirmationViewedProperties.DestinationManagementType,
    frequencyType: BuyConfirmationViewedProperties.FrequencyType,
    schedule: BuyConfirmationViewedProperties.FrequencySchedule? = null,
    origin: BuyConfirmationViewedProperties.Origin? = null,
) : Event {
    val properties = BuyConfirmationViewedProperties(amount = amount, currency = currency, destination = destination, destinationManagementType = destinationManagementType, frequencyType = frequencyType, schedule = schedule, origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.BUYCONFIRMATION,
        actionType = ActionType.VIEWED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * origin is nullable but has no default, so hodorVerificationSucceeded() without arguments does
 * not compile.
 */
fun Events.Companion.hodorVerificationSucceeded(
    origin: HodorVerificationSucceededProperties.Origin?,
) : Event {
    val properties = HodorVerificationSucceededProperties(origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.HODORVERIFICATION,
        actionType = ActionType.SUCCEEDED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * errorType is nullable but required, unlike phoneOTPResendFailed where it defaults to null.
 */
fun Events.Companion.phoneOTPFailed(
    errorType: PhoneOTPFailedProperties.ErrorType?,
) : Event {
    val properties = PhoneOTPFailedProperties(errorType = errorType)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.PHONEOTP,
        actionType = ActionType.FAILED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * Shares ObjectType.SUBSCRIPTIONPLAN with subscriptionPlanViewed; only the action type tells the
 * two events apart. A null price is allowed, but a NaN or infinite one makes encoding throw. The
 * page version argument is named pageVersion here and version in subscriptionPlanViewed.
 */
fun Events.Companion.subscriptionPlanSubmitted(
    flowType: SubscriptionPlanSubmittedProperties.FlowType,
    origin: SubscriptionPlanSubmittedProperties.Origin,
    tierPlan: SubscriptionPlanSubmittedProperties.TierPlan,
    frequency: SubscriptionPlanSubmittedProperties.BillingFrequency? = null,
    pageVersion: SubscriptionPlanSubmittedProperties.PageVersion? = null,
    price: Double? = null,
    promoCode: String? = null,
) : Event {
    val properties = SubscriptionPlanSubmittedProperties(flowType = flowType, origin = origin, tierPlan = tierPlan, frequency = frequency, pageVersion = pageVersion, price = price, promoCode = promoCode)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.SUBSCRIPTIONPLAN,
        actionType = ActionType.SUBMITTED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * screen is a plain nullable String here, not a nested Screen type as in browseInvestmentsClicked
 * and goalsInfoClicked, so any text is accepted.
 */
fun Events.Companion.homeClicked(
    origin: HomeClickedProperties.Origin,
    screen: String? = null,
) : Event {
    val properties = HomeClickedProperties(origin = origin, screen = screen)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.HOME,
        actionType = ActionType.CLICKED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * Shares ObjectType.PHONEOTPRESEND with phoneOTPResendFailed; the action type separates them.
 * origin is required and non-null.
 */
fun Events.Companion.phoneOTPResendClicked(
    origin: PhoneOTPResendClickedProperties.Origin
) : Event {
    val properties = PhoneOTPResendClickedProperties(origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.PHONEOTPRESEND,
        actionType = ActionType.CLICKED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * Shares ObjectType.BUY with buySucceeded. errorType is required; origin is nullable but has no
 * default.
 */
fun Events.Companion.buyFailed(
    errorType: BuyFailedProperties.ErrorType,
    origin: BuyFailedProperties.Origin?,
) : Event {
    val properties = BuyFailedProperties(errorType = errorType, origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.BUY,
        actionType = ActionType.FAILED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * errorType defaults to null, so phoneOTPResendFailed() with no arguments is valid.
 */
fun Events.Companion.phoneOTPResendFailed(
    errorType: PhoneOTPResendFailedProperties.ErrorType? = null
) : Event {
    val properties = PhoneOTPResendFailedProperties(errorType = errorType)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.PHONEOTPRESEND,
        actionType = ActionType.FAILED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * The page version argument is named version here and pageVersion in subscriptionPlanSubmitted;
 * both feed a PageVersion field.
 */
fun Events.Companion.subscriptionPlanViewed(
    flowType: SubscriptionPlanViewedProperties.FlowType,
    origin: SubscriptionPlanViewedProperties.Origin,
    version: SubscriptionPlanViewedProperties.PageVersion? = null,
    variation: SubscriptionPlanViewedProperties.Variation? = null,
) : Event {
    val properties = SubscriptionPlanViewedProperties(flowType = flowType, origin = origin, version = version, variation = variation)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.SUBSCRIPTIONPLAN,
        actionType = ActionType.VIEWED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

fun Events.Companion.buySetupClicked(
    flowType: BuySetupClickedProperties.FlowType,
    origin: BuySetupClickedProperties.Origin,
) : Event {
    val properties = BuySetupClickedProperties(flowType = flowType, origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.BUYSETUP,
        actionType = ActionType.CLICKED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * Shares ObjectType.BUYAMOUNTENTRY with buyAmountEntryViewed; the completed event adds amount and
 * currency, which are not checked. A NaN or infinite amount makes encoding throw.
 */
fun Events.Companion.buyAmountEntryCompleted(
    amount: Double,
    currency: String,
    destination: BuyAmountEntryCompletedProperties.Destination,
    destinationManagementType: BuyAmountEntryCompletedProperties.DestinationManagementType,
    frequencyType: BuyAmountEntryCompletedProperties.FrequencyType,
    origin: BuyAmountEntryCompletedProperties.Origin? = null,
) : Event {
    val properties = BuyAmountEntryCompletedProperties(amount = amount, currency = currency, destination = destination, destinationManagementType = destinationManagementType, frequencyType = frequencyType, origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.BUYAMOUNTENTRY,
        actionType = ActionType.COMPLETED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * frequencySchedule and origin default to null, so a caller passing only the first five arguments
 * still builds a valid event.
 */
fun Events.Companion.buySucceeded(
    amount: Double,
    currency: String,
    destination: BuySucceededProperties.Destination,
    destinationManagementType: BuySucceededProperties.DestinationManagementType,
    frequencyType: BuySucceededProperties.FrequencyType,
    frequencySchedule: BuySucceededProperties.FrequencySchedule? = null,
    origin: BuySucceededProperties.Origin? = null,
) : Event {
    val properties = BuySucceededProperties(amount = amount, currency = currency, destination = destination, destinationManagementType = destinationManagementType, frequencyType = frequencyType, frequencySchedule = frequencySchedule, origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.BUY,
        actionType = ActionType.SUCCEEDED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * Shares ObjectType.SUBSCRIPTIONPLANNEXTSTEPS with subscriptionPlanNextStepsViewed. step is the
 * only argument whose type is not nested in its properties class, and tierPlan is optional here
 * but required in the viewed event.
 */
fun Events.Companion.subscriptionPlanNextStepsCompleted(
    flowType: SubscriptionPlanNextStepsCompletedProperties.FlowType,
    origin: SubscriptionPlanNextStepsCompletedProperties.Origin,
    step: NP.StepActionName,
    tierPlan: SubscriptionPlanNextStepsCompletedProperties.TierPlan? = null,
) : Event {
    val properties = SubscriptionPlanNextStepsCompletedProperties(flowType = flowType, origin = origin, step = step, tierPlan = tierPlan)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.SUBSCRIPTIONPLANNEXTSTEPS,
        actionType = ActionType.COMPLETED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}

/**
 * origin defaults to null, so hodorSqemStarted() with no arguments is valid. The properties class
 * is spelled HodorSQEMStartedProperties while the function uses Sqem.
 */
fun Events.Companion.hodorSqemStarted(
    origin: HodorSQEMStartedProperties.Origin? = null,
) : Event {
    val properties = HodorSQEMStartedProperties(origin = origin)
    val (objectName, actionName, propertyMap) = Events(
        objectType = ObjectType.HODORSQEM,
        actionType = ActionType.STARTED,
        properties = Json.encodeToString(properties),
    ).toTriple()
    return Event(objectName, actionName, propertyMap, com.velvomex.product.v1.ProductV1Protocols.protocols)
}
