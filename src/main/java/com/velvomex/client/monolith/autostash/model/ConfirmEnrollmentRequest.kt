/*
 * Holds one required ConfirmEnrollmentStatus serialized under the JSON key "status".
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmEnrollmentRequest(
    val status: ConfirmEnrollmentStatus
)
