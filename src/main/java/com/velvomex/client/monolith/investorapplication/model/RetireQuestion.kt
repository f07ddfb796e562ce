/*
 * Describes one retirement question with its subtitle, key, analytics event details and its list
 * of Answer values. Four properties read snake_case JSON names, and the rest use their own names.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.Json

data class RetireQuestion(
        val question: String,
        val questionSubtitle: String,
        val key: String,
        @Json(name = "mixpanel_event") val mixpanelEvent: MixpanelEvent,
        @Json(name = "filing_type_key") val filingTypeKey: String,
        @Json(name = "mixpanel_event_key") val mixpanelEventKey: String,
        @Json(name = "mixpanel_event_name") val mixpanelEventName: String,
        val answers: List<Answer>
)
