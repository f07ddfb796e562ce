/*
 * Builds the analytics events for the auto-stash hub screen. Each public method asks
 * MixpanelBuilders for an event named AutoStash and passes a builder lambda that hands the builder
 * to a private apply helper. That helper stamps the AutoStashHub screen and one action. The three
 * events differ only in their action, and only the auto-invest event also carries the account
 * type.
 */
package com.velvomex.features.autostash.home.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder
import com.velvomex.features.autostash.repo.domain.StashAccountType

internal class AutoInvestHubEventFactory {

    companion object Keys {

        enum class Property : MixpanelIdentity {
            AccountType,
        }

        enum class Screen : MixpanelIdentity {
            AutoStashHub,
        }

        enum class Action : MixpanelIdentity {
            LoadView,

            AutoInvestCTA,
            AutoAddCashCTA,
        }

        enum class Event : MixpanelIdentity {
            AutoStash,
        }
    }

    fun autoInvestEvent(accountType: StashAccountType): MixpanelEvent2 {
        // Inside the builder lambda, this is the NamedMixpanelEventBuilder, which is passed on so
        // the helper can fill in the screen, action and property.
        return MixpanelBuilders.buildEvent(Keys.Event.AutoStash) { applyAutoInvestCta(accountType, this) }
    }

    fun autoAddCashEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.AutoStash) { applyAutoAddCashCta(this) }
    }

    fun loadViewEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.AutoStash) { applyLoadView(this) }
    }

    /**
     * All three helpers set the same screen, so changing the screen key changes every event this
     * class emits.
     */
    private fun applyAutoInvestCta(accountType: StashAccountType, event: NamedMixpanelEventBuilder) {
        event.setScreenName(AutoInvestHubEventFactory.Keys.Screen.AutoStashHub)
        event.setAction(AutoInvestHubEventFactory.Keys.Action.AutoInvestCTA)
        // Only this event adds a property, and its value is the account type's name string.
        event.addProperties(AutoInvestHubEventFactory.Keys.Property.AccountType to accountType.name)
    }

    private fun applyAutoAddCashCta(event: NamedMixpanelEventBuilder) {
        event.setScreenName(AutoInvestHubEventFactory.Keys.Screen.AutoStashHub)
        event.setAction(AutoInvestHubEventFactory.Keys.Action.AutoAddCashCTA)
    }

    private fun applyLoadView(event: NamedMixpanelEventBuilder) {
        event.setScreenName(AutoInvestHubEventFactory.Keys.Screen.AutoStashHub)
        event.setAction(AutoInvestHubEventFactory.Keys.Action.LoadView)
    }
}
