/*
 * One connection's ID, status, status message and accounts; all four are non-null properties.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BankLinkConnection(
    val id: ConnectionId,
    val status: ConnectionLinkStatus,
    val statusMessage: String,
    val accounts: List<BankLinkAccount>
)
