/*
 * Builds Mixpanel analytics events for the direct deposit screens, all under the single event name
 * Keys.Event.DirectDeposit. Each public method passes that name and a block to
 * MixpanelBuilders.buildEventFromName. The block runs with a NamedMixpanelEventBuilder as its
 * receiver and calls one private extension, which sets a screen and, for some events, an action
 * taken from the Keys enums. The class holds no state, so one instance can be shared and its
 * methods called in any order.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

class DirectDepositEventFactory {

    /**
     * Each private extension is used by exactly one public method, so editing one changes only
     * that event. Extensions that call both screenName and action describe something done on a
     * screen. Those that call only screenName describe the screen itself.
     */
    private fun NamedMixpanelEventBuilder.applySetupSuccessCta() {
        screenName(name = Keys.Screen.DirectDepositSetupSuccess)
        action(name = Keys.Action.DirectDepositSetupSuccessCTA)
    }

    private fun NamedMixpanelEventBuilder.applySetupSuccess() {
        screenName(name = Keys.Screen.DirectDepositSetupSuccess)
    }

    private fun NamedMixpanelEventBuilder.applySetup() {
        screenName(name = Keys.Screen.DirectDepositSetup)
    }

    private fun NamedMixpanelEventBuilder.applyMethodInfo() {
        screenName(name = Keys.Screen.DirectDepositMethod)
        action(name = Keys.Action.DirectDepositMethodInfo)
    }

    private fun NamedMixpanelEventBuilder.applyMethodPdf() {
        screenName(name = Keys.Screen.DirectDepositMethod)
        action(name = Keys.Action.DirectDepositMethodPDF)
    }

    private fun NamedMixpanelEventBuilder.applyMethodInstantSetup() {
        screenName(name = Keys.Screen.DirectDepositMethod)
        action(name = Keys.Action.DirectDepositMethodInstantSetup)
    }

    private fun NamedMixpanelEventBuilder.applyMethod() {
        screenName(name = Keys.Screen.DirectDepositMethod)
    }

    private fun NamedMixpanelEventBuilder.applyConnectionErrorCta() {
        screenName(name = Keys.Screen.DirectDepositConnectionError)
        action(name = Keys.Action.DirectDepositConnectionErrorCTA)
    }

    private fun NamedMixpanelEventBuilder.applyConnectionError() {
        screenName(name = Keys.Screen.DirectDepositConnectionError)
    }

    /**
     * This sets the DirectDepositHome screen, not DirectDepositConnectionError. The event
     * therefore stays separate from the two connection-error screen events even though the action
     * name mentions a connection error.
     */
    private fun NamedMixpanelEventBuilder.applyHomeConnectionError() {
        screenName(name = Keys.Screen.DirectDepositHome)
        action(name = Keys.Action.DirectDepositHomeConnectionError)
    }

    private fun NamedMixpanelEventBuilder.applyHomeSetUpNew() {
        screenName(name = Keys.Screen.DirectDepositHome)
        action(name = Keys.Action.DirectDepositHomeSetUpNew)
    }

    private fun NamedMixpanelEventBuilder.applyHome() {
        screenName(name = Keys.Screen.DirectDepositHome)
    }

    private fun NamedMixpanelEventBuilder.applySetupContinue() {
        screenName(name = Keys.Screen.DirectDepositSetup)
        action(name = Keys.Action.DirectDepositSetupContinue)
    }

    /**
     * This is screen-only: it sets the same DirectDepositSetupSuccess screen as
     * setupSuccessCtaEvent and differs from it only by having no CTA action.
     */
    fun setupSuccessEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.DirectDeposit) { applySetupSuccess() }

    /**
     * Every public method calls the builder again on each call; nothing is cached in the factory.
     */
    fun setupEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.DirectDeposit) { applySetup() }

    fun methodInfoEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.DirectDeposit) { applyMethodInfo() }

    fun methodPdfEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.DirectDeposit) { applyMethodPdf() }

    fun methodInstantSetupEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.DirectDeposit) { applyMethodInstantSetup() }

    fun methodEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.DirectDeposit) { applyMethod() }

    fun connectionErrorCtaEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.DirectDeposit) { applyConnectionErrorCta() }

    fun connectionErrorEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.DirectDeposit) { applyConnectionError() }

    fun homeConnectionErrorEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.DirectDeposit) { applyHomeConnectionError() }

    fun homeSetUpNewEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.DirectDeposit) { applyHomeSetUpNew() }

    fun homeEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.DirectDeposit) { applyHome() }

    fun setupContinueEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.DirectDeposit) { applySetupContinue() }

    /**
     * This is the CTA counterpart of setupSuccessEvent: the same screen plus the
     * DirectDepositSetupSuccessCTA action.
     */
    fun setupSuccessCtaEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.DirectDeposit) { applySetupSuccessCta() }

    /**
     * The companion named Keys holds every identifier the extensions reference as Keys.X. Each
     * factory in this package declares its own Keys, so nested enums with the same name, such as
     * Event, do not clash between files.
     */
    companion object Keys {
        /**
         * There is a single entry, so all events built here share one name and are told apart only
         * by their screen and action.
         */
        enum class Event : MixpanelIdentity {
            DirectDeposit,
        }

        /**
         * These values go to screenName, and each extension sets exactly one of them.
         */
        enum class Screen : MixpanelIdentity {
            DirectDepositDetails,
            DirectDepositMethod,
            DirectDepositSetup,
            DirectDepositSetupSuccess,
            DirectDepositHome,
            DirectDepositConnectionError,
        }

        /**
         * These values go to action and appear in events only through the extensions above, at
         * most one per event.
         */
        enum class Action : MixpanelIdentity {
            DirectDepositMethodInstantSetup,
            DirectDepositMethodPDF,
            DirectDepositMethodInfo,
            DirectDepositSetupContinue,
            DirectDepositSetupSuccessCTA,
            DirectDepositHomeConnectionError,
            DirectDepositHomeSetUpNew,
            DirectDepositConnectionErrorCTA,
        }
    }
}
