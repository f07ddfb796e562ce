/*
 * Builds analytics Event values for product screens, with one extension builder on
 * Events.Companion for each pairing of object and action. Every builder follows the same path. Its
 * arguments go into a matching properties class, and the default Json instance encodes that class
 * to a JsonElement. An Events value then pairs the element with a fixed ObjectType and ActionType,
 * and toTriple() is destructured into the first three arguments of Event, whose fourth is
 * ProductV1Protocols.protocols. The builders keep no state between calls, so they can be called in
 * any order.
 */
package com.velvomex.product.v1

import com.velvomex.product.events.ActionType
import com.velvomex.product.events.Event
import com.velvomex.product.events.Events
import com.velvomex.product.events.ObjectType
import java.time.LocalDateTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

// Each builder serializes its properties to JSON and wraps them with the object and action type.
fun Events.Companion.bankHomeClicked(
    origin: BankHomeClickedProperties.Origin,
    screen: String? = null
): Event {
    // The optional screen passes through unchanged, so a caller that omits it builds the
    // properties object with screen set to null.
    val props = BankHomeClickedProperties(
        origin = origin,
        screen = screen
    )
    // encodeToJsonElement picks its serializer from the static type of props, so the properties
    // class must be serializable or this call fails at runtime.
    val (objectType, actionType, properties) = Events(
            obj = ObjectType.BANKHOME,
            action = ActionType.CLICKED,
            properties = Json.encodeToJsonElement(props)
    ).toTriple()
    // Every builder passes the same ProductV1Protocols.protocols, so changing that value affects
    // every event built in this file.
    return Event(objectType, actionType, properties, ProductV1Protocols.protocols)
}

/**
 * All three fields are required enums, so none can be left out of the payload.
 */
fun Events.Companion.otherAccountsInfoClicked(
    goalHorizon: OtherAccountsInfoClickedProperties.GoalHorizon,
    goalType: OtherAccountsInfoClickedProperties.GoalType,
    origin: OtherAccountsInfoClickedProperties.Origin
): Event {
    // Named arguments keep this mapping correct even if the properties class reorders its
    // constructor parameters.
    val props = OtherAccountsInfoClickedProperties(
        goalHorizon = goalHorizon,
        goalType = goalType,
        origin = origin
    )
    val (objectType, actionType, properties) = Events(
            obj = ObjectType.OTHERACCOUNTSINFO,
            action = ActionType.CLICKED,
            properties = Json.encodeToJsonElement(props)
    ).toTriple()
    return Event(objectType, actionType, properties, ProductV1Protocols.protocols)
}

/**
 * goalTargetDate is a java.time.LocalDateTime, which kotlinx.serialization has no built-in
 * serializer for, so encoding it depends on the serializer that GoalSubmittedProperties declares
 * for that field.
 */
fun Events.Companion.goalSubmitted(
    flowType: GoalSubmittedProperties.FlowType,
    goalName: String,
    goalTargetAmount: Double,
    goalTargetDate: LocalDateTime,
    goalType: GoalSubmittedProperties.GoalType
): Event {
    val props = GoalSubmittedProperties(
        flowType = flowType,
        goalName = goalName,
        goalTargetAmount = goalTargetAmount,
        goalTargetDate = goalTargetDate,
        goalType = goalType
    )
    // A NaN or infinite goalTargetAmount makes the default Json throw during encoding, because
    // special floating-point values are rejected unless the Json configuration allows them.
    // goalName is not checked, so an empty name is encoded as it is.
    val (objectType, actionType, properties) = Events(
            obj = ObjectType.GOAL,
            action = ActionType.SUBMITTED,
            properties = Json.encodeToJsonElement(props)
    ).toTriple()
    return Event(objectType, actionType, properties, ProductV1Protocols.protocols)
}

/**
 * Sends the goal's id and name along with its target amount and date, while the edit and delete
 * builders below send only enums.
 */
fun Events.Companion.goalDetailsViewed(
    goalHorizon: GoalDetailsViewedProperties.GoalHorizon,
    goalId: String,
    goalName: String,
    goalTargetAmount: Double,
    goalTargetDate: LocalDateTime,
    goalType: GoalDetailsViewedProperties.GoalType,
    origin: GoalDetailsViewedProperties.Origin
): Event {
    val props = GoalDetailsViewedProperties(
        goalHorizon = goalHorizon,
        goalId = goalId,
        goalName = goalName,
        goalTargetAmount = goalTargetAmount,
        goalTargetDate = goalTargetDate,
        goalType = goalType,
        origin = origin
    )
    // Uses the same object type as goalDetailsClicked, so the action type alone separates the two:
    // GOALDETAILS with VIEWED here, and GOALDETAILS with CLICKED below.
    val (objectType, actionType, properties) = Events(
            obj = ObjectType.GOALDETAILS,
            action = ActionType.VIEWED,
            properties = Json.encodeToJsonElement(props)
    ).toTriple()
    return Event(objectType, actionType, properties, ProductV1Protocols.protocols)
}

