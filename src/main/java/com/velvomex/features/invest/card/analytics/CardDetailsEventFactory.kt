/*
 * Builds Mixpanel events for the full and short investment card detail screens through the event
 * builder. Each event carries the InvestmentCard event and a screen, and every method except
 * shortCardDetailsScreen also sets an action. The companion Keys supplies all the enum identities
 * used here. The methods share no state, so they can be called in any order.
 */
package com.velvomex.features.invest.card.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.event

/**
 * Generates investment related Mixpanel events on the Card Details Screen
 *
 */
class CardDetailsEventFactory {

    /**
     * Logs a load of the full detail view; loadShortCardDetails sends the same action with only
     * the screen changed.
     */
    fun loadCardDetails(): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            screen(Keys.Screen.CardDetailV2)
            action(Keys.Action.LoadView)
        }

    fun loadShortCardDetails(): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            screen(Keys.Screen.ShortCardDetails)
            action(Keys.Action.LoadView)
        }

    /**
     * Sets a screen but no action, which is what sets it apart from loadShortCardDetails on the
     * same screen.
     */
    fun shortCardDetailsScreen(): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            screen(Keys.Screen.ShortCardDetails)
        }

    fun tapInvest(): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            screen(Keys.Screen.CardDetailV2)
            action(Keys.Action.TapInvest)
        }

    /**
     * The screen is the same as tapInvest; only the action tells the uninvested entry point apart.
     */
    fun tapInvestUninvested(): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            screen(Keys.Screen.CardDetailV2)
            action(Keys.Action.TapInvestUninvested)
        }

    /**
     * This and tapInvestOnASchedule share the screen and differ only in action, so analytics can
     * tell a one-off buy from a recurring one.
     */
    fun tapInvestOnce(): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            screen(Keys.Screen.CardDetailV2)
            action(Keys.Action.TapInvestOnce)
        }

    fun tapInvestOnASchedule(): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            screen(Keys.Screen.CardDetailV2)
            action(Keys.Action.TapInvestOnASchedule)
        }

    fun tapBuy(): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            screen(Keys.Screen.CardDetailV2)
            action(Keys.Action.TapBuy)
        }

    fun tapSell(): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            screen(Keys.Screen.CardDetailV2)
            action(Keys.Action.TapSell)
        }

    /**
     * Bookmark and unbookmark are separate actions, not one toggle action with a state property.
     */
    fun tapBookmark(): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            screen(Keys.Screen.CardDetailV2)
            action(Keys.Action.TapBookmark)
        }

    fun tapUnbookmark(): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            screen(Keys.Screen.CardDetailV2)
            action(Keys.Action.TapUnbookmark)
        }

    /**
     * The caller's time period string is passed as-is under the TimePeriod property.
     * tapShortTimePeriod sends the same action and key from the short screen.
     */
    fun tapTimePeriod(timePeriod: String): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            screen(Keys.Screen.CardDetailV2)
            action(Keys.Action.TapTimePeriod)
            properties(Keys.CardDetailsKeys.TimePeriod to timePeriod)
        }

    fun tapShortTimePeriod(timePeriod: String): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            screen(Keys.Screen.ShortCardDetails)
            action(Keys.Action.TapTimePeriod)
            properties(Keys.CardDetailsKeys.TimePeriod to timePeriod)
        }

    /**
     * The companion is named Keys, so other classes reach it as CardDetailsEventFactory.Keys;
     * CardOverviewEventFactory takes its InvestmentCard event from here in three methods.
     */
    companion object Keys {
        enum class Event : MixpanelIdentity { InvestmentCard }
        enum class Screen : MixpanelIdentity {
            CardDetailV2,

            ShortCardDetails
        }

        /**
         * Every constant listed here backs at least one method above, and LoadView and
         * TapTimePeriod each back two.
         */
        enum class Action : MixpanelIdentity {
            LoadView,
            TapTimePeriod,
            TapInvest,
            TapBuy,
            TapSell,
            TapInvestOnASchedule,
            TapBookmark,
            TapUnbookmark,
            TapInvestUninvested,
            TapInvestOnce,
        }

        /**
         * This is the only property key used here, and only the two time period methods attach it.
         */
        enum class CardDetailsKeys : MixpanelIdentity { TimePeriod }
    }
}
