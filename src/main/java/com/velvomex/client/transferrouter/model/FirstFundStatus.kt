/*
 * Combines a required funded state with an optional external bank.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirstFundStatus(
    val fundedState: FundedState,
    val externalBank: FirstFundExternalBank?
)
