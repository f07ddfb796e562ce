/*
 * Builds the Mixpanel events for the auto-invest management screen, one method per user action.
 * Every method calls MixpanelBuilders.buildEvent with the AutoInvest event, sets the
 * AutoInvestManagement screen and an action, and adds at most one property. The enums in the
 * companion supply every identity, so callers pass only the account type, investment type or
 * setting key that an event needs. The factory holds no state, so its methods can be called in any
 * order.
 */
package com.velvomex.features.autostash.setschedule.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.features.autostash.repo.domain.model.setschedule.InvestmentType
import com.velvomex.internal.models.StashAccountType

class AutoInvestManagementEventFactory {

    /**
     * The account type is recorded through its name property.
     */
    fun loadViewEvent(accountType: StashAccountType) = MixpanelBuilders.buildEvent(Keys.Event.AutoInvest) {
        setScreenName(Keys.Screen.AutoInvestManagement)
        setAction(Keys.Action.LoadView)
        addProperties(Keys.Property.AccountType to accountType.name)
    }

    /**
     * The three edit events share the EditCTA action and differ only in the SettingType property
     * (Frequency here, NextExecution and FundingSource below), so analysis must read that property
     * to tell them apart.
     */
    fun editFrequencyEvent() = MixpanelBuilders.buildEvent(Keys.Event.AutoInvest) {
        setScreenName(Keys.Screen.AutoInvestManagement)
        setAction(Keys.Action.EditCTA)
        // SettingTypeKeys does not override toString, so the value is the constant's declared
        // name, e.g. "Frequency".
        addProperties(Keys.Property.SettingType to SettingTypeKeys.Frequency.toString())
    }

    fun editNextExecutionEvent() = MixpanelBuilders.buildEvent(Keys.Event.AutoInvest) {
        setScreenName(Keys.Screen.AutoInvestManagement)
        setAction(Keys.Action.EditCTA)
        addProperties(Keys.Property.SettingType to SettingTypeKeys.NextExecution.toString())
    }

    fun editFundingSourceEvent() = MixpanelBuilders.buildEvent(Keys.Event.AutoInvest) {
        setScreenName(Keys.Screen.AutoInvestManagement)
        setAction(Keys.Action.EditCTA)
        addProperties(Keys.Property.SettingType to SettingTypeKeys.FundingSource.toString())
    }

    /**
     * The caller picks the key, so one ToggleAutoInvestCTA action can carry any SettingTypeKeys
     * constant, such as Pause or Resume.
     */
    fun toggleAutoInvestEvent(type: SettingTypeKeys) = MixpanelBuilders.buildEvent(Keys.Event.AutoInvest) {
        setScreenName(Keys.Screen.AutoInvestManagement)
        setAction(Keys.Action.ToggleAutoInvestCTA)
        addProperties(Keys.Property.SettingType to type.toString())
    }

    /**
     * This event and the invalid funding source event carry only a screen and an action, with no
     * property.
     */
    fun resumePauseBannerEvent() = MixpanelBuilders.buildEvent(Keys.Event.AutoInvest) {
        setScreenName(Keys.Screen.AutoInvestManagement)
        setAction(Keys.Action.ResumePauseBannerCTA)
    }

    fun invalidFundingSourceEvent() = MixpanelBuilders.buildEvent(Keys.Event.AutoInvest) {
        setScreenName(Keys.Screen.AutoInvestManagement)
        setAction(Keys.Action.InvalidFundingSourceCTA)
    }

    /**
     * The set and edit allocation events both tag the investment type name, and only their action
     * tells them apart.
     */
    fun setAllocationEvent(investmentType: InvestmentType) = MixpanelBuilders.buildEvent(Keys.Event.AutoInvest) {
        setScreenName(Keys.Screen.AutoInvestManagement)
        setAction(Keys.Action.SetAllocationCTA)
        addProperties(Keys.Property.InvestmentType to investmentType.name)
    }

    fun editAllocationEvent(investmentType: InvestmentType) = MixpanelBuilders.buildEvent(Keys.Event.AutoInvest) {
        setScreenName(Keys.Screen.AutoInvestManagement)
        setAction(Keys.Action.EditAllocationCTA)
        addProperties(Keys.Property.InvestmentType to investmentType.name)
    }

    fun exploreInvestmentsEvent() = MixpanelBuilders.buildEvent(Keys.Event.AutoInvest) {
        setScreenName(Keys.Screen.AutoInvestManagement)
        setAction(Keys.Action.ExploreInvestmentsCTA)
    }

    fun informationEvent() = MixpanelBuilders.buildEvent(Keys.Event.AutoInvest) {
        setScreenName(Keys.Screen.AutoInvestManagement)
        setAction(Keys.Action.InformationCTA)
    }

    fun moreMenuEvent() = MixpanelBuilders.buildEvent(Keys.Event.AutoInvest) {
        setScreenName(Keys.Screen.AutoInvestManagement)
        setAction(Keys.Action.MoreMenuCTA)
    }

    /**
     * The companion is named, so call sites write Keys.Event and the like. Each enum implements
     * MixpanelIdentity, so its constants can be passed as identities.
     */
    companion object Keys {

        enum class Event : MixpanelIdentity {
            AutoInvest
        }

        enum class Screen : MixpanelIdentity {
            AutoInvestManagement
        }

        enum class Property : MixpanelIdentity {
            AccountType,
            SettingType,
            InvestmentType
        }

        enum class Action : MixpanelIdentity {
            LoadView,
            SetAllocationCTA,
            EditAllocationCTA,
            ExploreInvestmentsCTA,
            InformationCTA,
            MoreMenuCTA,
            ToggleAutoInvestCTA,
            EditCTA,
            ResumePauseBannerCTA,
            InvalidFundingSourceCTA
        }
    }
}
