/*
 * Builds the single event for a view of the platform tier screen. It passes the
 * user_platform_tier_viewed constant to BrazeEventFactory.buildEvent and adds no properties.
 */
package com.velvomex.mobile.shared.analytics.braze.onboarding

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

public class PlatformTiersEventFactory {

    public fun platformTierViewedEvent() : BrazeEvent = BrazeEventFactory.buildEvent(Keys.Event.user_platform_tier_viewed)

    @Suppress("NonAsciiCharacters")
    public companion object Keys {
        public enum class Event : BrazeIdentity {
            user_platform_tier_viewed;

        }
    }
}
