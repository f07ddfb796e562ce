/*
 * Builds the analytics events for the landing, login and OAuth sign-up screens. Each public create
 * method calls MixpanelBuilders.buildEvent with a name from Keys.Event and hands the builder
 * receiver to a private helper in the Keys companion. The two landing-screen taps use ButtonPress,
 * and the other Mixpanel events use Impression. The helper then sets screen, action and any
 * properties. Logout is the exception: it goes through DatadogEventBuilders with
 * Keys.Action.Logout as its name and returns a DatadogEvent instead of a MixpanelEvent2. The
 * factory holds no state, so its methods can be called in any order.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.landingsignup

import com.velvomex.analytics.api.datadog.DatadogEvent
import com.velvomex.analytics.api.datadog.builders.DatadogEventBuilders
import com.velvomex.analytics.api.datadog.builders.DatadogMixpanelEventBuilder
import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

class LandingSignupEventFactory {
    /**
     * The companion is named Keys, so the nested enums are reached as Keys.Action, Keys.Screen and
     * so on. Its builders are private, so only this class's create methods can use them.
     */
    companion object Keys {
        /**
         * Each helper mutates the builder it is given through apply and returns nothing; the event
         * name was already fixed by the caller's buildEvent call.
         */
        private fun buildLoginFailureEvent(event: NamedMixpanelEventBuilder) {
            event.apply {
                setScreenName(Keys.Screen.OauthActivity)
                setAction(Keys.Action.LoginFailure)
            }
        }

        private fun buildLoginSuccessEvent(event: NamedMixpanelEventBuilder) {
            event.apply {
                setScreenName(Keys.Screen.OauthActivity)
                setAction(Keys.Action.LoginSuccess)
            }
        }

        /**
         * The description is attached unchanged under the Message key; this is the only
         * OauthActivity event that carries any property.
         */
        private fun buildAuthorizationErrorEvent(
            errorDescription: String,
            event: NamedMixpanelEventBuilder,
        ) {
            event.apply {
                setScreenName(Keys.Screen.OauthActivity)
                setAction(Keys.Action.AuthorizationError)
                addProperties(
                    Keys.LandingSignupProperties.Message to errorDescription,
                )
            }
        }

        private fun buildAuthorizationSuccessEvent(event: NamedMixpanelEventBuilder) {
            event.apply {
                setScreenName(Keys.Screen.OauthActivity)
                setAction(Keys.Action.AuthorizationSuccess)
            }
        }

        /**
         * Sets a screen but no action, so this impression differs from the other OauthActivity
         * impressions only by having no action.
         */
        private fun buildOauthImpressionEvent(event: NamedMixpanelEventBuilder) {
            event.apply {
                setScreenName(Keys.Screen.OauthActivity)
            }
        }

        /**
         * androidVersion is an Int while the other three values are strings, so it is added as a
         * number rather than text.
         */
        private fun buildSignUpEvent(
            androidUserAgent: String,
            androidVersion: Int,
            stashAppVersion: String,
            deviceName: String,
            event: NamedMixpanelEventBuilder,
        ) {
            event.apply {
                setScreenName(Keys.Screen.LandingScreen)
                setAction(Keys.Action.SignUp)
                addProperties(
                    Keys.LandingSignupProperties.AndroidUserAgent to androidUserAgent,
                    Keys.LandingSignupProperties.AndroidVersion to androidVersion,
                    Keys.LandingSignupProperties.StashAppVersion to stashAppVersion,
                    Keys.LandingSignupProperties.DeviceName to deviceName,
                )
            }
        }

        /**
         * Login shares the LandingScreen screen and the same four device properties with sign-up,
         * and only the action differs. A change to the property set belongs in both helpers.
         */
        private fun buildLoginEvent(
            androidUserAgent: String,
            androidVersion: Int,
            stashAppVersion: String,
            deviceName: String,
            event: NamedMixpanelEventBuilder,
        ) {
            event.apply {
                setScreenName(Keys.Screen.LandingScreen)
                setAction(Keys.Action.Login)
                addProperties(
                    Keys.LandingSignupProperties.AndroidUserAgent to androidUserAgent,
                    Keys.LandingSignupProperties.AndroidVersion to androidVersion,
                    Keys.LandingSignupProperties.StashAppVersion to stashAppVersion,
                    Keys.LandingSignupProperties.DeviceName to deviceName,
                )
            }
        }

        /**
         * Sign-up start and result both use the OauthSignup screen and carry no properties, so
         * they differ only in action.
         */
        private fun buildSignUpResultEvent(event: NamedMixpanelEventBuilder) {
            event.apply {
                setScreenName(Keys.Screen.OauthSignup)
                setAction(Keys.Action.SignUpResult)
            }
        }

        private fun buildSignUpStartEvent(event: NamedMixpanelEventBuilder) {
            event.apply {
                setScreenName(Keys.Screen.OauthSignup)
                setAction(Keys.Action.SignUpStart)
            }
        }

        // The logout event carries no extra attributes.
        private fun buildLogoutDataDogEvent(event: DatadogMixpanelEventBuilder) {
            event.apply {
            }
        }

        /**
         * Action values serve as Mixpanel actions in the helpers, and Logout also serves as the
         * Datadog event name in createLogoutEvent.
         */
        enum class Action : MixpanelIdentity {
            AuthorizationError,
            AuthorizationSuccess,
            Login,
            LoginFailure,
            LoginSuccess,
            Logout,
            SessionDisconnected,
            SessionFailure,
            SignUp,
            SignUpStart,
            SignUpResult,
        }

        /**
         * Event values are the names passed to MixpanelBuilders.buildEvent; the choice between
         * them is made in each create method, not in the helpers.
         */
        enum class Event : MixpanelIdentity {
            ButtonPress,
            Impression,
        }

        /**
         * Keys for the property pairs given to addProperties: four device fields for landing taps
         * and Message for authorization errors.
         */
        enum class LandingSignupProperties : MixpanelIdentity {
            AndroidUserAgent,
            AndroidVersion,
            StashAppVersion,
            DeviceName,
            Message,
        }

        enum class Screen : MixpanelIdentity {
            LandingScreen,
            OauthActivity,
            OauthSignup,
        }
    }

    /**
     * For example, createSignUpEvent(agent, 33, appVersion, device) yields a ButtonPress event
     * with screen LandingScreen, action SignUp and four properties, AndroidVersion holding 33.
     */
    fun createSignUpEvent(
        androidUserAgent: String,
        androidVersion: Int,
        stashAppVersion: String,
        deviceName: String,
    ): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
            buildSignUpEvent(androidUserAgent, androidVersion, stashAppVersion, deviceName, this)
        }

    fun createLoginEvent(
        androidUserAgent: String,
        androidVersion: Int,
        stashAppVersion: String,
        deviceName: String,
    ): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.ButtonPress) {
            buildLoginEvent(androidUserAgent, androidVersion, stashAppVersion, deviceName, this)
        }

    /**
     * Login failure is an Impression, not a ButtonPress; the same pairing of name and helper
     * repeats for the remaining Mixpanel methods below.
     */
    fun createLoginFailureEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.Impression) {
            buildLoginFailureEvent(this)
        }

    fun createLoginSuccessEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.Impression) {
            buildLoginSuccessEvent(this)
        }

    /**
     * Uses the Datadog builder with Action.Logout as the event name rather than a Keys.Event
     * value, and the helper adds no attributes.
     */
    fun createLogoutEvent(): DatadogEvent =
        DatadogEventBuilders.buildEvent(Keys.Action.Logout) {
            buildLogoutDataDogEvent(this)
        }

    /**
     * errorDescription is passed straight through to the Message property without checks.
     */
    fun createAuthorizationErrorEvent(errorDescription: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.Impression) {
            buildAuthorizationErrorEvent(errorDescription, this)
        }

    fun createAuthorizationSuccessEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.Impression) {
            buildAuthorizationSuccessEvent(this)
        }

    fun createOauthImpressionEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.Impression) {
            buildOauthImpressionEvent(this)
        }

    fun createSignUpResultEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.Impression) {
            buildSignUpResultEvent(this)
        }

    fun createSignUpStartEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.Impression) {
            buildSignUpStartEvent(this)
        }
}
