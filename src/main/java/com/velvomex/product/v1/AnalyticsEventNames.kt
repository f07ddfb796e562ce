/*
 * Extension functions on Events.Companion give product events the names screens call them by. All
 * but myStashSectionLoaded only forward to another builder: their parameters go on in order, some
 * as named arguments, and a few add null for a property the caller cannot set.
 * myStashSectionLoaded builds its event itself from an Events object, its triple and
 * ProductV1Protocols. Several names share one target and the same parameters, such as the three
 * subscriptionPlanViewed forms, the two externalAccountLinkClicked forms and the
 * depositSetupSubmitted and depositSetupSucceeded pairs, so a parameter change made to one should
 * be kept in step with its twins.
 */
package com.velvomex.product.v1

import com.velvomex.product.events.ActionType
import com.velvomex.product.events.Event
import com.velvomex.product.events.Events
import com.velvomex.product.events.ObjectType

/*
 * The product events under the names some screens build them by. Each builds the same event as
 * the builder it calls, with the same properties.
 */

fun Events.Companion.myStashHomeViewed(): Event = myStashHomeViewedEvent()

/**
 * flowType is nullable but has no default, so every caller must pass it, null included.
 */
fun Events.Companion.autoStashHomeClicked(
    origin: AutoStashHomeClickedProperties.Origin,
    screen: AutoStashHomeClickedProperties.Screen,
    flowType: AutoStashHomeClickedProperties.FlowType?,
): Event = autoStashHomeClickedEvent(origin, screen, flowType)

/**
 * errorCode defaults to null, so callers with only a message and a type leave it off; the message,
 * type and code reach the builder in that order.
 */
fun Events.Companion.myStashSectionFailed(
    errorMessage: String,
    errorType: MyStashSectionFailedProperties.ErrorType,
    errorCode: String? = null,
): Event = myStashSectionFailedEvent(errorMessage, errorType, errorCode)

/** The my-stash section loaded: the succeeded counterpart of myStashSectionFailed, with no properties. */
fun Events.Companion.myStashSectionLoaded(): Event {
    // toTriple splits the Events object into the event name, the object type that becomes the
    // metric, and the properties; nothing is added to them, so the event carries only what Events
    // puts there.
    val (name, objectType, props) = Events(obj = ObjectType.MYSTASHSECTION, action = ActionType.SUCCEEDED).toTriple()
    // The context comes from ProductV1Protocols.protocols rather than from a caller, so with no
    // arguments each call gives the same name, metric, properties and context.
    return Event(name = name, metric = objectType, properties = props, context = ProductV1Protocols.protocols)
}

/**
 * No defaults: horizon, goal type and origin must each be given, and go to the builder in that
 * order.
 */
fun Events.Companion.goalDetailDeleteClicked(
    goalHorizon: GoalDetailDeleteClickedProperties.GoalHorizon,
    goalType: GoalDetailDeleteClickedProperties.GoalType,
    origin: GoalDetailDeleteClickedProperties.Origin,
): Event = goalDetailDeleteClickedEvent(goalHorizon, goalType, origin)

/** The home tab clicked, with no screen. */
fun Events.Companion.homeClickedWithDefaults(origin: HomeClickedProperties.Origin): Event =
    homeClicked(origin)

/** The SSN screen viewed, with no flow type. */
fun Events.Companion.ssnEntryViewedEvent(origin: SSNEntryViewedProperties.Origin): Event =
    ssnEntryViewed(origin, null)

/** The SSN step failed, with only its error type. */
fun Events.Companion.ssnFailedEvent(errorType: SSNFailedProperties.ErrorType): Event =
    ssnFailed(error_type = errorType)

/** The SSN submitted, with no flow type. */
fun Events.Companion.ssnSubmittedEvent(origin: SSNSubmittedProperties.Origin): Event =
    ssnSubmitted(origin, null)

/**
 * This, subscriptionPlanViewedWithDefaults and buildSubscriptionPlanViewedEvent take the same
 * parameters and call subscriptionPlanViewed with them unchanged; only pageVersion is optional,
 * and it defaults to null.
 */
