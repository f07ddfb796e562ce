/*
 * JSON model for a bank link failure: two required strings, errorType and errorCode.
 */
package com.velvomex.client.banklink.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankLinkError(
  val errorType: String,
  val errorCode: String
)
