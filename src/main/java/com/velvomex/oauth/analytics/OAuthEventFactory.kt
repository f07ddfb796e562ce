/*
 * Builds Mixpanel analytics events for the OAuth flow, with one public create method per step or
 * outcome. Every create method calls MixpanelBuilders.buildEvent with the same event name,
 * Keys.Event.OAuthManager, plus a lambda that runs with the builder as its receiver. That lambda
 * passes the builder to a private apply helper, so the Action property, not the event name, tells
 * the steps apart. Each helper sets one Action, usually a Screen, and any properties specific to
 * that step. The factory holds no state, so its methods can be called in any order, and the caller
 * decides what to do with each returned event.
 */
package com.velvomex.oauth.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

/**
 * Factory for creating OAuthManager analytic events and tracking
 * key properties and values
 */
class OAuthEventFactory {

    /**
     * Inside the lambda, this is the NamedMixpanelEventBuilder that buildEvent supplies; passing
     * it on keeps property logic in the apply helpers and out of event construction.
     */
    fun createBackPressEvent(screenName: Keys.Screen) = MixpanelBuilders.buildEvent(
        eventName = Keys.Event.OAuthManager,
        addEventProperties = { applyBackPress(screenName, this) }
    )

    /**
     * Takes no screen, so this event carries the browser package, its version and the URL but no
     * screen name.
     */
    fun createBrowserIntentLaunchedEvent(
        packageName: String,
        version: String,
        url: String
    ) = MixpanelBuilders.buildEvent(
        eventName = Keys.Event.OAuthManager,
        addEventProperties = {
            applyBrowserIntentLaunched(packageName, version, url, this)
        }
    )


    /**
     * Produces an event with only the OnBrowserMissing action: no screen name and no extra
     * properties.
     */
    fun createBrowserMissingEvent() = MixpanelBuilders.buildEvent(
        eventName = Keys.Event.OAuthManager,
        addEventProperties = { applyBrowserMissing(this) }
    )

    /**
     * The message may be null; the helper turns null into an empty string, so the Message property
     * is still added.
     */
    fun createGetTokenExceptionEvent(
        screenName: Keys.Screen,
        message: String?
    ) = MixpanelBuilders.buildEvent(
        eventName = Keys.Event.OAuthManager,
        addEventProperties = { applyGetTokenException(screenName, message, this) }
    )

    fun createGetTokenSuccessEvent(
        screenName: Keys.Screen
    ) = MixpanelBuilders.buildEvent(
        eventName = Keys.Event.OAuthManager,
        addEventProperties = { applyGetTokenSuccess(screenName, this) }
    )

    /**
     * Matches createAuthorizationResultErrorEvent in inputs and properties; only the Action value
     * differs, so the two cases are told apart by action.
     */
    fun createAuthorizationResultHodorErrorEvent(
        screenName: Keys.Screen,
        message: String?
    ) = MixpanelBuilders.buildEvent(
        eventName = Keys.Event.OAuthManager,
        addEventProperties = { applyAuthorizationResultHodorError(screenName, message, this) }
    )

    /**
     * The state string is non-null and recorded unchanged under SessionState, the same key that
     * createSetOauthSessionStateEvent and createLaunchAuthenticationEvent use.
     */
    fun createOnStopEvent(
        screenName: Keys.Screen,
        state: String
    ) = MixpanelBuilders.buildEvent(
        eventName = Keys.Event.OAuthManager,
        addEventProperties = { applyOnStop(screenName, state, this) }
    )

    fun createSetOauthSessionStateEvent(
        screenName: Keys.Screen,
        state: String
    ) = MixpanelBuilders.buildEvent(
        eventName = Keys.Event.OAuthManager,
        addEventProperties = { applySetOauthSessionState(screenName, state, this) }
    )

    fun createInitializeEvent(
        screenName: Keys.Screen
    ) = MixpanelBuilders.buildEvent(
        eventName = Keys.Event.OAuthManager,
        addEventProperties = { applyInitialize(screenName, this) }
    )

