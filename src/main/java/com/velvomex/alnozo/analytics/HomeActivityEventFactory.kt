package com.velvomex.alnozo.analytics

import com.velvomex.analytics.api.segment.builder.buildEvent
import com.velvomex.analytics.api.segment.builder.Event as AnalyticsEvent

/**
 * Builders for [AnalyticsEvent]s related to the home activity.
 */
class HomeActivityEventFactory {

    /**
     * No builder block is passed, so only the event name is sent.
     */
    fun homeViewed(): AnalyticsEvent = buildEvent(Keys.Event.HomeViewed.value)

    companion object Keys {
        /** Event names used in [AnalyticsEvent]s. */
        enum class Event(val value: String) {
            /**
             * The sent name is this string, not the constant name.
             */
            HomeViewed(value = "Home_Viewed"),
        }
    }
}
