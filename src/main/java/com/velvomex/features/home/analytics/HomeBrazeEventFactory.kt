/*
 * Builds the Braze event for a view of the simplified home screen, taking its identity from a
 * BrazeIdentity enum constant kept in the Keys companion.
 */
package com.velvomex.features.home.analytics

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

class HomeBrazeEventFactory {

    fun buildHomeScreenViewedEvent(): BrazeEvent = BrazeEventFactory.buildEvent(
        event = Event.simplified_home_screen_viewed,
    )

    companion object Keys {
        enum class Event : BrazeIdentity { simplified_home_screen_viewed }
    }
}
