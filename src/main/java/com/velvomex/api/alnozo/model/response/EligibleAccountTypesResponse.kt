/*
 * Response body listing StashAccountType values, read from the JSON key "eligible_account_types"
 * through Moshi.
 */
package com.velvomex.api.alnozo.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.internal.models.StashAccountType

@JsonClass(generateAdapter = true)
data class EligibleAccountTypesResponse(
    @Json(name = "eligible_account_types") val eligibleAccountTypes: List<StashAccountType>
)
