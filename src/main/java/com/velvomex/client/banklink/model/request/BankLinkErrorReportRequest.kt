/*
 * JSON body reporting a bank link failure: two optional identifiers and a required nested
 * BankLinkError.
 */
package com.velvomex.client.banklink.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankLinkErrorReportRequest (
  val linkSessionId: String?,
  val plaidInstitutionId: String?,
  val error: BankLinkError
)
