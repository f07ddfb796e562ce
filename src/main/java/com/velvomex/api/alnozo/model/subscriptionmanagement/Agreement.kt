/*
 * Agreement data made of account and fee details, a list of ClientAgreement entries and two
 * statement strings. The @Json names map those two strings to snake_case keys.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.Json
import com.velvomex.api.alnozo.model.clientagreement.ClientAgreement

data class Agreement(
  val account: AgreementDetail,
  val fee: AgreementDetail,
  val agreements: List<ClientAgreement>,
  @Json(name = "agreement_statement")
  val agreementStatement: String,
  @Json(name = "stash_terms_statement")
  val stashTermsStatement: String
)