    /**
     * Takes a session state, unlike createLaunchAuthorizationEvent, which records only screen and
     * action.
     */
    fun createLaunchAuthenticationEvent(
        screenName: Keys.Screen,
        state: String
    ) = MixpanelBuilders.buildEvent(
        eventName = Keys.Event.OAuthManager,
        addEventProperties = { applyLaunchAuthentication(screenName, state, this) }
    )

    fun createLaunchAuthorizationEvent(
        screenName: Keys.Screen
    ) = MixpanelBuilders.buildEvent(
        eventName = Keys.Event.OAuthManager,
        addEventProperties = { applyLaunchAuthorization(screenName, this) }
    )

    /**
     * Records a numeric Code next to the Message; for example, code 2 with a null message gives
     * Code=2 and Message set to an empty string.
     */
    fun createAuthorizationResultExceptionEvent(
        screenName: Keys.Screen,
        code: Int,
        message: String?
    ) = MixpanelBuilders.buildEvent(
        eventName = Keys.Event.OAuthManager,
        addEventProperties = { applyAuthorizationResultException(screenName, code, message, this) }
    )

    /**
     * A null sessionType is stored as an empty string, so callers cannot tell whether the type was
     * missing or empty.
     */
    fun createAuthorizationResultSuccessEvent(
        screenName: Keys.Screen,
        sessionType: String?
    ) = MixpanelBuilders.buildEvent(
        eventName = Keys.Event.OAuthManager,
        addEventProperties = {
            applyAuthorizationResultSuccess(screenName, sessionType, this)
        }
    )

    fun createAuthorizationResultErrorEvent(
        screenName: Keys.Screen,
        message: String?
    ) = MixpanelBuilders.buildEvent(
        eventName = Keys.Event.OAuthManager,
        addEventProperties = { applyAuthorizationResultError(screenName, message, this) }
    )

    /**
     * with(named) makes the builder the receiver, so the setScreenName, setAction and
     * addProperties calls below go to the builder that buildEvent passed in.
     */
    private fun applyBackPress(
        screen: Keys.Screen,
        named: NamedMixpanelEventBuilder
    ) = with(named) {

        setScreenName(screen)
        setAction(Keys.Action.OnAuthorizationResultBackPress)
    }

    private fun applyBrowserIntentLaunched(
        packageName: String,
        version: String,
        url: String,
        named: NamedMixpanelEventBuilder
    ) = with(named) {
        // No setScreenName call here, so browser events are not tied to a screen.
        setAction(Keys.Action.OnBrowserIntentLaunched)
        // Package name, version and URL are added in one addProperties call as key-to-value pairs.
        addProperties(
            Keys.Properties.BrowserSelected to packageName,
            Keys.Properties.BrowserVersion to version,
            Keys.Properties.AuthUrl to url
        )
    }

    private fun applyBrowserMissing(
        named: NamedMixpanelEventBuilder
    ) = with(named) {
        setAction(Keys.Action.OnBrowserMissing)
    }

    private fun applyGetTokenException(
        screen: Keys.Screen,
        message: String?,
        named: NamedMixpanelEventBuilder
    ) = with(named) {

        setScreenName(screen)
        setAction(Keys.Action.GetTokenException)
        addProperties(Keys.Properties.Message to message.orEmpty())
    }

    private fun applyGetTokenSuccess(
        screen: Keys.Screen,
        named: NamedMixpanelEventBuilder
    ) = with(named) {

        setScreenName(screen)
        setAction(Keys.Action.GetTokenSuccess)
    }

    private fun applyAuthorizationResultHodorError(
        screen: Keys.Screen,
        message: String?,
        named: NamedMixpanelEventBuilder
    ) = with(named) {

        setScreenName(screen)
        setAction(Keys.Action.OnAuthorizationResultHodorError)
        addProperties(Keys.Properties.Message to message.orEmpty())
    }

    private fun applyOnStop(
        screen: Keys.Screen,
        sessionState: String,
        named: NamedMixpanelEventBuilder
    ) = with(named) {

        // The session state is non-null, so it is added without orEmpty, unlike the nullable
        // message and session type fields.
        setScreenName(screen)
        setAction(Keys.Action.OnStop)
        addProperties(Keys.Properties.SessionState to sessionState)
    }