/**
 * Unlike bankHomeClicked, screen here is a required enum, not an optional string.
 */
fun Events.Companion.goalDetailsClicked(
    flowType: GoalDetailsClickedProperties.FlowType,
    origin: GoalDetailsClickedProperties.Origin,
    screen: GoalDetailsClickedProperties.Screen
): Event {
    val props = GoalDetailsClickedProperties(
        flowType = flowType,
        origin = origin,
        screen = screen
    )
    val (objectType, actionType, properties) = Events(
            obj = ObjectType.GOALDETAILS,
            action = ActionType.CLICKED,
            properties = Json.encodeToJsonElement(props)
    ).toTriple()
    return Event(objectType, actionType, properties, ProductV1Protocols.protocols)
}

fun Events.Companion.goalDetailEditClicked(
    goalHorizon: GoalDetailEditClickedProperties.GoalHorizon,
    goalType: GoalDetailEditClickedProperties.GoalType,
    origin: GoalDetailEditClickedProperties.Origin
): Event {
    val props = GoalDetailEditClickedProperties(
        goalHorizon = goalHorizon,
        goalType = goalType,
        origin = origin
    )
    // The object type is GOALDETAILEDIT, separate from GOALDETAILS, so edit clicks do not mix with
    // detail clicks.
    val (objectType, actionType, properties) = Events(
            obj = ObjectType.GOALDETAILEDIT,
            action = ActionType.CLICKED,
            properties = Json.encodeToJsonElement(props)
    ).toTriple()
    return Event(objectType, actionType, properties, ProductV1Protocols.protocols)
}

/**
 * Takes the same horizon, type and origin as goalDetailEditClicked, plus buttonClicked, which only
 * this builder sends.
 */
fun Events.Companion.goalDetailDeleteOptionClicked(
    buttonClicked: GoalDetailDeleteOptionClickedProperties.ButtonClicked,
    goalHorizon: GoalDetailDeleteOptionClickedProperties.GoalHorizon,
    goalType: GoalDetailDeleteOptionClickedProperties.GoalType,
    origin: GoalDetailDeleteOptionClickedProperties.Origin
): Event {
    val props = GoalDetailDeleteOptionClickedProperties(
        buttonClicked = buttonClicked,
        goalHorizon = goalHorizon,
        goalType = goalType,
        origin = origin
    )
    val (objectType, actionType, properties) = Events(
            obj = ObjectType.GOALDETAILDELETEOPTION,
            action = ActionType.CLICKED,
            properties = Json.encodeToJsonElement(props)
    ).toTriple()
    return Event(objectType, actionType, properties, ProductV1Protocols.protocols)
}

/**
 * The parameter is named version but fills the pageVersion field. It defaults to null, so callers
 * may omit it.
 */
fun Events.Companion.subscriptionPlanClicked(
    flowType: SubscriptionPlanClickedProperties.FlowType,
    origin: SubscriptionPlanClickedProperties.Origin,
    tierPlan: SubscriptionPlanClickedProperties.TierPlan,
    version: SubscriptionPlanClickedProperties.PageVersion? = null
): Event {
    val props = SubscriptionPlanClickedProperties(
        flowType = flowType,
        origin = origin,
        tierPlan = tierPlan,
        pageVersion = version
    )
    // Pairs SUBSCRIPTIONPLAN with CLICKED. The confirm and details builders below each use their
    // own object types.
    val (objectType, actionType, properties) = Events(
            obj = ObjectType.SUBSCRIPTIONPLAN,
            action = ActionType.CLICKED,
            properties = Json.encodeToJsonElement(props)
    ).toTriple()
    return Event(objectType, actionType, properties, ProductV1Protocols.protocols)
}

/**
 * Takes the same three fields as subscriptionPlanClicked but has no page version.
 */
fun Events.Companion.subscriptionPlanConfirmViewed(
    flowType: SubscriptionPlanConfirmViewedProperties.FlowType,
    origin: SubscriptionPlanConfirmViewedProperties.Origin,
    tierPlan: SubscriptionPlanConfirmViewedProperties.TierPlan
): Event {
    val props = SubscriptionPlanConfirmViewedProperties(
        flowType = flowType,
        origin = origin,
        tierPlan = tierPlan
    )
    val (objectType, actionType, properties) = Events(
            obj = ObjectType.SUBSCRIPTIONPLANCONFIRM,
            action = ActionType.VIEWED,
            properties = Json.encodeToJsonElement(props)
    ).toTriple()
    return Event(objectType, actionType, properties, ProductV1Protocols.protocols)
}

/**
 * Adds billingFrequency to the flow, origin and tier fields of the confirm event.
 */
