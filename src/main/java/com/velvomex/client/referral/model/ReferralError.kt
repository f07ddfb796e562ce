/*
 * Single error entry with numeric code, namespace and message, all required.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralError(val code: Int, val namespace: String, val message: String)
