package com.velvomex.product.v1

import com.velvomex.product.events.Event
import com.velvomex.product.events.Events

/*
 * The product events under the names some screens build them by. Each builds the same event as
 * the builder it calls, with the same properties.
 */

fun Events.Companion.myStashHomeViewed(): Event = myStashHomeViewedEvent()

fun Events.Companion.autoStashHomeClicked(
    origin: AutoStashHomeClickedProperties.Origin,
    screen: AutoStashHomeClickedProperties.Screen,
    flowType: AutoStashHomeClickedProperties.FlowType?,
): Event = autoStashHomeClickedEvent(origin, screen, flowType)

fun Events.Companion.myStashSectionFailed(
    errorMessage: String,
    errorType: MyStashSectionFailedProperties.ErrorType,
    errorCode: String? = null,
): Event = myStashSectionFailedEvent(errorMessage, errorType, errorCode)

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