fun Events.Companion.subscriptionPlanDetailsViewed(
    billingFrequency: SubscriptionPlanDetailsViewedProperties.BillingFrequency,
    flowType: SubscriptionPlanDetailsViewedProperties.FlowType,
    origin: SubscriptionPlanDetailsViewedProperties.Origin,
    tierPlan: SubscriptionPlanDetailsViewedProperties.TierPlan
): Event {
    val props = SubscriptionPlanDetailsViewedProperties(
        billingFrequency = billingFrequency,
        flowType = flowType,
        origin = origin,
        tierPlan = tierPlan
    )
    // subscriptionPlanDetailsViewed and subscriptionPlanDetailsClicked share this object type and
    // have identical field sets, so only VIEWED versus CLICKED tells them apart.
    val (objectType, actionType, properties) = Events(
            obj = ObjectType.SUBSCRIPTIONPLANDETAILS,
            action = ActionType.VIEWED,
            properties = Json.encodeToJsonElement(props)
    ).toTriple()
    return Event(objectType, actionType, properties, ProductV1Protocols.protocols)
}

fun Events.Companion.subscriptionPlanDetailsClicked(
    billingFrequency: SubscriptionPlanDetailsClickedProperties.BillingFrequency,
    flowType: SubscriptionPlanDetailsClickedProperties.FlowType,
    origin: SubscriptionPlanDetailsClickedProperties.Origin,
    tierPlan: SubscriptionPlanDetailsClickedProperties.TierPlan
): Event {
    val props = SubscriptionPlanDetailsClickedProperties(
        billingFrequency = billingFrequency,
        flowType = flowType,
        origin = origin,
        tierPlan = tierPlan
    )
    // CLICKED here mirrors the VIEWED event above, with the same four fields from a different
    // properties class.
    val (objectType, actionType, properties) = Events(
            obj = ObjectType.SUBSCRIPTIONPLANDETAILS,
            action = ActionType.CLICKED,
            properties = Json.encodeToJsonElement(props)
    ).toTriple()
    return Event(objectType, actionType, properties, ProductV1Protocols.protocols)
}

/**
 * offerViewed and offerAcceptedClicked take the same four fields. Each takes its enums from its
 * own properties class, so a FlowType from one cannot be passed to the other.
 */
fun Events.Companion.offerViewed(
    flowType: OfferViewedProperties.FlowType,
    offerId: String,
    offerName: String,
    offerType: OfferViewedProperties.OfferType
): Event {
    val props = OfferViewedProperties(
        flowType = flowType,
        offerId = offerId,
        offerName = offerName,
        offerType = offerType
    )
    // Pairs OFFER with VIEWED, while the accepted click below uses the separate OFFERACCEPTED
    // object type.
    val (objectType, actionType, properties) = Events(
            obj = ObjectType.OFFER,
            action = ActionType.VIEWED,
            properties = Json.encodeToJsonElement(props)
    ).toTriple()
    return Event(objectType, actionType, properties, ProductV1Protocols.protocols)
}

fun Events.Companion.offerAcceptedClicked(
    flowType: OfferAcceptedClickedProperties.FlowType,
    offerId: String,
    offerName: String,
    offerType: OfferAcceptedClickedProperties.OfferType
): Event {
    // offerId and offerName are not checked, so empty strings are encoded as they are.
    val props = OfferAcceptedClickedProperties(
        flowType = flowType,
        offerId = offerId,
        offerName = offerName,
        offerType = offerType
    )
    val (objectType, actionType, properties) = Events(
            obj = ObjectType.OFFERACCEPTED,
            action = ActionType.CLICKED,
            properties = Json.encodeToJsonElement(props)
    ).toTriple()
    return Event(objectType, actionType, properties, ProductV1Protocols.protocols)
}

/**
 * Takes only the flow type and origin, with no goal or plan fields.
 */
fun Events.Companion.autoStashModuleViewed(
    flowType: AutoStashModuleViewedProperties.FlowType,
    origin: AutoStashModuleViewedProperties.Origin
): Event {
    val props = AutoStashModuleViewedProperties(
        flowType = flowType,
        origin = origin
    )
    val (objectType, actionType, properties) = Events(
            obj = ObjectType.AUTOSTASHMODULE,
            action = ActionType.VIEWED,
            properties = Json.encodeToJsonElement(props)
    ).toTriple()
    // As with every builder here, each call returns a new Event, with no caching or deduplication.
    return Event(objectType, actionType, properties, ProductV1Protocols.protocols)
}

/**
 * Builds the smallest payload in the file, a single section enum.
 */
fun Events.Companion.myStashSectionFailedViewed(
    section: MyStashSectionFailedViewedProperties.Section
): Event {
    val props = MyStashSectionFailedViewedProperties(
        section = section
    )
    // The object type is MYSTASHSECTIONFAILED, so the failure lives in the object type, not in a
    // property.
    val (objectType, actionType, properties) = Events(
            obj = ObjectType.MYSTASHSECTIONFAILED,
            action = ActionType.VIEWED,
            properties = Json.encodeToJsonElement(props)
    ).toTriple()
    return Event(objectType, actionType, properties, ProductV1Protocols.protocols)
}
