/*
 * Bundles an account number and a routing number with an optional account type, for JSON
 * serialization.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MicrosLinkRequest(
    val accountNumber: AccountNumber,
    val routingNumber: RoutingNumber,
    val accountType: AccountType?,
)
