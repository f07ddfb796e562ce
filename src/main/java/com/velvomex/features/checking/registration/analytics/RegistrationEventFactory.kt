package com.velvomex.features.checking.registration.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.event

/**
 * Builds Mixpanel events for the registration flow.
 */
class RegistrationEventFactory {

    /**
     * Tracking keys for the registration flow.
     */
    companion object Keys {

        /**
         * Event identities.
         */
        enum class Event : MixpanelIdentity {
            /**
             * Both builders in this class use this single event identity. They differ only in the
             * screen and action they set.
             */
            CheckingReg
        }

        /**
         * Screen identities.
         */
        enum class Screen : MixpanelIdentity {
            ValuePropStatementsTile
        }

        /**
         * Action identities.
         */
        enum class Action : MixpanelIdentity {
            ViewStatements
        }
    }

    /**
     * Builds the [Keys.Event.CheckingReg] event for the [Keys.Screen.ValuePropStatementsTile]
     * screen with the [Keys.Action.ViewStatements] action.
     *
     * @return the analytics event to post to Mixpanel
     */
    fun createStatementsViewEvent(): MixpanelEvent2 =
        event(Keys.Event.CheckingReg) {
            // Both events set this same screen.
            setScreenName(Keys.Screen.ValuePropStatementsTile)
            // The action is the only difference between the two events.
            // createStatementsScreenEvent leaves it unset.
            setAction(Keys.Action.ViewStatements)
        }

    /**
     * Builds the [Keys.Event.CheckingReg] event for the [Keys.Screen.ValuePropStatementsTile]
     * screen, without an action.
     *
     * @return the analytics event to post to Mixpanel
     */
    fun createStatementsScreenEvent(): MixpanelEvent2 =
        event(Keys.Event.CheckingReg) {
            setScreenName(Keys.Screen.ValuePropStatementsTile)
        }
}
