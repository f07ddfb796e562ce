/*
 * Builds Mixpanel events for the invest home screen. Every method uses the same InvestHome event
 * and screen keys. They differ only in the action key and the properties they attach, and
 * screenViewed attaches no action. The nested key enums in Keys are the values these builders set,
 * so renaming a constant changes what gets recorded.
 */
package com.velvomex.features.invest.portfolio.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelKey
import com.velvomex.analytics.api.mixpanel.model.builders.event
import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.AnalyticsPortfolioType
import com.velvomex.router.model.TipsType

class InvestHomeEventFactory {

    companion object Keys {
        enum class Event : MixpanelKey {
            InvestHome
        }

        enum class Screen : MixpanelKey {
            InvestHome
        }

        enum class Action : MixpanelKey {
            LoadView,
            PortfolioCTA,
            PortfolioHomeCTA,
            InvestAdviceCTA,
            TapTFLOTile,
            AiChatCTA,
        }

        enum class PropertyKeys : MixpanelKey {
            AccountType,
            Type,
        }

        /**
         * These constants are not sent as keys. tapPortfolioCTA sends the chosen constant's name
         * as the Type property value.
         */
        enum class PortfolioCTAType : MixpanelKey {
            Explore,
            SetUp,
            Upgrade,
            Continue,
            Update,
        }
    }

    fun loadView() = event(Keys.Event.InvestHome) {
        screen(Keys.Screen.InvestHome)
        action(Keys.Action.LoadView)
    }

    /**
     * This is the same as loadView except that it sets no action key.
     */
    fun screenViewed() = event(Keys.Event.InvestHome) {
        screen(Keys.Screen.InvestHome)
    }

    fun tapInvestAdviceCTA(type: TipsType) = event(Keys.Event.InvestHome) {
        screen(Keys.Screen.InvestHome)
        action(Keys.Action.InvestAdviceCTA)
        // The TipsType slug is recorded here, not its enum name.
        properties(
            Keys.PropertyKeys.Type to type.slug,
        )
    }

    fun tapPortfolioCTA(
        type: Keys.PortfolioCTAType,
        accountType: AnalyticsPortfolioType,
    ) = event(Keys.Event.InvestHome) {
        screen(Keys.Screen.InvestHome)
        action(Keys.Action.PortfolioCTA)
        // Type comes from the enum constant's name. AccountType comes from
        // AnalyticsPortfolioType.toString(), so its text depends on how that type formats itself.
        properties(
            Keys.PropertyKeys.Type to type.name,
            Keys.PropertyKeys.AccountType to accountType.toString(),
        )
    }

    fun tapPortfolioHomeCTA(
        accountType: AnalyticsPortfolioType,
    ): com.velvomex.analytics.api.mixpanel.model.MixpanelEvent {
        return event(Keys.Event.InvestHome) {
            screen(Keys.Screen.InvestHome)
            action(Keys.Action.PortfolioHomeCTA)
            // Unlike tapPortfolioCTA, this records only the account type and has no Type property.
            properties(
                Keys.PropertyKeys.AccountType to accountType.toString(),
            )
        }
    }

    fun tapTFLOCta(): MixpanelEvent {
        return event(Keys.Event.InvestHome) {
            screen(Keys.Screen.InvestHome)
            action(Keys.Action.TapTFLOTile)
        }
    }

    fun tapAiChatCTA(): MixpanelEvent {
        return event(Keys.Event.InvestHome) {
            screen(Keys.Screen.InvestHome)
            action(Keys.Action.AiChatCTA)
        }
    }
}
