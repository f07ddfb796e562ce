/*
 * Creates auto-stash schedule analytics events and attaches the card number as a property, using a
 * builder extension that runs inside the shared factory's building block.
 */
package com.velvomex.mobile.shared.analytics.braze.setschedule

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.BrazeEventBuilder
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

class SetScheduleEventFactory {

    companion object Keys {
        enum class Event: BrazeIdentity {
            auto_stash_potential_graph_viewed,
            auto_stash_manage_set_schedule_screen_viewed ;
        }

        enum class SetScheduleKeys: BrazeIdentity {
            card_id ;
        }
    }

    /**
     * This is an extension on the builder, so the building-block lambda, whose receiver is that
     * builder, can call it bare. It adds card_id mapped to the given number, for example 7.
     */
    private fun BrazeEventBuilder.applyCardId(cardId: Int) {
        addProperties(Keys.SetScheduleKeys.card_id to cardId)
    }

    fun potentialGraphViewed(cardId: Int): BrazeEvent {
        return BrazeEventFactory.buildEvent(
            event = Keys.Event.auto_stash_potential_graph_viewed,
            eventBuildingBlock = { applyCardId(cardId) },
        )
    }
}
