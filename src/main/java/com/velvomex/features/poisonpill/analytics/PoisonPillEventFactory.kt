/*
 * Holds the Mixpanel identity enum naming the poison pill screen event.
 */
package com.velvomex.features.poisonpill.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

class PoisonPillEventFactory {
    object Keys {
        enum class Event: MixpanelIdentity {
            PoisonPillScreenShown;

        }
    }
}