fun Events.Companion.subscriptionPlanViewedEvent(
    flowType: SubscriptionPlanViewedProperties.FlowType,
    origin: SubscriptionPlanViewedProperties.Origin,
    pageVersion: SubscriptionPlanViewedProperties.PageVersion? = null,
): Event = subscriptionPlanViewed(flowType, origin, pageVersion)

/** The plans viewed; page version and variation are left out unless given. */
fun Events.Companion.subscriptionPlanViewedWithDefaults(
    flowType: SubscriptionPlanViewedProperties.FlowType,
    origin: SubscriptionPlanViewedProperties.Origin,
    pageVersion: SubscriptionPlanViewedProperties.PageVersion? = null,
): Event = subscriptionPlanViewed(flowType, origin, pageVersion)

/**
 * Same call as subscriptionPlanViewedEvent, so for equal arguments both names give the same event.
 */
fun Events.Companion.buildSubscriptionPlanViewedEvent(
    flowType: SubscriptionPlanViewedProperties.FlowType,
    origin: SubscriptionPlanViewedProperties.Origin,
    pageVersion: SubscriptionPlanViewedProperties.PageVersion? = null,
): Event = subscriptionPlanViewed(flowType, origin, pageVersion)

/** The plan submitted; frequency, price and promo code are left out. */
fun Events.Companion.subscriptionPlanSubmittedWithDefaults(
    flowType: SubscriptionPlanSubmittedProperties.FlowType,
    origin: SubscriptionPlanSubmittedProperties.Origin,
    tierPlan: SubscriptionPlanSubmittedProperties.TierPlan,
    pageVersion: SubscriptionPlanSubmittedProperties.PageVersion? = null,
): Event = subscriptionPlanSubmitted(flowType, origin, tierPlan, pageVersion = pageVersion)

/**
 * Behaviour, account type and screen are all required and go to buildAccountOpenClickedEvent in
 * that order.
 */
fun Events.Companion.accountOpenClicked(
    accountBehavior: AccountOpenClickedProperties.AccountBehavior,
    accountType: AccountOpenClickedProperties.AccountType,
    screen: AccountOpenClickedProperties.Screen,
): Event = buildAccountOpenClickedEvent(accountBehavior, accountType, screen)

/**
 * Only targetAccountType may be left off, as null; the other four go to
 * buildAccountSetupClickedEvent in this order, with the management type second.
 */
fun Events.Companion.accountSetupClicked(
    flowType: AccountSetupClickedProperties.FlowType,
    accountManagementType: AccountSetupClickedProperties.ManagementType,
    origin: AccountSetupClickedProperties.Origin,
    screen: AccountSetupClickedProperties.Screen,
    targetAccountType: AccountSetupClickedProperties.AccountType? = null,
): Event = buildAccountSetupClickedEvent(flowType, accountManagementType, origin, screen, targetAccountType)

/** The advisory agreement (e-signature) screen submitted, with no flow type or origin. */
fun Events.Companion.buildAdvisoryAgreementSubmittedEvent(): Event = buildAdvisoryEsigSubmittedEvent()

/** The advisory agreement (e-signature) screen viewed, with no flow type or origin. */
fun Events.Companion.buildAdvisoryAgreementViewedEvent(): Event = advisoryEsigViewedEvent()

/**
 * amount is a Double and currency a plain string, both passed as given with no rounding or check
 * here; schedule and origin default to null, and the builder takes schedule before origin.
 */
fun Events.Companion.buildBuySucceededViewedEvent(
    amount: Double,
    currency: String,
    destination: BuySucceededViewedProperties.Destination,
    destinationManagementType: BuySucceededViewedProperties.DestinationManagementType,
    frequencyType: BuySucceededViewedProperties.FrequencyType,
    schedule: BuySucceededViewedProperties.FrequencySchedule? = null,
    origin: BuySucceededViewedProperties.Origin? = null,
): Event = buySucceededViewedEvent(amount, currency, destination, destinationManagementType, frequencyType, schedule, origin)

/**
 * Only screen is required; the four optional properties default to null and keep this order when
 * passed to externalAccountLinkClicked.
 */
