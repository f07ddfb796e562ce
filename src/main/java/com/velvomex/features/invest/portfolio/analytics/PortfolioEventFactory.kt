/*
 * Builds Mixpanel events for the portfolio screen, each tagged with the Portfolio event and the
 * Portfolio screen name. Methods differ in the action they set and the properties they attach.
 * Account types are sent as enum constant names, except in autoInvestEntry, which takes the
 * account type as a raw string.
 */
package com.velvomex.features.invest.portfolio.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.event
import com.velvomex.mobile.shared.analytics.mixpanel.common.model.AccountType

class PortfolioEventFactory {
    fun loadView(accountType: AccountType) = event(Keys.Event.Portfolio) {
        screenName = Keys.Screen.Portfolio
        action = Keys.Action.LoadView
        // For example, AccountType.RoboPersonalBrokerage is sent as the string
        // RoboPersonalBrokerage.
        properties(Keys.PortfolioKeys.AccountType to accountType.name)
    }

    fun tapTile(accountType: AccountType, tileType: String, actionLink: String) = event(Keys.Event.Portfolio) {
        screenName = Keys.Screen.Portfolio
        action = Keys.Action.TapTile
        properties(
            Keys.PortfolioKeys.AccountType to accountType.name,
            Keys.PortfolioKeys.TileType to tileType,
            Keys.PortfolioKeys.ActionLink to actionLink,
        )
    }

    fun tapInvest() = event(Keys.Event.Portfolio) {
        screenName = Keys.Screen.Portfolio
        action = Keys.Action.TapInvest
        // The account type is fixed here rather than passed in, so this event always reports
        // RoboPersonalBrokerage.
        properties(Keys.PortfolioKeys.AccountType to AccountType.RoboPersonalBrokerage.name)
    }

    fun tapSeeAllActivity() = event(Keys.Event.Portfolio) {
        screenName = Keys.Screen.Portfolio
        action = Keys.Action.TapSeeAllActivity
    }

    fun tapSeeAllInvestments() = event(Keys.Event.Portfolio) {
        screenName = Keys.Screen.Portfolio
        action = Keys.Action.TapSeeAllInvestments
    }

    /**
     * Sets only the screen name, with no action or properties.
     */
    fun screen() = event(Keys.Event.Portfolio) {
        screenName = Keys.Screen.Portfolio
    }

    /**
     * accountType is sent exactly as given. type contributes its constant name, for example
     * Paused.
     */
    fun autoInvestEntry(accountType: String, type: Keys.Type) = event(Keys.Event.Portfolio) {
        screenName = Keys.Screen.Portfolio
        action = Keys.Action.AutoInvestContextualEntryPoint
        properties(
            Keys.PortfolioKeys.AccountType to accountType,
            Keys.PortfolioKeys.Type to type.name,
        )
    }

    // Mixpanel identifiers for the portfolio events; each reports its enum constant name.
    companion object Keys {
        enum class Event : MixpanelIdentity {
            Portfolio,
            ;
        }

        enum class Screen : MixpanelIdentity {
            Portfolio,
            ;
        }

        enum class Action : MixpanelIdentity {
            TapSeeAllActivity,
            TapSeeAllInvestments,
            AutoInvestContextualEntryPoint,
            LoadView,
            TapTile,
            TapInvest,
            ;
        }

        enum class PortfolioKeys : MixpanelIdentity {
            AccountType,
            TileType,
            Type,
            ActionLink,
            ;
        }

        enum class Type : MixpanelIdentity {
            Unenrolled,
            Active,
            Paused,
            ;
        }
    }
}
