/*
 * S3 region and bucket plus nested Cognito data, all required, mapped from snake_case JSON keys.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationAws(
    @Json(name = "s3_region")
    val s3Region: String,
    @Json(name = "s3_bucket")
    val s3Bucket: String,
    val cognito: VerificationAwsCognito
)
