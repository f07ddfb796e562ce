/*
 * Builds the Braze event that is logged when the simplified home screen is viewed. Its name comes
 * from the single constant in Keys.Event.
 */
package com.velvomex.features.simplehome.analytics

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeEventName
import com.velvomex.analytics.api.braze.builders.BrazeEventBuilders

/**
 * Builds the Braze event for the Simple Home screen.
 */
class SimpleHomeBrazeEventFactory {
    fun createHomeScreenViewedEvent(): BrazeEvent =
        BrazeEventBuilders.buildEvent(Keys.Event.simplified_home_screen_viewed)

    companion object Keys {
        enum class Event : BrazeEventName {
            simplified_home_screen_viewed,
        }
    }
}
