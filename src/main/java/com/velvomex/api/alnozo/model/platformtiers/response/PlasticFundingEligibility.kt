/*
 * Holds a required debit flag; parsing throws if debitEligible is missing or null.
 */
package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlasticFundingEligibility(val debitEligible: Boolean)
