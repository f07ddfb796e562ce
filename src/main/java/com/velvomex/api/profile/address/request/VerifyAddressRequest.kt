/*
 * Pairs a user ID with a street for JSON, where userId travels under the key user_id.
 */
package com.velvomex.api.profile.address.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.internal.models.UserId

@JsonClass(
    generateAdapter = true,
)
public data class VerifyAddressRequest(
    @Json(
        name = "user_id",
    ) public val userId: UserId,
    public val street: String,
)
