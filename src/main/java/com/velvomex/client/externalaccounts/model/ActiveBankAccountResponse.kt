package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Models an ActiveBankAccountResponse
 *
 * @property isSuccess whether the request was successful
 * @property status the status of the request
 * @property bankAccount the active bank account returned
 */
@JsonClass(generateAdapter = true)
data class ActiveBankAccountResponse(
  @Json(name = "success") val isSuccess: Boolean = false,
  @Json(name = "status") val status: Int = 0,
  @Json(name = "bank_account") val bankAccount: ActiveBankAccount? = null
)
