/*
 * Builds Mixpanel analytics events that report the outcome of each startup step run from the
 * splash screen. Those steps are the version check, launch info, customer question, user bank,
 * manifest and nudata. Each step has a success method and a failure method, and every method
 * passes Event.Splash to MixpanelBuilders.buildEvent and sets Screen.Splash plus exactly one
 * Action. Failure events attach the caller's message under the Message property. Success events
 * carry no properties, except the version check, which records its boolean result. The factory
 * holds no state, so methods can be called in any order.
 */
package com.velvomex.repo.main.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders

class EssentialDataEventFactory {

    /**
     * Enum constants implement MixpanelIdentity so they can be handed to the builder as event,
     * screen, action and property identifiers.
     */
    companion object Keys {

        enum class Screen : MixpanelIdentity {
            Splash,
            Unknown,
        }

        enum class Event : MixpanelIdentity {
            Splash,
        }

        /**
         * The Action constants form one success/failure pair per startup step, and each factory
         * method below selects exactly one of them.
         */
        enum class Action : MixpanelIdentity {
            OnVersionEnabledSuccess,
            OnVersionEnabledFailure,
            OnLaunchInfoSuccess,
            OnLaunchInfoFailure,
            OnCustomerQuestionSuccess,
            OnCustomerQuestionFailure,
            OnUserBankSuccess,
            OnUserBankFailure,
            OnManifestSuccess,
            OnManifestFailure,
            OnNudataSuccess,
            OnNudataFailure,
        }

        /**
         * Keys for the name/value pairs passed to addProperties.
         */
        enum class Properties : MixpanelIdentity {
            Code,
            Message,
            SessionType,
            IsVersionEnabled,
        }
    }

    /**
     * The boolean is recorded as given, so a disabled version is still logged as IsVersionEnabled
     * false rather than omitted.
     */
    fun versionEnabledSuccessEvent(isVersionEnabled: Boolean): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.Splash) {
            setScreenName(Keys.Screen.Splash)
            setAction(Keys.Action.OnVersionEnabledSuccess)
            addProperties(Keys.Properties.IsVersionEnabled to isVersionEnabled)
        }
    }

    /**
     * orEmpty turns a null message into an empty string, so the Message property is present even
     * when the failure had no text.
     */
    fun versionEnabledFailureEvent(message: String?): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.Splash) {
            setScreenName(Keys.Screen.Splash)
            setAction(Keys.Action.OnVersionEnabledFailure)
            addProperties(Keys.Properties.Message to message.orEmpty())
        }
    }

    /**
     * Launch info success adds only the screen and action, with no properties.
     */
    fun launchInfoSuccessEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.Splash) {
            setScreenName(Keys.Screen.Splash)
            setAction(Keys.Action.OnLaunchInfoSuccess)
        }
    }

    fun launchInfoFailureEvent(message: String?): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.Splash) {
            setScreenName(Keys.Screen.Splash)
            setAction(Keys.Action.OnLaunchInfoFailure)
            addProperties(Keys.Properties.Message to message.orEmpty())
        }
    }

    fun customerQuestionSuccessEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.Splash) {
            setScreenName(Keys.Screen.Splash)
            setAction(Keys.Action.OnCustomerQuestionSuccess)
        }
    }

    fun customerQuestionFailureEvent(message: String?): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.Splash) {
            setScreenName(Keys.Screen.Splash)
            setAction(Keys.Action.OnCustomerQuestionFailure)
            addProperties(Keys.Properties.Message to message.orEmpty())
        }
    }

    fun userBankSuccessEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.Splash) {
            setScreenName(Keys.Screen.Splash)
            setAction(Keys.Action.OnUserBankSuccess)
        }
    }

    fun userBankFailureEvent(message: String?): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.Splash) {
            setScreenName(Keys.Screen.Splash)
            setAction(Keys.Action.OnUserBankFailure)
            addProperties(Keys.Properties.Message to message.orEmpty())
        }
    }

    /**
     * Manifest success follows the same property-free pattern as the other success events.
     */
    fun manifestSuccessEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.Splash) {
            setScreenName(Keys.Screen.Splash)
            setAction(Keys.Action.OnManifestSuccess)
        }
    }

    fun manifestFailureEvent(message: String?): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.Splash) {
            setScreenName(Keys.Screen.Splash)
            setAction(Keys.Action.OnManifestFailure)
            addProperties(Keys.Properties.Message to message.orEmpty())
        }
    }

    fun nudataSuccessEvent(): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.Splash) {
            setScreenName(Keys.Screen.Splash)
            setAction(Keys.Action.OnNudataSuccess)
        }
    }

    /**
     * As with the other failure events, a null message is recorded as an empty Message value.
     */
    fun nudataFailureEvent(message: String?): MixpanelEvent2 {
        return MixpanelBuilders.buildEvent(Keys.Event.Splash) {
            setScreenName(Keys.Screen.Splash)
            setAction(Keys.Action.OnNudataFailure)
            addProperties(Keys.Properties.Message to message.orEmpty())
        }
    }
}
