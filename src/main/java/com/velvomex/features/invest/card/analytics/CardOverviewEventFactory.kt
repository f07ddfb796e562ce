/*
 * Builds Mixpanel events for the investment card overview, the default stock-back bottom sheet,
 * the high-volatility notice and the stock-back info screen. Each event comes from the event
 * builder under an InvestmentCard event, with a screen and usually an action. Screens and actions
 * come from this class's own Keys companion. tapHighVolatility, highVolatilityScreen and
 * tapPrimaryCta take their event from CardDetailsEventFactory.Keys, and every other method uses
 * this file's Event enum. No state is kept between calls.
 */
package com.velvomex.features.invest.card.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.event

/**
 * Generates investment related Mixpanel events on the Card Details Screen
 *
 */
class CardOverviewEventFactory {

    /**
     * Records a tile being shown, sending tile type and action link as the TileType and ActionLink
     * properties; tapTile sends the same pair under TapTile.
     */
    fun viewTile(tileType: String, actionLink: String): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            action(Keys.Action.ViewTile)
            screen(Keys.Screen.CardDetailsV2)
            properties(
                Keys.CardOverviewKeys.TileType to tileType,
                Keys.CardOverviewKeys.ActionLink to actionLink,
            )
        }

    fun tapTile(tileType: String, actionLink: String): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            action(Keys.Action.TapTile)
            screen(Keys.Screen.CardDetailsV2)
            properties(
                Keys.CardOverviewKeys.TileType to tileType,
                Keys.CardOverviewKeys.ActionLink to actionLink,
            )
        }

    /**
     * Carries no properties, so the destination of the fund website link is not recorded.
     */
    fun fundWebsite(): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            action(Keys.Action.TapFundWebsite)
            screen(Keys.Screen.CardDetailsV2)
        }

    fun aboutViewMore(): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            action(Keys.Action.AboutViewMore)
            screen(Keys.Screen.CardDetailsV2)
        }

    /**
     * Uses the Card variants of the stock-back actions, logged from the card details screen rather
     * than from the bottom sheet.
     */
    fun tapSetDefaultStockBack(): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            action(Keys.Action.TapSetDefaultStockBackCard)
            screen(Keys.Screen.CardDetailsV2)
        }

    fun tapInfoDefaultStockBack(): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            action(Keys.Action.TapInfoDefaultStockBackCard)
            screen(Keys.Screen.CardDetailsV2)
        }

    /**
     * This screen-only event marks the bottom sheet being shown. dismiss, learnMore and
     * setDefaultStockBack then log actions on that same sheet screen.
     */
    fun setDefaultStockBackSheet(): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            screen(Keys.Screen.SetDefaultStockBackBottomSheet)
        }

    /**
     * Logs the tap on card details that leads to the high-volatility notice. highVolatilityScreen
     * records that notice's screen and tapPrimaryCta records its primary button.
     */
    fun tapHighVolatility(): MixpanelEvent =
        event(CardDetailsEventFactory.Keys.Event.InvestmentCard) {
            screen(Keys.Screen.CardDetailsV2)
            action(Keys.Action.TapHighVolatility)
        }

    fun highVolatilityScreen(): MixpanelEvent =
        event(CardDetailsEventFactory.Keys.Event.InvestmentCard) {
            screen(Keys.Screen.HighVolatility)
        }

    fun tapPrimaryCta(): MixpanelEvent =
        event(CardDetailsEventFactory.Keys.Event.InvestmentCard) {
            screen(Keys.Screen.HighVolatility)
            action(Keys.Action.TapPrimaryCta)
        }

    fun dismiss(): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            action(Keys.Action.Dismiss)
            screen(Keys.Screen.SetDefaultStockBackBottomSheet)
        }

    fun learnMore(): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            action(Keys.Action.LearnMore)
            screen(Keys.Screen.SetDefaultStockBackBottomSheet)
        }

    /**
     * The tag's display name is sent unchanged under the TagName property.
     */
    fun tapTag(name: String): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            action(Keys.Action.TapTag)
            screen(Keys.Screen.CardDetailsV2)
            properties(Keys.CardOverviewKeys.TagName to name)
        }

    fun setDefaultStockBack(): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            action(Keys.Action.SetDefaultStockBack)
            screen(Keys.Screen.SetDefaultStockBackBottomSheet)
        }

    /**
     * Screen-only event for the stock-back info screen, with no action attached.
     */
    fun defaultStockBackInfo(): MixpanelEvent =
        event(Keys.Event.InvestmentCard) {
            screen(Keys.Screen.DefaultStockBackInfo)
        }

    /**
     * Inside this class, Keys resolves to this companion, so code that wants the details factory's
     * enums must qualify them as CardDetailsEventFactory.Keys.
     */
    companion object Keys {
        enum class Event : MixpanelIdentity { InvestmentCard }
        /**
         * CardDetailsV2 here is a separate constant from CardDetailV2 in CardDetailsEventFactory,
         * and the two are spelled differently.
         */
        enum class Screen : MixpanelIdentity {
            CardDetailsV2,

            SetDefaultStockBackBottomSheet,

            HighVolatility,

            DefaultStockBackInfo
        }

        enum class Action : MixpanelIdentity {
            ViewTile,
            TapTile,
            TapFundWebsite,
            AboutViewMore,
            TapSetDefaultStockBackMenu,
            TapSetDefaultStockBackCard,
            TapInfoDefaultStockBackCard,
            TapTag,
            SetDefaultStockBack,
            LearnMore,
            TapPrimaryCta,
            TapHighVolatility,
            Dismiss
        }

        /**
         * These are the property keys paired with caller-supplied strings in viewTile, tapTile and
         * tapTag.
         */
        enum class CardOverviewKeys : MixpanelIdentity {
            TileType,
            ActionLink,
            TagName
        }
    }
}
