/*
 * Request body that carries a bank-link error along with optional session and institution
 * identifiers.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankLinkErrorReportRequest(
  val linkSessionId: String?,
  val plaidInstitutionId:String?,
  val error: BankLinkError
)
