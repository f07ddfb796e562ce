/*
 * Builds the onboarding bank-link analytics events, and all five use the single BankLink event
 * key. Each public method passes that key to MixpanelBuilders.buildEvent with a lambda that calls
 * one private filler. The filler sets the outcome as the action and the Onboarding name as the
 * origin. Only the two appear events add a LinkType property, naming Micros or Plaid. No method in
 * this class sets a screen name.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.onboarding

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

class OnboardingBankLinkEventFactory {
    companion object Keys {
        enum class Action : MixpanelIdentity {
            Appear,
            Success,
            Failed,
            Skipped,
        }

        enum class Event : MixpanelIdentity {
            BankLink,
        }

        enum class LinkType : MixpanelIdentity {
            Micros,
            Plaid,
        }

        enum class Origin : MixpanelIdentity {
            Onboarding,
        }

        enum class Property : MixpanelIdentity {
            LinkType,
        }
    }

    fun bankLinkFailed(): MixpanelEvent2 {
        // The failed, skipped and success events differ only in the action their fillers set. The
        // caller records the outcome by choosing which method to call.
        return MixpanelBuilders.buildEvent(
            Keys.Event.BankLink,
        ) { fillFailed() }
    }

    fun bankLinkSkipped(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(
            Keys.Event.BankLink,
        ) { fillSkipped() }
    }

    fun bankLinkSuccess(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(
            Keys.Event.BankLink,
        ) { fillSuccess() }
    }

    fun bankLinkAppearMicros(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(
            Keys.Event.BankLink,
        ) { fillAppearMicros() }
    }

    fun bankLinkAppearPlaid(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(
            Keys.Event.BankLink,
        ) { fillAppearPlaid() }
    }

///////////////////////////////////////////////////////////////////////////
// Fillers
///////////////////////////////////////////////////////////////////////////

    private fun NamedMixpanelEventBuilder.fillFailed() {
        setAction(Keys.Action.Failed)
        // setOrigin receives a string, so the enum's name "Onboarding" is passed. setAction, by
        // contrast, receives the identity itself.
        setOrigin(Keys.Origin.Onboarding.name)
    }

    private fun NamedMixpanelEventBuilder.fillSkipped() {
        setAction(Keys.Action.Skipped)
        setOrigin(Keys.Origin.Onboarding.name)
    }

    private fun NamedMixpanelEventBuilder.fillSuccess() {
        setAction(Keys.Action.Success)
        setOrigin(Keys.Origin.Onboarding.name)
    }

    private fun NamedMixpanelEventBuilder.fillAppearMicros() {
        setAction(Keys.Action.Appear)
        setOrigin(Keys.Origin.Onboarding.name)
        // The property key is the LinkType identity, but the value is the plain enum name:
        // "Micros" here and "Plaid" in fillAppearPlaid.
        addProperties(Keys.Property.LinkType to Keys.LinkType.Micros.name)
    }

    private fun NamedMixpanelEventBuilder.fillAppearPlaid() {
        setAction(Keys.Action.Appear)
        setOrigin(Keys.Origin.Onboarding.name)
        addProperties(Keys.Property.LinkType to Keys.LinkType.Plaid.name)
    }
}