fun Events.Companion.buildExternalAccountLinkClickedEvent(
    screen: ExternalAccountLinkClickedProperties.Screen,
    externalAccountConnectionType: ExternalAccountLinkClickedProperties.ExternalAccountConnectionType? = null,
    externalAccountType: ExternalAccountLinkClickedProperties.ExternalAccountType? = null,
    flowType: ExternalAccountLinkClickedProperties.FlowType? = null,
    origin: ExternalAccountLinkClickedProperties.Origin? = null,
): Event = externalAccountLinkClicked(screen, externalAccountConnectionType, externalAccountType, flowType, origin)

/**
 * Same parameters and same call as buildExternalAccountLinkClickedEvent, so both names give the
 * same event for the same arguments.
 */
fun Events.Companion.externalAccountLinkClickedEvent(
    screen: ExternalAccountLinkClickedProperties.Screen,
    externalAccountConnectionType: ExternalAccountLinkClickedProperties.ExternalAccountConnectionType? = null,
    externalAccountType: ExternalAccountLinkClickedProperties.ExternalAccountType? = null,
    flowType: ExternalAccountLinkClickedProperties.FlowType? = null,
    origin: ExternalAccountLinkClickedProperties.Origin? = null,
): Event = externalAccountLinkClicked(screen, externalAccountConnectionType, externalAccountType, flowType, origin)

/**
 * Only errorType is required. Unlike createExternalAccountLinkSetupFailedEvent, this form also
 * passes the connection type, by position as the second argument.
 */
fun Events.Companion.buildExternalAccountLinkSetupFailedEvent(
    errorType: ExternalAccountLinkSetupFailedProperties.ErrorType,
    externalAccountConnectionType: ExternalAccountLinkSetupFailedProperties.ExternalAccountConnectionType? = null,
    externalAccountProvider: ExternalAccountLinkSetupFailedProperties.ExternalAccountProvider? = null,
    externalAccountType: ExternalAccountLinkSetupFailedProperties.ExternalAccountType? = null,
    flowType: ExternalAccountLinkSetupFailedProperties.FlowType? = null,
    origin: ExternalAccountLinkSetupFailedProperties.Origin? = null,
): Event = externalAccountLinkSetupFailed(
    errorType, externalAccountConnectionType, externalAccountProvider, externalAccountType, flowType, origin,
)

/** The link setup failed for a card; the origin is the one mapped without the user's id. */
fun Events.Companion.createExternalAccountLinkSetupFailedEvent(
    errorType: ExternalAccountLinkSetupFailedProperties.ErrorType,
    provider: ExternalAccountLinkSetupFailedProperties.ExternalAccountProvider? = null,
    accountType: ExternalAccountLinkSetupFailedProperties.ExternalAccountType? = null,
    flowType: ExternalAccountLinkSetupFailedProperties.FlowType? = null,
    originWithoutUserId: ExternalAccountLinkSetupFailedProperties.Origin? = null,
): Event = externalAccountLinkSetupFailed(
    error_type = errorType,
    external_account_provider = provider,
    external_account_type = accountType,
    flow_type = flowType,
    origin = originWithoutUserId,
)

/**
 * The builder takes six arguments; this form fills the third and fourth with null, the third being
 * where createExternalAccountLinkSetupSubmittedEvent puts its provider, so no provider is passed
 * from here.
 */
fun Events.Companion.buildExternalAccountLinkSetupSubmittedEvent(
    externalAccountType: ExternalAccountLinkSetupSubmittedProperties.ExternalAccountType,
    externalAccountConnectionType: ExternalAccountLinkSetupSubmittedProperties.ExternalAccountConnectionType? = null,
    flowType: ExternalAccountLinkSetupSubmittedProperties.FlowType? = null,
    origin: ExternalAccountLinkSetupSubmittedProperties.Origin? = null,
): Event = externalAccountLinkSetupSubmitted(externalAccountType, externalAccountConnectionType, null, null, flowType, origin)

/**
 * Passes null as the second argument, where the build form puts the connection type, and as the
 * fourth; the provider goes third. For example, calling it with a type and provider = p calls
 * externalAccountLinkSetupSubmitted(type, null, p, null, null, null).
 */
