package com.velvomex.product.v1

import com.velvomex.product.events.ActionType
import com.velvomex.product.events.Event
import com.velvomex.product.events.Events
import com.velvomex.product.events.ObjectType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

// Builders for product v1 analytics events.

fun Events.Companion.myStashHomeClickedEvent(
    origin: MyStashHomeClickedProperties.Origin,
    screen: MyStashHomeClickedProperties.Screen
): Event {
    // Every builder in this file follows the same three steps: build the protocol Events, split it
    // with toTriple, then wrap the parts in an Event tagged with ProductV1Protocols.protocols.
    // Changing that shared protocols value changes every event built here.
    val protocolEvent = Events(
        variant = ObjectType.MYSTASHHOME,
        type = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(MyStashHomeClickedProperties(origin = origin, screen = screen))
    )

    // Destructuring is positional: toTriple's values arrive in the order name, object type,
    // properties. Renaming these locals changes nothing, but reordering them would send the wrong
    // value into each Event field.
    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        objectType = object_type,
        properties = props,
        protocols = ProductV1Protocols.protocols
    )
}

/**
 * The goal-creation builders each take a FlowType and GoalType nested in their own properties
 * class. These are separate types, so a value from one builder's class cannot be passed to
 * another.
 */
fun Events.Companion.goalCreateNameClickedEvent(
    flowType: GoalCreateNameClickedProperties.FlowType,
    goalType: GoalCreateNameClickedProperties.GoalType
): Event {
    val protocolEvent = Events(
        variant = ObjectType.GOALCREATENAME,
        type = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(GoalCreateNameClickedProperties(flowType = flowType, goalType = goalType))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        objectType = object_type,
        properties = props,
        protocols = ProductV1Protocols.protocols
    )
}

fun Events.Companion.myStashHomeEligibleAccountsViewedEvent(): Event {
    // No properties are passed here, so whatever properties toTriple yields are what Events
    // produces when none are given.
    val protocolEvent = Events(
        variant = ObjectType.MYSTASHHOMEELIGIBLEACCOUNTS,
        type = ActionType.VIEWED
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        objectType = object_type,
        properties = props,
        protocols = ProductV1Protocols.protocols
    )
}

/**
 * This is SUBSCRIPTIONCANCEL, which is a separate object type from SUBSCRIPTIONCANCELCONTINUE used
 * by subscriptionCancelContinueClickedEvent. Events from the two builders do not share an object
 * type.
 */
fun Events.Companion.subscriptionCancelClickedEvent(
    screen: SubscriptionCancelClickedProperties.Screen
): Event {
    val protocolEvent = Events(
        variant = ObjectType.SUBSCRIPTIONCANCEL,
        type = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(SubscriptionCancelClickedProperties(screen = screen))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        objectType = object_type,
        properties = props,
        protocols = ProductV1Protocols.protocols
    )
}

/**
 * Both arguments default to null, so callers may omit either one. How a null field appears in the
 * JSON depends on the default Json configuration and on AdvisoryEsigViewedProperties.
 */
fun Events.Companion.advisoryEsigViewedEvent(
    type: AdvisoryEsigViewedProperties.FlowType? = null,
    origin: AdvisoryEsigViewedProperties.Origin? = null
): Event {
    val protocolEvent = Events(
        variant = ObjectType.ADVISORYESIG,
        type = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(AdvisoryEsigViewedProperties(type = type, origin = origin))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        objectType = object_type,
        properties = props,
        protocols = ProductV1Protocols.protocols
    )
}

fun Events.Companion.goalCreateNameEntryViewedEvent(
    flowType: GoalCreateNameEntryViewedProperties.FlowType,
    goalType: GoalCreateNameEntryViewedProperties.GoalType
): Event {
    val protocolEvent = Events(
        variant = ObjectType.GOALCREATENAMEENTRY,
        type = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(GoalCreateNameEntryViewedProperties(flowType = flowType, goalType = goalType))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        objectType = object_type,
        properties = props,
        protocols = ProductV1Protocols.protocols
    )
}

