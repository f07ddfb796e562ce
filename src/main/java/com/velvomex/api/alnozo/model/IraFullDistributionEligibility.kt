/*
 * Pairs an eligibility flag with its text, and both are non-null in the generated JSON adapter.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class IraFullDistributionEligibility public constructor(
  public val isEligible: Boolean,
  public val text: String
)
