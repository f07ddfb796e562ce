/*
 * Pairs a device id and two last-four strings with a TokenStatus value.
 */
package com.velvomex.features.checking.integration.model

data class Token(
    val deviceId: String,
    val last4Pan: String,
    val last4DPAN: String,
    val status: TokenStatus,
)
