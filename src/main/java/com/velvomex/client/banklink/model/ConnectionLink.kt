/*
 * Carries a status and its message, plus a ConnectionId and a Challenge that may each be absent.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectionLink(
    val status: ConnectionLinkStatus,
    val statusMessage: String,
    val connectionId: ConnectionId?,
    val challenge: Challenge?,
)
