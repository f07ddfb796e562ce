/*
 * Builds the Mixpanel events for the benefits screen of subscription management. Every function
 * files its event under the ManageSubscription key and tags it with the Benefits screen. Each tap
 * function also adds the TapBenefit action and a BenefitType property holding a fixed label for
 * that benefit. The class keeps no state, so its functions can be called in any order.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.tiermanagement

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelKey
import com.velvomex.analytics.api.mixpanel.model.builders.EventBuilders

class BenefitsEventFactory {

    /**
     * Keys for the benefits screen mixpanel events
     *
     */
    companion object Keys {

        /**
         * All four enums implement MixpanelKey, which lets the builder accept their constants as
         * event, screen, action and property keys.
         */
        enum class Event : MixpanelKey {
            ManageSubscription;
        }

        enum class Screen : MixpanelKey {
            Benefits;
        }

        enum class Action : MixpanelKey {
            TapBenefit;
        }

        /**
         * BenefitType is the only property key here, and each tap function pairs it with a string
         * label.
         */
        enum class BenefitsKey : MixpanelKey {
            BenefitType;
        }
    }

    /**
     * Records a view of the screen, so unlike the tap events it carries no action and no
     * BenefitType property.
     */
    fun benefitScreenViewed(): MixpanelEvent = EventBuilders.event(Event.ManageSubscription) {
        screen(Screen.Benefits)
    }

    /**
     * Tap events differ only in their label string, so two benefits given the same label could not
     * be told apart in the data.
     */
    fun stockBackBenefitTapped(): MixpanelEvent = EventBuilders.event(Event.ManageSubscription) {
        screen(Screen.Benefits)
        action(Action.TapBenefit)
        properties(BenefitsKey.BenefitType to "StockBack")
    }

    fun custodialBenefitTapped(): MixpanelEvent = EventBuilders.event(Event.ManageSubscription) {
        screen(Screen.Benefits)
        action(Action.TapBenefit)
        properties(BenefitsKey.BenefitType to "Custodial")
    }

    fun marketInsightsBenefitTapped(): MixpanelEvent = EventBuilders.event(Event.ManageSubscription) {
        screen(Screen.Benefits)
        action(Action.TapBenefit)
        properties(BenefitsKey.BenefitType to "MarketInsights")
    }

    fun investingBenefitTapped(): MixpanelEvent = EventBuilders.event(Event.ManageSubscription) {
        screen(Screen.Benefits)
        action(Action.TapBenefit)
        properties(BenefitsKey.BenefitType to "Investing")
    }

    fun autoStashBenefitTapped(): MixpanelEvent = EventBuilders.event(Event.ManageSubscription) {
        screen(Screen.Benefits)
        action(Action.TapBenefit)
        properties(BenefitsKey.BenefitType to "AutoStash")
    }

    fun retirementBenefitTapped(): MixpanelEvent = EventBuilders.event(Event.ManageSubscription) {
        screen(Screen.Benefits)
        action(Action.TapBenefit)
        properties(BenefitsKey.BenefitType to "Retirement")
    }

    fun partitionsBenefitTapped(): MixpanelEvent = EventBuilders.event(Event.ManageSubscription) {
        screen(Screen.Benefits)
        action(Action.TapBenefit)
        properties(BenefitsKey.BenefitType to "Partitions")
    }

    fun debitBenefitTapped(): MixpanelEvent = EventBuilders.event(Event.ManageSubscription) {
        screen(Screen.Benefits)
        action(Action.TapBenefit)
        properties(BenefitsKey.BenefitType to "Debit")
    }

    /**
     * Its own label, StockBackX2, keeps these taps separate from taps on the plain StockBack
     * benefit.
     */
    fun stockBackX2BenefitTapped(): MixpanelEvent = EventBuilders.event(Event.ManageSubscription) {
        screen(Screen.Benefits)
        action(Action.TapBenefit)
        properties(BenefitsKey.BenefitType to "StockBackX2")
    }
}
