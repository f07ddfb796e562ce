/*
 * Holds one error entry, with three required non-null fields.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrokerageError(
    val namespace: String,
    val code: Int,
    val message: String
)
