/*
 * Holds the required list under the JSON key eligible_account_types; an empty list is valid.
 */
package com.velvomex.client.monolith.account.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.StashAccountType

@JsonClass(generateAdapter = true)
public data class EligibleAccountTypesResponse(
  @Json(name = "eligible_account_types")
  val eligibleAccountTypes: List<StashAccountType>,
)
