/*
 * Builds the analytics event sent when a verification screen is reached: createEvent wraps the
 * given screen in an AccountVerification event, the only key the nested enum defines.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.verification

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.buildEvent
import com.velvomex.mobile.shared.analytics.mixpanel.verification.model.VerificationScreen

class VerificationEventFactory {
    companion object Keys {
        enum class Event : MixpanelIdentity {
            AccountVerification,
            ;
        }
    }

    fun createEvent(verificationScreen: VerificationScreen): MixpanelEvent2 =
        buildEvent(Keys.Event.AccountVerification) {
            // Every call uses the same event key, so only the screen set here differs between
            // events.
            setScreenName(verificationScreen)
        }
}