fun Events.Companion.createExternalAccountLinkSetupSubmittedEvent(
    accountType: ExternalAccountLinkSetupSubmittedProperties.ExternalAccountType,
    provider: ExternalAccountLinkSetupSubmittedProperties.ExternalAccountProvider? = null,
    flowType: ExternalAccountLinkSetupSubmittedProperties.FlowType? = null,
    origin: ExternalAccountLinkSetupSubmittedProperties.Origin? = null,
): Event = externalAccountLinkSetupSubmitted(accountType, null, provider, null, flowType, origin)

/**
 * errorType is required; flowType and origin default to null and go to
 * createDepositSetupFailedEvent in that order.
 */
fun Events.Companion.depositSetupFailed(
    errorType: DepositSetupFailedProperties.ErrorType,
    flowType: DepositSetupFailedProperties.FlowType? = null,
    origin: DepositSetupFailedProperties.Origin? = null,
): Event = createDepositSetupFailedEvent(errorType, flowType, origin)

/**
 * flowType sits between frequencyType and frequencySchedule here, unlike the buy-succeeded event,
 * which has no flowType and puts schedule right after frequencyType, so positional callers must
 * follow this order.
 */
fun Events.Companion.depositSetupSubmitted(
    amount: Double,
    currency: String,
    destination: DepositSetupSubmittedProperties.Destination,
    managementType: DepositSetupSubmittedProperties.DestinationManagementType,
    frequencyType: DepositSetupSubmittedProperties.FrequencyType,
    flowType: DepositSetupSubmittedProperties.FlowType? = null,
    frequencySchedule: DepositSetupSubmittedProperties.FrequencySchedule? = null,
    origin: DepositSetupSubmittedProperties.Origin? = null,
): Event = createDepositSetupSubmittedEvent(
    amount, currency, destination, managementType, frequencyType, flowType, frequencySchedule, origin,
)

/**
 * Same parameters and same call to createDepositSetupSubmittedEvent as depositSetupSubmitted,
 * argument for argument.
 */
fun Events.Companion.depositSetupSubmittedEvent(
    amount: Double,
    currency: String,
    destination: DepositSetupSubmittedProperties.Destination,
    managementType: DepositSetupSubmittedProperties.DestinationManagementType,
    frequencyType: DepositSetupSubmittedProperties.FrequencyType,
    flowType: DepositSetupSubmittedProperties.FlowType? = null,
    frequencySchedule: DepositSetupSubmittedProperties.FrequencySchedule? = null,
    origin: DepositSetupSubmittedProperties.Origin? = null,
): Event = createDepositSetupSubmittedEvent(
    amount, currency, destination, managementType, frequencyType, flowType, frequencySchedule, origin,
)

/**
 * Follows depositSetupSubmitted with the Succeeded property types: same order, same null defaults,
 * amount and currency passed through unchanged.
 */
fun Events.Companion.depositSetupSucceeded(
    amount: Double,
    currency: String,
    destination: DepositSetupSucceededProperties.Destination,
    managementType: DepositSetupSucceededProperties.DestinationManagementType,
    frequencyType: DepositSetupSucceededProperties.FrequencyType,
    flowType: DepositSetupSucceededProperties.FlowType? = null,
    frequencySchedule: DepositSetupSucceededProperties.FrequencySchedule? = null,
    origin: DepositSetupSucceededProperties.Origin? = null,
): Event = createDepositSetupSucceededEvent(
    amount, currency, destination, managementType, frequencyType, flowType, frequencySchedule, origin,
)

/**
 * Same parameters and same call as depositSetupSucceeded.
 */
fun Events.Companion.depositSetupSucceededEvent(
    amount: Double,
    currency: String,
    destination: DepositSetupSucceededProperties.Destination,
    managementType: DepositSetupSucceededProperties.DestinationManagementType,
    frequencyType: DepositSetupSucceededProperties.FrequencyType,
    flowType: DepositSetupSucceededProperties.FlowType? = null,
    frequencySchedule: DepositSetupSucceededProperties.FrequencySchedule? = null,
    origin: DepositSetupSucceededProperties.Origin? = null,
): Event = createDepositSetupSucceededEvent(
    amount, currency, destination, managementType, frequencyType, flowType, frequencySchedule, origin,
)

