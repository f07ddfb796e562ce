/*
 * Builds Mixpanel events for the billing period screen, all under the ViewSubscription event and
 * the BillingPeriod screen. viewSubscriptionEvent sets only the screen, while the change and save
 * events also set an action and attach the caller's period string under the BillingPeriod property
 * key.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.billingperiod

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders

/**
 * Mixpanel events for the billing period management experience
 */
class BillingPeriodManagementEventFactory {
    /**
     * The period is attached as given, with no check on its content, and uses the same key as
     * saveChangesEvent.
     */
    fun billingPeriodChangedEvent(period: String) =
        MixpanelBuilders.buildEvent(
            Keys.Event.ViewSubscription,
        ) {
            setScreenName(Keys.Screen.BillingPeriod)
            setAction(Keys.Action.BillingPeriodChanged)
            addProperties(
                Keys.BillingPeriodKeys.BillingPeriod
                        to period
            )
        }

    /**
     * Carries no action or properties.
     */
    fun viewSubscriptionEvent() =
        MixpanelBuilders.buildEvent(
            Keys.Event.ViewSubscription,
        ) {
            setScreenName(Keys.Screen.BillingPeriod)
        }

    fun saveChangesEvent(period: String) =
        MixpanelBuilders.buildEvent(
            Keys.Event.ViewSubscription,
        ) {
            setScreenName(Keys.Screen.BillingPeriod)
            setAction(Keys.Action.SaveChanges)
            addProperties(
                Keys.BillingPeriodKeys.BillingPeriod
                        to period
            )
        }

    companion object Keys {
        enum class Screen : MixpanelIdentity {
            BillingPeriod,
            ;

        }

        enum class Action : MixpanelIdentity {
            BillingPeriodChanged,
            SaveChanges;

        }

        enum class Event : MixpanelIdentity {
            ViewSubscription,
            ;

        }

        /**
         * BillingPeriod is the one property key, shared by the change and save events.
         */
        enum class BillingPeriodKeys : MixpanelIdentity {
            BillingPeriod;

        }
    }
}
