/*
 * Available and pending amounts of an account, both required Money2 values.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountBalance(
    val available: Money2,
    val pending: Money2,
)
