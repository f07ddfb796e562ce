/*
 * Request body that carries critical alert answers as a string-to-string map under the key
 * "critical_alert_responses".
 */
package com.velvomex.client.monolith.verification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CriticalAlertsDataRequest(
    @Json(name = "critical_alert_responses") val criticalAlertResponses: Map<String, String>,
)
