/*
 * Builds the Braze event for accepted bank terms: the enum constant goes to
 * BrazeEventFactory.buildEvent and no properties are added.
 */
package com.velvomex.mobile.shared.analytics.braze.checking

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.BrazeIdentity
import com.velvomex.analytics.api.braze.builders.BrazeEventFactory

class RegistrationEventFactory {

    companion object Keys {

        enum class Event : BrazeIdentity {

            bank_terms_accepted;
        }
    }

    fun bankTermsAccepted(): BrazeEvent = BrazeEventFactory.buildEvent(Keys.Event.bank_terms_accepted)
}
