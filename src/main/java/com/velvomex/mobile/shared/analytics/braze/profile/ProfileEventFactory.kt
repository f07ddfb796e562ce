/*
 * Builds the profile screen-view analytics event by handing its single enum identity to the shared
 * Braze event factory, with no properties attached.
 */
package com.velvomex.mobile.shared.analytics.braze.profile

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

class ProfileEventFactory {

    companion object Keys {
        enum class Event: BrazeIdentity {
            screen_view_profile;
        }
    }

    fun screenViewProfile(): BrazeEvent {
        return BrazeEventFactory.buildEvent(
            event = Keys.Event.screen_view_profile,
        )
    }
}