/**
 * Flow type, goal type and screen are all required and keep this order for
 * buildGoalCreateCancelClickedEvent.
 */
fun Events.Companion.goalCreateCancelClickedEvent(
    flowType: GoalCreateCancelClickedProperties.FlowType,
    goalType: GoalCreateCancelClickedProperties.GoalType,
    screen: GoalCreateCancelClickedProperties.Screen,
): Event = buildGoalCreateCancelClickedEvent(flowType, goalType, screen)

/**
 * Amount, currency, flowType and frequencyType are required and the six other properties default
 * to null; the builder gets the destination pair, then frequencySchedule and origin, then the
 * source pair, one to one with these parameters.
 */
fun Events.Companion.moneyMovementSetupViewed(
    amount: Double,
    currency: String,
    flowType: MoneyMovementSetupViewedProperties.FlowType,
    frequencyType: MoneyMovementSetupViewedProperties.FrequencyType,
    destination: MoneyMovementSetupViewedProperties.Destination? = null,
    destinationManagementType: MoneyMovementSetupViewedProperties.DestinationManagementType? = null,
    frequencySchedule: MoneyMovementSetupViewedProperties.FrequencySchedule? = null,
    origin: MoneyMovementSetupViewedProperties.Origin? = null,
    source: MoneyMovementSetupViewedProperties.Source? = null,
    sourceManagementType: MoneyMovementSetupViewedProperties.SourceManagementType? = null,
): Event = buildMoneyMovementSetupViewedEvent(
    amount, currency, flowType, frequencyType, destination, destinationManagementType, frequencySchedule, origin,
    source, sourceManagementType,
)

/**
 * origin is nullable but has no default, so callers pass it, null when there is none.
 */
fun Events.Companion.moneyMovementSourceViewed(
    flowType: MoneyMovementSourceViewedProperties.FlowType,
    origin: MoneyMovementSourceViewedProperties.Origin?,
): Event = buildMoneyMovementSourceViewedEvent(flowType, origin)

/**
 * fundedType is the event's only property and has no default.
 */
fun Events.Companion.myStashHomeAccountsSummaryViewed(
    fundedType: MyStashHomeAccountsSummaryViewedProperties.FundedType,
): Event = buildMyStashHomeAccountsSummaryViewedEvent(fundedType)

/**
 * tickerSymbol is a plain string passed as given, after origin and screen.
 */
fun Events.Companion.securityDetailsClicked(
    origin: SecurityDetailsClickedProperties.Origin,
    screen: SecurityDetailsClickedProperties.Screen,
    tickerSymbol: String,
): Event = buildSecurityDetailsClickedEvent(origin, screen, tickerSymbol)

/**
 * pageVersion is optional and null unless given; origin goes first.
 */
fun Events.Companion.subscriptionBillingFrequencyViewed(
    origin: SubscriptionBillingFrequencyViewedProperties.Origin,
    pageVersion: SubscriptionBillingFrequencyViewedProperties.PageVersion? = null,
): Event = buildSubscriptionBillingFrequencyViewedEvent(origin, pageVersion)

/**
 * All three are required; tierPlan is passed last, after flow type and origin.
 */
fun Events.Companion.subscriptionPlanClickedEvent(
    flowType: SubscriptionPlanClickedProperties.FlowType,
    origin: SubscriptionPlanClickedProperties.Origin,
    tierPlan: SubscriptionPlanClickedProperties.TierPlan,
): Event = subscriptionPlanClicked(flowType, origin, tierPlan)

/**
 * Same shape as subscriptionPlanClickedEvent, with the confirm screen's property types.
 */
fun Events.Companion.subscriptionPlanConfirmViewedEvent(
    flowType: SubscriptionPlanConfirmViewedProperties.FlowType,
    origin: SubscriptionPlanConfirmViewedProperties.Origin,
    tierPlan: SubscriptionPlanConfirmViewedProperties.TierPlan,
): Event = subscriptionPlanConfirmViewed(flowType, origin, tierPlan)
