/*
 * Builds analytics events for the net worth calculator screen: the tooltip drawer appearing or
 * being dismissed, and the calculate button being pressed. Each public method hands
 * MixpanelBuilders.buildEvent an Event key and a lambda that calls one private filler. The filler
 * sets the NetWorthCalculator screen and the matching action, and for calculate it also sets the
 * entered amount.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.onboarding

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

class OnboardingNetWorthCalculatorEventFactory {
    companion object Keys {
        enum class Action : MixpanelIdentity {
            Appear,
            Dismiss,
            Calculate,
        }

        enum class Event : MixpanelIdentity {
            TooltipDrawer,
            ButtonPress,
        }

        enum class Parameters : MixpanelIdentity {
            Amount,
        }

        enum class Screen : MixpanelIdentity {
            NetWorthCalculator,
        }
    }

///////////////////////////////////////////////////////////////////////////
// Screen: Net Worth Calculator
///////////////////////////////////////////////////////////////////////////

    fun tooltipDismiss(): MixpanelEvent2 {
        // Both tooltip events use the TooltipDrawer key. They differ only by the Dismiss or Appear
        // action their fillers set.
        return MixpanelBuilders.buildEvent(
            Keys.Event.TooltipDrawer,
        ) { fillDismiss() }
    }

    fun tooltipAppear(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(
            Keys.Event.TooltipDrawer,
        ) { fillAppear() }
    }

    fun calculateButton(amount: String): MixpanelEvent2 {
        // The amount passes through as an unchanged string. An input such as "250000" lands in the
        // Amount property exactly as the caller formatted it, with no parsing or validation here.
        return MixpanelBuilders.buildEvent(
            Keys.Event.ButtonPress,
        ) { fillCalculate(amount) }
    }

///////////////////////////////////////////////////////////////////////////
// Fillers
///////////////////////////////////////////////////////////////////////////

    private fun NamedMixpanelEventBuilder.fillDismiss() {
        setScreenName(Keys.Screen.NetWorthCalculator)
        setAction(Keys.Action.Dismiss)
    }

    private fun NamedMixpanelEventBuilder.fillAppear() {
        setScreenName(Keys.Screen.NetWorthCalculator)
        setAction(Keys.Action.Appear)
    }

    private fun NamedMixpanelEventBuilder.fillCalculate(amount: String) {
        setScreenName(Keys.Screen.NetWorthCalculator)
        setAction(Keys.Action.Calculate)
        addProperties(
            Keys.Parameters.Amount to amount,
        )
    }
}
