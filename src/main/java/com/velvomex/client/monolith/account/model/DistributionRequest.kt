/*
 * Holds the seven fields of a distribution request, all non-null, each tied to its JSON key by
 * @Json. As a plain class rather than a data class, two instances compare by identity.
 */
package com.velvomex.client.monolith.account.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class DistributionRequest(
  @Json(name = "distribution_code")
  val distributionCode: String,
  @Json(name = "federal_tax_withholding_type")
  val federalTaxWithholdingType: String,
  @Json(name = "federal_tax_withholding_value")
  val federalTaxWithholdingValue: Int,
  @Json(name = "state_tax_withholding_type")
  val stateTaxWithholdingType: String,
  @Json(name = "state_tax_withholding_value")
  val stateTaxWithholdingValue: Int,
  @Json(name = "e_signature_agreed")
  val eSignatureAgreed: Boolean,
  @Json(name = "full_withdrawal")
  val fullWithdrawal: Boolean,
)
