/*
 * Builds Mixpanel events for the spending budget screen and its success screen, all under one
 * SpendingBudget event key. Each stateless method sets a screen key, and only the tap methods add
 * an action key, so views carry none.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelKey
import com.velvomex.analytics.api.mixpanel.model.builders.event

/**
 * Builds the Mixpanel events for the spending budget screens.
 * Every event is `SpendingBudget`; they are told apart by screen and action.
 */
class SpendingBudgetEventFactory {
    companion object Keys {
        enum class Action : MixpanelKey {
            SpendingBudgetSet,
            SpendingBudgetOff,
            SpendingBudgetSuccessCTA;
        }

        enum class Event : MixpanelKey {
            SpendingBudget;
        }

        enum class Screen : MixpanelKey {
            /**
             * This Screen constant has the same name as the Event constant SpendingBudget, but it
             * is a separate key of a different enum.
             */
            SpendingBudget,
            SpendingBudgetSuccess;
        }
    }

    // ── SpendingBudget screen ────────────────────────────────────────

    fun screenViewed() = event(Keys.Event.SpendingBudget) {
        screen(Keys.Screen.SpendingBudget)
    }

    fun setBudgetTapped() = event(Keys.Event.SpendingBudget) {
        screen(Keys.Screen.SpendingBudget)
        action(Keys.Action.SpendingBudgetSet)
    }

    /**
     * Stopping the alert is recorded with the SpendingBudgetOff action, which keeps it distinct
     * from setting a budget on the same screen.
     */
    fun stopAlertTapped() = event(Keys.Event.SpendingBudget) {
        screen(Keys.Screen.SpendingBudget)
        action(Keys.Action.SpendingBudgetOff)
    }

    // ── SpendingBudgetSuccess screen ─────────────────────────────────

    fun confirmationScreenViewed() = event(Keys.Event.SpendingBudget) {
        screen(Keys.Screen.SpendingBudgetSuccess)
    }

    fun successCtaTapped() = event(Keys.Event.SpendingBudget) {
        screen(Keys.Screen.SpendingBudgetSuccess)
        action(Keys.Action.SpendingBudgetSuccessCTA)
    }
}