fun Events.Companion.myStashHomeViewedEvent(): Event {
    // MYSTASHHOME is also the object type of myStashHomeClickedEvent. The two events differ only
    // in ActionType, so that field must stay distinct between them.
    val protocolEvent = Events(
        variant = ObjectType.MYSTASHHOME,
        type = ActionType.VIEWED
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        objectType = object_type,
        properties = props,
        protocols = ProductV1Protocols.protocols
    )
}

fun Events.Companion.subscriptionCancelContinueClickedEvent(
    flowType: SubscriptionCancelContinueClickedProperties.FlowType,
    origin: SubscriptionCancelContinueClickedProperties.Origin,
    screen: SubscriptionCancelContinueClickedProperties.Screen
): Event {
    val protocolEvent = Events(
        variant = ObjectType.SUBSCRIPTIONCANCELCONTINUE,
        type = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(SubscriptionCancelContinueClickedProperties(
            flowType = flowType,
            origin = origin,
            screen = screen
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        objectType = object_type,
        properties = props,
        protocols = ProductV1Protocols.protocols
    )
}

fun Events.Companion.goalCreateStartClickedEvent(
    flowType: GoalCreateStartClickedProperties.FlowType,
    origin: GoalCreateStartClickedProperties.Origin,
    screen: GoalCreateStartClickedProperties.Screen
): Event {
    val protocolEvent = Events(
        variant = ObjectType.GOALCREATESTART,
        type = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(GoalCreateStartClickedProperties(
            flowType = flowType,
            origin = origin,
            screen = screen
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        objectType = object_type,
        properties = props,
        protocols = ProductV1Protocols.protocols
    )
}

fun Events.Companion.myStashModuleInfoClickedEvent(
    origin: MyStashModuleInfoClickedProperties.Origin
): Event {
    val protocolEvent = Events(
        variant = ObjectType.MYSTASHMODULEINFO,
        type = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(MyStashModuleInfoClickedProperties(origin = origin))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        objectType = object_type,
        properties = props,
        protocols = ProductV1Protocols.protocols
    )
}

fun Events.Companion.subscriptionDetailsClickedEvent(
    origin: SubscriptionDetailsClickedProperties.Origin,
    screen: SubscriptionDetailsClickedProperties.Screen
): Event {
    val protocolEvent = Events(
        variant = ObjectType.SUBSCRIPTIONDETAILS,
        type = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(SubscriptionDetailsClickedProperties(
            origin = origin,
            screen = screen
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        objectType = object_type,
        properties = props,
        protocols = ProductV1Protocols.protocols
    )
}

/**
 * origin is typed, but flowType and focus are optional free strings, so nothing in this builder
 * limits which values reach the event.
 */
fun Events.Companion.aiChatEntryPointClickedEvent(
    origin: AiChatEntryPointClickedProperties.Origin,
    flowType: String? = null,
    focus: String? = null
): Event {
    val protocolEvent = Events(
        variant = ObjectType.AICHATENTRYPOINT,
        type = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(AiChatEntryPointClickedProperties(
            origin = origin,
            flowType = flowType,
            focus = focus
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        objectType = object_type,
        properties = props,
        protocols = ProductV1Protocols.protocols
    )
}

fun Events.Companion.goalCreateTargetsViewedEvent(
    flowType: GoalCreateTargetsViewedProperties.FlowType,
    goalType: GoalCreateTargetsViewedProperties.GoalType
): Event {
    val protocolEvent = Events(
        variant = ObjectType.GOALCREATETARGETS,
        type = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(GoalCreateTargetsViewedProperties(
            flowType = flowType,
            goalType = goalType
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        objectType = object_type,
        properties = props,
        protocols = ProductV1Protocols.protocols
    )
}

/**
 * All three arguments are required and typed, so every MYSTASHMODULE view carries an account type,
 * a management type and an origin.
 */
fun Events.Companion.myStashModuleViewedEvent(
    accountType: MyStashModuleViewedProperties.AccountType,
    managementType: MyStashModuleViewedProperties.ManagementType,
    origin: MyStashModuleViewedProperties.Origin
): Event {
    val protocolEvent = Events(
        variant = ObjectType.MYSTASHMODULE,
        type = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(MyStashModuleViewedProperties(
            accountType = accountType,
            managementType = managementType,
            origin = origin
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        objectType = object_type,
        properties = props,
        protocols = ProductV1Protocols.protocols
    )
}

fun Events.Companion.subscriptionDetailsViewedEvent(
    origin: SubscriptionDetailsViewedProperties.Origin
): Event {
    // This shares SUBSCRIPTIONDETAILS with subscriptionDetailsClickedEvent. Only VIEWED versus
    // CLICKED and the property set tell the two apart.
    val protocolEvent = Events(
        variant = ObjectType.SUBSCRIPTIONDETAILS,
        type = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(SubscriptionDetailsViewedProperties(
            origin = origin
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        objectType = object_type,
        properties = props,
        protocols = ProductV1Protocols.protocols
    )
}

/**
 * Every argument is required, so a delete click always records the goal's horizon and type along
 * with its origin.
 */
fun Events.Companion.goalDetailDeleteClickedEvent(
    goalHorizon: GoalDetailDeleteClickedProperties.GoalHorizon,
    goalType: GoalDetailDeleteClickedProperties.GoalType,
    origin: GoalDetailDeleteClickedProperties.Origin
): Event {
    val protocolEvent = Events(
        variant = ObjectType.GOALDETAILDELETE,
        type = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(GoalDetailDeleteClickedProperties(
            goalHorizon = goalHorizon,
            goalType = goalType,
            origin = origin
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        objectType = object_type,
        properties = props,
        protocols = ProductV1Protocols.protocols
    )
}

/**
 * errorMessage is required and errorType is typed. Only errorCode is optional, and it defaults to
 * null.
 */
fun Events.Companion.myStashSectionFailedEvent(
    errorMessage: String,
    errorType: MyStashSectionFailedProperties.ErrorType,
    errorCode: String? = null
): Event {
    val protocolEvent = Events(
        variant = ObjectType.MYSTASHSECTION,
        type = ActionType.FAILED,
        properties = Json.encodeToJsonElement(MyStashSectionFailedProperties(
            errorMessage = errorMessage,
            errorType = errorType,
            errorCode = errorCode
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        objectType = object_type,
        properties = props,
        protocols = ProductV1Protocols.protocols
    )
}

fun Events.Companion.subscriptionPaymentMethodViewedEvent(
    flowType: SubscriptionPaymentMethodViewedProperties.FlowType,
    origin: SubscriptionPaymentMethodViewedProperties.Origin
): Event {
    val protocolEvent = Events(
        variant = ObjectType.SUBSCRIPTIONPAYMENTMETHOD,
        type = ActionType.VIEWED,
        properties = Json.encodeToJsonElement(SubscriptionPaymentMethodViewedProperties(
            flowType = flowType,
            origin = origin
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        objectType = object_type,
        properties = props,
        protocols = ProductV1Protocols.protocols
    )
}

/**
 * Unlike advisoryEsigViewedEvent, flowType is nullable but has no default, so every caller must
 * pass it explicitly, even when the value is null.
 */
fun Events.Companion.autoStashHomeClickedEvent(
    origin: AutoStashHomeClickedProperties.Origin,
    screen: AutoStashHomeClickedProperties.Screen,
    flowType: AutoStashHomeClickedProperties.FlowType?
): Event {
    val protocolEvent = Events(
        variant = ObjectType.AUTOSTASHHOME,
        type = ActionType.CLICKED,
        properties = Json.encodeToJsonElement(AutoStashHomeClickedProperties(
            origin = origin,
            screen = screen,
            flowType = flowType
        ))
    )

    val (name, object_type, props) = protocolEvent.toTriple()

    return Event(
        name = name,
        objectType = object_type,
        properties = props,
        protocols = ProductV1Protocols.protocols
    )
}
