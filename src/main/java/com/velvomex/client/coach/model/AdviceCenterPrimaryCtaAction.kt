/*
 * Closed set of actions a primary call-to-action can carry: a deep-link URL, a marketing event
 * string, or nothing.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonClass
import java.net.URL

sealed class AdviceCenterPrimaryCtaAction {

    @JsonClass(generateAdapter = true)
    class DeepLink(val value: URL) : AdviceCenterPrimaryCtaAction()

    @JsonClass(generateAdapter = true)
    class MarketingEvent(val value: String) : AdviceCenterPrimaryCtaAction()

    object None : AdviceCenterPrimaryCtaAction()
}
