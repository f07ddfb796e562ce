/*
 * Holds one question and its answer choices. Moshi reads it from JSON, and it can be passed
 * between Android components as a Parcelable.
 */
package com.velvomex.api.alnozo.model.investorapplication

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.MixpanelEvent
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RetireQuestion(
    val question: String,
    val questionSubtitle: String,
    val key: String,
    @Json(name = "mixpanel_event") val mixpanelEvent: MixpanelEvent,
    @Json(name = "filing_type_key") val filingTypeKey: String,
    @Json(name = "mixpanel_event_key") val mixpanelEventKey: String,
    @Json(name = "mixpanel_event_name") val mixpanelEventName: String,
    val answers: List<Answer>
) : Parcelable
