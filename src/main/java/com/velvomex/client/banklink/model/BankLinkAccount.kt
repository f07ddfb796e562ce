/*
 * Describes one linked bank account as JSON: only id is required; every other field may be null or
 * absent.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonClass
import com.velvomex.coremodels.model.Money

@JsonClass(generateAdapter = true)
data class BankLinkAccount(
    val id: BankLinkAccountId,
    val connectionId: ConnectionId?,
    val routingNumber: String?,
    val category: String?,
    val lastFour: String?,
    val type: String?,
    val institutionName: String?,
    val balance: Money?
)
