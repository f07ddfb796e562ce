/*
 * Wraps a single eligibility status read from the JSON status key.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Eligibility(
    val status: EligibilityStatus
)
