/*
 * Builds the lemonade_screen_viewed Braze event by passing its single enum constant to
 * BrazeEventFactory.buildEvent without adding any properties.
 */
package com.velvomex.mobile.shared.analytics.braze.homeinsurance

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

class HomeInsuranceEventFactory {

    companion object Keys {

        enum class Event : BrazeIdentity {

            lemonade_screen_viewed;
        }
    }

    fun lemonadeScreenViewed(): BrazeEvent = BrazeEventFactory.buildEvent(Keys.Event.lemonade_screen_viewed)
}
