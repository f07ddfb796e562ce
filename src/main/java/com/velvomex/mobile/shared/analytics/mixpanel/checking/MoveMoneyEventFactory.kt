/*
 * Builds Mixpanel events for the move money screen, all under the event name Keys.Event.MoveMoney
 * and the single screen Keys.Screen.MoveMoney. Each public method hands the event name and a block
 * to MixpanelBuilders.buildEventFromName. The block calls one private builder extension, which
 * always sets the screen and, for all events but one, an action. The factory has no fields, so its
 * methods can be called in any order and from a shared instance.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

class MoveMoneyEventFactory {

    /**
     * This is the only extension here that sets no action. It backs moveMoneyEvent, which
     * describes the screen itself.
     */
    private fun NamedMixpanelEventBuilder.applyMoveMoneyEvent() {
        screenName(name = Keys.Screen.MoveMoney)
    }

    /**
     * All the remaining extensions share the MoveMoney screen, so the action alone tells these
     * eight events apart.
     */
    private fun NamedMixpanelEventBuilder.applyAtm() {
        screenName(name = Keys.Screen.MoveMoney)
        action(name = Keys.Action.MoveMoneyATM)
    }

    private fun NamedMixpanelEventBuilder.applyCashLoading() {
        screenName(name = Keys.Screen.MoveMoney)
        action(name = Keys.Action.MoveMoneyCashLoading)
    }

    private fun NamedMixpanelEventBuilder.applyCopyAccountNumber() {
        screenName(name = Keys.Screen.MoveMoney)
        action(name = Keys.Action.MoveMoneyCopyAccountNumber)
    }

    private fun NamedMixpanelEventBuilder.applyCopyRoutingNumber() {
        screenName(name = Keys.Screen.MoveMoney)
        action(name = Keys.Action.MoveMoneyCopyRoutingNumber)
    }

    private fun NamedMixpanelEventBuilder.applyDepositCheck() {
        screenName(name = Keys.Screen.MoveMoney)
        action(name = Keys.Action.MoveMoneyDepositCheck)
    }

    private fun NamedMixpanelEventBuilder.applyDd() {
        screenName(name = Keys.Screen.MoveMoney)
        action(name = Keys.Action.MoveMoneyDD)
    }

    private fun NamedMixpanelEventBuilder.applyRecurringTransfer() {
        screenName(name = Keys.Screen.MoveMoney)
        action(name = Keys.Action.MoveMoneyRecurringTransfer)
    }

    private fun NamedMixpanelEventBuilder.applyTransfer() {
        screenName(name = Keys.Screen.MoveMoney)
        action(name = Keys.Action.MoveMoneyTransfer)
    }

    /**
     * Inside the block, the receiver is the NamedMixpanelEventBuilder supplied by
     * buildEventFromName, which is why applyAtm can be called without a qualifier.
     */
    fun atmEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.MoveMoney) { applyAtm() }

    fun cashLoadingEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.MoveMoney) { applyCashLoading() }

    fun copyAccountNumberEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.MoveMoney) { applyCopyAccountNumber() }

    fun copyRoutingNumberEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.MoveMoney) { applyCopyRoutingNumber() }

    fun depositCheckEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.MoveMoney) { applyDepositCheck() }

    fun ddEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.MoveMoney) { applyDd() }

    fun recurringTransferEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.MoveMoney) { applyRecurringTransfer() }

    fun transferEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.MoveMoney) { applyTransfer() }

    /**
     * This event sets only the screen. It is declared after the action events but does not depend
     * on them.
     */
    fun moveMoneyEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEventFromName(name = Keys.Event.MoveMoney) { applyMoveMoneyEvent() }

    /**
     * Event and Screen each contain an entry named MoveMoney. They are separate enum types, so
     * Keys.Event.MoveMoney and Keys.Screen.MoveMoney are distinct values despite the shared name.
     */
    companion object Keys {
        enum class Event : MixpanelIdentity {
            MoveMoney,
        }

        enum class Screen : MixpanelIdentity {
            MoveMoney,
        }

        /**
         * Each entry is set by exactly one extension and reaches exactly one public method. For
         * example, MoveMoneyDD is set by applyDd and reaches ddEvent.
         */
        enum class Action : MixpanelIdentity {
            MoveMoneyATM,
            MoveMoneyDD,
            MoveMoneyDepositCheck,
            MoveMoneyRecurringTransfer,
            MoveMoneyTransfer,
            MoveMoneyCopyAccountNumber,
            MoveMoneyCopyRoutingNumber,
            MoveMoneyCashLoading,
        }
    }
}
