/*
 * Carries a deposit amount plus front and back image strings.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateDeposit(
	val amount: Money2,
	val imageFront: String,
	val imageBack: String
)
