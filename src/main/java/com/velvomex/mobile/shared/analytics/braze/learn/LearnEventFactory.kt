/*
 * Builds the learn screen view event by handing the only Keys.Event constant to
 * BrazeEventFactory.buildEvent, with no properties added; Keys holds that constant as a
 * BrazeIdentity enum.
 */
package com.velvomex.mobile.shared.analytics.braze.learn

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

public class LearnEventFactory {

    public fun learnScreenView() : BrazeEvent = BrazeEventFactory.buildEvent(Keys.Event.screen_view_learn)

    @Suppress("NonAsciiCharacters")
    public companion object Keys {
        public enum class Event : BrazeIdentity {
            screen_view_learn;

        }
    }
}
