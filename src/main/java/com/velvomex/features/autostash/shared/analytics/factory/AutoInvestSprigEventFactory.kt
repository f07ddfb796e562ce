/*
 * Builds Sprig analytics events for the auto-invest schedule's amount, frequency and continue
 * actions. Each method names its event with one constant of the nested Event enum. The builder
 * block then marks that event as not a survey event. No state is kept, so the methods can be
 * called in any order.
 */
package com.velvomex.features.autostash.shared.analytics.factory

import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.analytics.api.sprig.model.SprigIdentity
import com.velvomex.analytics.api.sprig.model.builders.event

internal class AutoInvestSprigEventFactory {
    companion object Keys {
        /**
         * Each constant implements SprigIdentity, so it can be passed straight to event as the
         * event's identity.
         */
        enum class Event : SprigIdentity {
            amount_action_autoInvestSchedule,
            frequency_action_autoInvestSchedule,
            continue_action_autoInvestSchedule;

        }
    }

    fun amountEvent(): SprigEvent =
        event(
            Keys.Event.amount_action_autoInvestSchedule
        ) {
            isSurveyEvent = false
        }

    fun frequencyEvent(): SprigEvent =
        event(
            Keys.Event.frequency_action_autoInvestSchedule
        ) {
            isSurveyEvent = false
        }

    fun continueEvent(): SprigEvent =
        event(
            Keys.Event.continue_action_autoInvestSchedule
        ) {
            isSurveyEvent = false
        }
}
