/*
 * Wraps a required list of error entries under the key errors.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrokerageErrors(
    val errors: List<BrokerageError>
)
