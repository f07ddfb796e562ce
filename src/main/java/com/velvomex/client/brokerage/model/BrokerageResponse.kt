/*
 * Status payload with a success flag, a numeric status and a message, all required.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrokerageResponse(
    val success: Boolean,
    val status: Int,
    val message: String
)
