/*
 * Builds analytics events for the Plans screen: two tooltip drawer events and one plan selection
 * event. All three use the Plans screen. Only selectPlan uses the Subscription identity and adds a
 * property.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.onboarding

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.buildEvent

class PlatformTiersEventFactory {

    companion object Keys {
        enum class Event : MixpanelIdentity {
            Subscription,
            TooltipDrawer,
            ButtonPress
        }

        enum class Screen : MixpanelIdentity {
            Plans
        }

        enum class Action : MixpanelIdentity {
            SelectPlan,
            CallSupport,
            CallSupportInitiated,
            Appear
        }

        /**
         * Property keys; PlanName holds the tier string passed to selectPlan.
         */
        enum class PlatformTiersKeys : MixpanelIdentity {
            PlanName
        }
    }

    /**
     * Platform Tiers content drawer - Call Support
     */
    fun tooltipCallSupport(): MixpanelEvent2 = buildEvent(Keys.Event.TooltipDrawer) {
        // Same identity and screen as tooltipAppear; only the action separates a support tap from
        // the drawer appearing.
        setScreenName(Keys.Screen.Plans)
        setAction(Keys.Action.CallSupport)
    }

    /**
     * Platform Tiers content drawer - Platform tiers tooltip impression
     */
    fun tooltipAppear(): MixpanelEvent2 = buildEvent(Keys.Event.TooltipDrawer) {
        setScreenName(Keys.Screen.Plans)
        setAction(Keys.Action.Appear)
    }

    /**
     * Platform Tiers screen - Platform tier selected
     * @param platformTierType sent as the PlanName property
     */
    fun selectPlan(platformTierType: String): MixpanelEvent2 = buildEvent(Keys.Event.Subscription) {
        setScreenName(Keys.Screen.Plans)
        setAction(Keys.Action.SelectPlan)
        // platformTierType is sent unchanged, with no check against known tiers.
        addProperties( Keys.PlatformTiersKeys.PlanName to platformTierType)
    }
}
