/*
 * Wraps one correlation ID as a JSON object for Moshi.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankLink(
    val correlationId: CorrelationId
)
