/*
 * Agreement submission result holding the account ID and the opted-in flag, mapped from the
 * snake_case keys account_id and opted_in.
 */
package com.velvomex.client.monolith.seclend.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.StashAccountId

@JsonClass(generateAdapter = true)
data class SecLendAgreementResponse(
    @Json(name = "account_id") val accountId: StashAccountId,
    @Json(name = "opted_in") val optedIn: Boolean,
)
