/*
 * Request body made of type, user, address and answer. It has no @Json names, so the JSON keys
 * equal the property names.
 */
package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeInsuranceRequest(
    val type: String,
    val user: HomeInsuranceRequestUserData,
    val address: HomeInsuranceRequestAddress,
    val answer: HomeInsuranceRequestAnswers
)
