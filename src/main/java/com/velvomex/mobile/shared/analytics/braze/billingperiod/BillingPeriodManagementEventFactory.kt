/*
 * Builds the Braze event for the billing frequency screen: the enum constant passed to
 * BrazeEventFactory.buildEvent identifies the event, and no properties are added.
 */
package com.velvomex.mobile.shared.analytics.braze.billingperiod

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

class BillingPeriodManagementEventFactory {

    companion object Keys {

        enum class Event : BrazeIdentity {

            billing_frequency_viewed_screen;
        }
    }

    fun billingFrequencyViewed(): BrazeEvent = BrazeEventFactory.buildEvent(Keys.Event.billing_frequency_viewed_screen)
}
