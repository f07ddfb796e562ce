/*
 * Builds Mixpanel events for the tips screens. Every event is named InvestTips and is told apart
 * by a screen name and an action taken from the Keys enums. The primary-CTA, secondary-CTA and
 * schedule events also carry the card id under ActionLink. The class has no fields, so results
 * depend only on the arguments.
 */
package com.velvomex.features.invest.tips.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.event
import com.velvomex.features.invest.tips.analytics.model.TipsScreen

/**
 * Factory for building Mixpanel events related to the tips screens.
 */
class TipsEventFactory {

    /**
     * The screen comes from the caller, so this one action covers load events for any TipsScreen
     * value.
     */
    fun createLoadViewEvent(key: TipsScreen): MixpanelEvent = event(
        name = Keys.Event.InvestTips
    ) {
        setScreenName(screenName = key)
        setAction(Keys.Action.LoadView)
    }

    /**
     * The screen is fixed to BuildPortfolio, as in the learn-more event below, so callers pass
     * nothing.
     */
    fun createTapAddCashToSmartEvent(): MixpanelEvent = event(
        name = Keys.Event.InvestTips
    ) {
        setScreenName(screenName = TipsScreen.BuildPortfolio)
        setAction(Keys.Action.TapAddCashToSmart)
    }

    fun createTapLearnMoreSmartEvent(): MixpanelEvent = event(
        name = Keys.Event.InvestTips
    ) {
        setScreenName(screenName = TipsScreen.BuildPortfolio)
        setAction(Keys.Action.TapLearnMoreSmart)
    }

    /**
     * The cardId is sent as the ActionLink property; for example, a tap on card "x" gives action
     * TapPrimaryCta with ActionLink = "x".
     */
    fun createTapPrimaryCtaEvent(
        key: TipsScreen,
        cardId: String
    ): MixpanelEvent = event(
        name = Keys.Event.InvestTips
    ) {
        setScreenName(screenName = key)
        setAction(Keys.Action.TapPrimaryCta)
        addProperties(Keys.TipsKeys.ActionLink to cardId)
    }

    fun createTapSecondaryCtaEvent(
        key: TipsScreen,
        cardId: String
    ): MixpanelEvent = event(
        name = Keys.Event.InvestTips
    ) {
        setScreenName(screenName = key)
        setAction(Keys.Action.TapSecondaryCta)
        addProperties(Keys.TipsKeys.ActionLink to cardId)
    }

    /**
     * The screen is fixed to WhenToInvest; only the cardId varies between calls.
     */
    fun createAddSetScheduleEvent(cardId: String): MixpanelEvent = event(
        name = Keys.Event.InvestTips
    ) {
        setScreenName(screenName = TipsScreen.WhenToInvest)
        setAction(Keys.Action.AddSetSchedule)
        addProperties(Keys.TipsKeys.ActionLink to cardId)
    }

    /**
     * Event, action and property keys are MixpanelIdentity enums, so each event's identifiers come
     * from these fixed sets.
     */
    companion object Keys {
        enum class Event : MixpanelIdentity {
            InvestTips
        }

        enum class Action : MixpanelIdentity {
            LoadView,
            TapPrimaryCta,
            TapSecondaryCta,
            TapAddCashToSmart,
            TapLearnMoreSmart,
            AddSetSchedule,
            TapReadMore
        }

        enum class TipsKeys : MixpanelIdentity {
            ActionLink
        }
    }
}
