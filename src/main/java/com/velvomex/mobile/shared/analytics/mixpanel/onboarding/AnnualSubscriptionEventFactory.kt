/*
 * Builds Mixpanel events for the billing period screen through EventBuilders.event, all under the
 * SubscriptionSelection event and BillingPeriodScreen screen from the companion Keys enums. The
 * viewed event carries only those two, while both tap events add the ChooseBillingPeriod action
 * and a BillingPeriod property holding a fixed string.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.onboarding

import com.velvomex.analytics.api.mixpanel.model.MixpanelEventProperty
import com.velvomex.analytics.api.mixpanel.model.builders.EventBuilders

/**
 * Event Factory for events around Subscription screen.
 *
 */
class AnnualSubscriptionEventFactory {
    fun annualSubscriptionScreenViewed() =
        EventBuilders.event(Keys.Event.SubscriptionSelection) {
            screen(Keys.Screen.BillingPeriodScreen)
        }

    fun annualSubscriptionMonthlyCtaTapped() =
        EventBuilders.event(Keys.Event.SubscriptionSelection) {
            screen(Keys.Screen.BillingPeriodScreen)
            action(Keys.Action.ChooseBillingPeriod)
            // MONTH and YEAR are the only values sent for this property, and the yearly tap event
            // differs from this one solely by that string.
            property(Keys.Property.BillingPeriod to "MONTH")
        }

    fun annualSubscriptionYearlyCtaTapped() =
        EventBuilders.event(Keys.Event.SubscriptionSelection) {
            screen(Keys.Screen.BillingPeriodScreen)
            action(Keys.Action.ChooseBillingPeriod)
            property(Keys.Property.BillingPeriod to "YEAR")
        }

    companion object Keys {
        enum class Screen : MixpanelEventProperty {
            BillingPeriodScreen
        }

        enum class Event : MixpanelEventProperty {
            SubscriptionSelection
        }

        enum class Action : MixpanelEventProperty {
            ChooseBillingPeriod
        }

        enum class Property : MixpanelEventProperty {
            BillingPeriod
        }
    }
}
