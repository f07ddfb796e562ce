/*
 * The top-level holdings reply, whose holdings sit under the required data key.
 */
package com.velvomex.client.brokerage.model.currentholdings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentHoldingsResponse(val data: CurrentHoldings)
