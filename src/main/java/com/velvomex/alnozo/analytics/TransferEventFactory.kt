/*
 * Builds one analytics event with the library's event builder and tags it with a screen key and an
 * interaction key, all three taken from the enums nested in the companion object.
 */
package com.velvomex.alnozo.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelKey
import com.velvomex.analytics.api.mixpanel.model.builders.event

class TransferEventFactory {
    // ------------------------------------------ Keys -----------------------------------------
    companion object Keys {
        /**
         * Each constant implements MixpanelKey, so the event, screen and interaction builder calls
         * below accept it directly.
         */
        enum class Event : MixpanelKey {
            MoneyMovement
        }

        enum class Screen : MixpanelKey {
            ContextualTransferSelection
        }

        enum class Action : MixpanelKey {
            MoveMoneyStart
        }
    }

    // ------------------------------------- Events -----------------------------------------
    fun transferBottomSheetMoveMoneyTapped() = event(Keys.Event.MoneyMovement) {
        screen(Keys.Screen.ContextualTransferSelection)
        interaction(Keys.Action.MoveMoneyStart)
    }
}
