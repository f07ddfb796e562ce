package com.velvomex.product.v1

import com.velvomex.product.events.ActionType
import com.velvomex.product.events.Event
import com.velvomex.product.events.Events
import com.velvomex.product.events.ObjectType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

/**
 * Every builder here has the same shape. It pairs a fixed object and action type with the
 * JSON-encoded properties, splits the result with toTriple, and adds eventContext(), which is
 * called again for each event built. Properties are encoded with the default Json instance, so its
 * settings decide how null fields appear. plm may be left out and defaults to null.
 */
public fun Events.Companion.buildMyGoalsClickedEvent(
    origin: MyGoalsClickedProperties.Origin,
    plm: String? = null,
): Event = Events(
    ObjectType.MYGOALS,
    ActionType.CLICKED,
    Json.encodeToJsonElement(MyGoalsClickedProperties(origin, plm)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

public fun Events.Companion.buildStashWorksClickedEvent(
    origin: StashWorksClickedProperties.Origin,
): Event = Events(
    ObjectType.STASHWORKS,
    ActionType.CLICKED,
    Json.encodeToJsonElement(StashWorksClickedProperties(origin)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

/**
 * origin is nullable but has no default, so every caller states it, null included.
 */
public fun Events.Companion.buildStateZeroViewedEvent(
    flowType: StateZeroViewedProperties.FlowType,
    origin: StateZeroViewedProperties.Origin?,
): Event = Events(
    ObjectType.STATEZERO,
    ActionType.VIEWED,
    Json.encodeToJsonElement(StateZeroViewedProperties(flowType, origin)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

/**
 * Shares ObjectType.ACCOUNTAGREEMENT with buildAccountAgreementViewedEvent, and only the action
 * differs. The parameter named type carries a FlowType. Both values are nullable with no default,
 * so callers must pass null explicitly.
 */
public fun Events.Companion.buildAccountAgreementSubmittedEvent(
    type: AccountAgreementSubmittedProperties.FlowType?,
    origin: AccountAgreementSubmittedProperties.Origin?,
): Event = Events(
    ObjectType.ACCOUNTAGREEMENT,
    ActionType.SUBMITTED,
    Json.encodeToJsonElement(AccountAgreementSubmittedProperties(type, origin)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

/**
 * All four values default to null, so a bare call builds the event with every property null. type
 * is a FlowType.
 */
public fun Events.Companion.buildExternalAccountLinkStartViewedEvent(
    externalAccountType: ExternalAccountLinkStartViewedProperties.ExternalAccountType? = null,
    type: ExternalAccountLinkStartViewedProperties.FlowType? = null,
    origin: ExternalAccountLinkStartViewedProperties.Origin? = null,
    screen: ExternalAccountLinkStartViewedProperties.Screen? = null,
): Event = Events(
    ObjectType.EXTERNALACCOUNTLINKSTART,
    ActionType.VIEWED,
    Json.encodeToJsonElement(ExternalAccountLinkStartViewedProperties(externalAccountType, type, origin, screen)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

public fun Events.Companion.buildMyGoalsModuleViewedEvent(
    flowType: MyGoalsModuleViewedProperties.FlowType,
    origin: MyGoalsModuleViewedProperties.Origin,
    screen: MyGoalsModuleViewedProperties.Screen,
): Event = Events(
    ObjectType.MYGOALSMODULE,
    ActionType.VIEWED,
    Json.encodeToJsonElement(MyGoalsModuleViewedProperties(flowType, origin, screen)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

public fun Events.Companion.buildStockBackHomeClickedEvent(
    origin: StockBackHomeClickedProperties.Origin,
    screen: StockBackHomeClickedProperties.Screen,
): Event = Events(
    ObjectType.STOCKBACKHOME,
    ActionType.CLICKED,
    Json.encodeToJsonElement(StockBackHomeClickedProperties(origin, screen)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

/**
 * Same object type as the submitted event above. type is a FlowType, and both values must be
 * given, even when null.
 */
public fun Events.Companion.buildAccountAgreementViewedEvent(
    type: AccountAgreementViewedProperties.FlowType?,
    origin: AccountAgreementViewedProperties.Origin?,
): Event = Events(
    ObjectType.ACCOUNTAGREEMENT,
    ActionType.VIEWED,
    Json.encodeToJsonElement(AccountAgreementViewedProperties(type, origin)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

/**
 * plm defaults to null, as in buildMyGoalsClickedEvent.
 */
public fun Events.Companion.buildMyStashClickedEvent(
    origin: MyStashClickedProperties.Origin,
    plm: String? = null,
): Event = Events(
    ObjectType.MYSTASH,
    ActionType.CLICKED,
    Json.encodeToJsonElement(MyStashClickedProperties(origin, plm)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

/**
 * The properties constructor is called by position, so this argument order must match its
 * parameter order. planPriceAmount and discount both hold Double values, and a misordered Double
 * could still compile. Only billingFrequency, origin, planPriceAmount and planPriceCurrency are
 * required; the rest default to null.
 */
public fun Events.Companion.buildSubscriptionBillingFrequencySubmittedEvent(
    billingFrequency: SubscriptionBillingFrequencySubmittedProperties.BillingFrequency,
    origin: SubscriptionBillingFrequencySubmittedProperties.Origin,
    planPriceAmount: Double,
    planPriceCurrency: String,
    discount: Double? = null,
    pageVersion: SubscriptionBillingFrequencySubmittedProperties.PageVersion? = null,
    plan: SubscriptionBillingFrequencySubmittedProperties.TierPlan? = null,
): Event = Events(
    ObjectType.SUBSCRIPTIONBILLINGFREQUENCY,
    ActionType.SUBMITTED,
    Json.encodeToJsonElement(
        SubscriptionBillingFrequencySubmittedProperties(
            billingFrequency,
            origin,
            planPriceAmount,
            planPriceCurrency,
            discount,
            pageVersion,
            plan,
        ),
    ),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

public fun Events.Companion.buildAccountOpenClickedEvent(
    accountBehavior: AccountOpenClickedProperties.AccountBehavior,
    accountType: AccountOpenClickedProperties.AccountType,
    screen: AccountOpenClickedProperties.Screen,
): Event = Events(
    ObjectType.ACCOUNTOPEN,
    ActionType.CLICKED,
    Json.encodeToJsonElement(AccountOpenClickedProperties(accountBehavior, accountType, screen)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

/**
 * Both values default to null. type is a FlowType.
 */
public fun Events.Companion.buildExternalAccountLinkViewedEvent(
    type: ExternalAccountLinkViewedProperties.FlowType? = null,
    origin: ExternalAccountLinkViewedProperties.Origin? = null,
): Event = Events(
    ObjectType.EXTERNALACCOUNTLINK,
    ActionType.VIEWED,
    Json.encodeToJsonElement(ExternalAccountLinkViewedProperties(type, origin)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

/**
 * Here type is an AccountType, not a flow type. It has no default, so null must be passed
 * explicitly. Values reach the properties constructor in this parameter order, with type last.
 */
public fun Events.Companion.buildAccountSetupClickedEvent(
    flowType: AccountSetupClickedProperties.FlowType,
    managementType: AccountSetupClickedProperties.ManagementType,
    origin: AccountSetupClickedProperties.Origin,
    screen: AccountSetupClickedProperties.Screen,
    type: AccountSetupClickedProperties.AccountType?,
): Event = Events(
    ObjectType.ACCOUNTSETUP,
    ActionType.CLICKED,
    Json.encodeToJsonElement(AccountSetupClickedProperties(flowType, managementType, origin, screen, type)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

public fun Events.Companion.buildMyStashHomeAccountsSummaryViewedEvent(
    fundedType: MyStashHomeAccountsSummaryViewedProperties.FundedType,
): Event = Events(
    ObjectType.MYSTASHHOMEACCOUNTSSUMMARY,
    ActionType.VIEWED,
    Json.encodeToJsonElement(MyStashHomeAccountsSummaryViewedProperties(fundedType)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

/**
 * Shares ObjectType.SUBSCRIPTIONBILLINGFREQUENCY with the submitted builder, but only origin is
 * required here.
 */
public fun Events.Companion.buildSubscriptionBillingFrequencyViewedEvent(
    origin: SubscriptionBillingFrequencyViewedProperties.Origin,
    pageVersion: SubscriptionBillingFrequencyViewedProperties.PageVersion? = null,
): Event = Events(
    ObjectType.SUBSCRIPTIONBILLINGFREQUENCY,
    ActionType.VIEWED,
    Json.encodeToJsonElement(SubscriptionBillingFrequencyViewedProperties(origin, pageVersion)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

/**
 * Both values default to null. type is a FlowType.
 */
public fun Events.Companion.buildAdvisoryEsigSubmittedEvent(
    type: AdvisoryEsigSubmittedProperties.FlowType? = null,
    origin: AdvisoryEsigSubmittedProperties.Origin? = null,
): Event = Events(
    ObjectType.ADVISORYESIG,
    ActionType.SUBMITTED,
    Json.encodeToJsonElement(AdvisoryEsigSubmittedProperties(type, origin)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}

public fun Events.Companion.buildGoalCreateCancelClickedEvent(
    flowType: GoalCreateCancelClickedProperties.FlowType,
    goalType: GoalCreateCancelClickedProperties.GoalType,
    screen: GoalCreateCancelClickedProperties.Screen,
): Event = Events(
    ObjectType.GOALCREATECANCEL,
    ActionType.CLICKED,
    Json.encodeToJsonElement(GoalCreateCancelClickedProperties(flowType, goalType, screen)),
).toTriple().let { (objectName, actionName, properties) ->
    Event(objectName, actionName, properties, eventContext())
}
