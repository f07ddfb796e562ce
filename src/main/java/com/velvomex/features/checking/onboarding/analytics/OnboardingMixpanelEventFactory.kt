/*
 * Builds the Mixpanel events for the first-time-fund onboarding screens. Every builder uses the
 * same FirstTimeFund event name and tells events apart by screen and action from the Keys enums.
 * Screen-view events set only the screen, while interaction events also set an action.
 */
package com.velvomex.features.checking.onboarding.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders

class OnboardingMixpanelEventFactory {

    // region Stock Round Ups
    fun stockRoundUpsScreen(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(eventName = Keys.Event.FirstTimeFund) {
            setScreenName(screenName = Keys.Screen.StockRoundUps)
        }

    /**
     * One builder covers both switch positions: true gives StockRoundUpsToggledOn, false gives
     * StockRoundUpsToggledOff, both on the StockRoundUps screen.
     */
    fun stockRoundUpsToggle(isOn: Boolean): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(eventName = Keys.Event.FirstTimeFund) {
            setScreenName(screenName = Keys.Screen.StockRoundUps)
            setAction(
                action = if (isOn) {
                    Keys.Action.StockRoundUpsToggledOn
                } else {
                    Keys.Action.StockRoundUpsToggledOff
                }
            )
        }

    fun stockRoundUpsTooltip(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(eventName = Keys.Event.FirstTimeFund) {
            setScreenName(screenName = Keys.Screen.StockRoundUps)
            setAction(action = Keys.Action.StockRoundUpsTooltip)
        }

    /**
     * CTA is a general action, so the screen name is what ties this event to stock round ups.
     */
    fun stockRoundUpsCta(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(eventName = Keys.Event.FirstTimeFund) {
            setScreenName(screenName = Keys.Screen.StockRoundUps)
            setAction(action = Keys.Action.CTA)
        }
    // endregion

    // region Card Ready Success
    fun cardReadySuccess(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(eventName = Keys.Event.FirstTimeFund) {
            setScreenName(screenName = Keys.Screen.CardReadySuccess)
        }

    /**
     * Pairs with addToWalletNotNow on the same CardReadySuccess screen; only the action value
     * separates accepting from declining.
     */
    fun addToWallet(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(eventName = Keys.Event.FirstTimeFund) {
            setScreenName(screenName = Keys.Screen.CardReadySuccess)
            setAction(action = Keys.Action.AddToWallet)
        }

    fun addToWalletNotNow(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(eventName = Keys.Event.FirstTimeFund) {
            setScreenName(screenName = Keys.Screen.CardReadySuccess)
            setAction(action = Keys.Action.AddToWalletNotNow)
        }
    // endregion

    // region Earn As You Spend
    fun earnAsYouSpendTooltip(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(eventName = Keys.Event.FirstTimeFund) {
            // Uses the StockRoundUps screen, so this event differs from stockRoundUpsTooltip only
            // by its action value.
            setScreenName(screenName = Keys.Screen.StockRoundUps)
            setAction(action = Keys.Action.EarnAsYouSpendTooltip)
        }
    // endregion

    companion object Keys {
        enum class Event : MixpanelIdentity {
            FirstTimeFund,
        }

        enum class Screen : MixpanelIdentity {
            StockRoundUps,
            CardReadySuccess,
        }

        /**
         * Action constants are shared across both screens. A new action must be added here and
         * paired with a screen in a builder, because the enum itself ties no action to a screen.
         */
        enum class Action : MixpanelIdentity {
            EarnAsYouSpendTooltip,
            StockRoundUpsTooltip,
            StockRoundUpsToggledOn,
            StockRoundUpsToggledOff,
            CTA,
            AddToWallet,
            AddToWalletNotNow,
        }
    }
}
