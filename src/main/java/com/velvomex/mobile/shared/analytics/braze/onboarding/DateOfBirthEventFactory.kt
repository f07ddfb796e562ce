/*
 * Builds two events for the date of birth step, one when it is viewed and one when it is
 * submitted. Each method passes its Keys.Event constant to BrazeEventFactory.buildEvent and adds
 * no properties.
 */
package com.velvomex.mobile.shared.analytics.braze.onboarding

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

public class DateOfBirthEventFactory {

    public fun dobViewedEvent() : BrazeEvent = BrazeEventFactory.buildEvent(Keys.Event.dob_viewed)
    public fun dobSubmittedEvent() : BrazeEvent = BrazeEventFactory.buildEvent(Keys.Event.dob_submitted)

    @Suppress("NonAsciiCharacters")
    public companion object Keys {
        public enum class Event : BrazeIdentity {
            dob_viewed,
            dob_submitted;

        }
    }
}
