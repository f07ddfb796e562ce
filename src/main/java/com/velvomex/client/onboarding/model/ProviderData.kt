/*
 * Wraps the app_instance_id JSON value as a non-null FirebaseId.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProviderData(
    @Json(name = "app_instance_id") val appInstanceId: FirebaseId,
)
