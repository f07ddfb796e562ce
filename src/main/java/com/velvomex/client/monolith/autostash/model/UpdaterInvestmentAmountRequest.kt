/*
 * Single-amount request body; the annotation makes Moshi use the adapter class named after this
 * type.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdaterInvestmentAmountRequest(val amount: Float)