    private fun applySetOauthSessionState(
        screen: Keys.Screen,
        sessionState: String,
        named: NamedMixpanelEventBuilder
    ) = with(named) {

        setScreenName(screen)
        setAction(Keys.Action.SetOauthSessionState)
        addProperties(Keys.Properties.SessionState to sessionState)
    }

    private fun applyInitialize(
        screen: Keys.Screen,
        named: NamedMixpanelEventBuilder
    ) = with(named) {

        setScreenName(screen)
        setAction(Keys.Action.Initialize)
    }

    private fun applyLaunchAuthentication(
        screen: Keys.Screen,
        sessionState: String,
        named: NamedMixpanelEventBuilder
    ) = with(named) {

        setScreenName(screen)
        setAction(Keys.Action.LaunchAuthentication)
        addProperties(Keys.Properties.SessionState to sessionState)
    }

    private fun applyLaunchAuthorization(
        screen: Keys.Screen,
        named: NamedMixpanelEventBuilder
    ) = with(named) {

        setScreenName(screen)
        setAction(Keys.Action.LaunchAuthorization)
    }

    private fun applyAuthorizationResultException(
        screen: Keys.Screen,
        code: Int,
        message: String?,
        named: NamedMixpanelEventBuilder
    ) = with(named) {

        setScreenName(screen)
        setAction(Keys.Action.OnAuthorizationResultException)
        // Int and String values go into the same addProperties call, so the Code value stays
        // numeric.
        addProperties(
            Keys.Properties.Code to code,
            Keys.Properties.Message to message.orEmpty()
        )
    }

    private fun applyAuthorizationResultSuccess(
        screen: Keys.Screen,
        sessionType: String?,
        named: NamedMixpanelEventBuilder
    ) = with(named) {

        setScreenName(screen)
        setAction(Keys.Action.OnAuthorizationResultSuccess)
        addProperties(Keys.Properties.SessionType to sessionType.orEmpty())
    }

    private fun applyAuthorizationResultError(
        screen: Keys.Screen,
        message: String?,
        named: NamedMixpanelEventBuilder
    ) = with(named) {
        setScreenName(screen)
        setAction(Keys.Action.OnAuthorizationResultError)
        addProperties(Keys.Properties.Message to message.orEmpty())
    }

    /**
     * The companion is named Keys, so the create methods refer to Keys.Event, Keys.Screen,
     * Keys.Action and Keys.Properties; each nested enum implements MixpanelIdentity so it can be
     * handed to the Mixpanel builders.
     */
    companion object Keys {

        /**
         * The mixpanel event(s) created by this factory.
         */
        enum class Event : MixpanelIdentity {
            /**
             * The only event name; every create method above uses it.
             */
            OAuthManager
        }

        /**
         * The screen(s) associated with mixpanel events
         */
        enum class Screen : MixpanelIdentity {
            Welcome,
            SignUp,
            Unknown
        }

        /**
         * The actions that accompany mixpanel events created by
         * this factory.
         */
        enum class Action : MixpanelIdentity {
            /**
             * Each create method sets exactly one of these through setAction.
             */
            Initialize,
            SetOauthSessionState,
            OnCustomTabsConnectionSuccess,
            OnAuthorizationResultSuccess,
            OnAuthorizationResultError,
            OnAuthorizationResultBackPress,
            OnAuthorizationResultHodorError,
            OnAuthorizationResultException,
            GetTokenSuccess,
            GetTokenException,
            LaunchAuthentication,
            LaunchAuthorization,
            OnStop,
            OnBrowserIntentLaunched,
            OnBrowserMissing
        }

        /**
         * The event properties that accompany mixpanel events created
         * by this factory.
         */
        enum class Properties : MixpanelIdentity {
            /**
             * Keys for addProperties pairs. Which ones appear depends on the action; for example,
             * BrowserSelected, BrowserVersion and AuthUrl are added only with
             * OnBrowserIntentLaunched.
             */
            Code,
            Message,
            SessionType,
            SessionState,
            BrowserSelected,
            BrowserVersion,
            AuthUrl
        }
    }
}
