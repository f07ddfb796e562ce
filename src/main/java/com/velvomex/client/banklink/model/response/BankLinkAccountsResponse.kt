/*
 * Holds the one required bank-link connection carried in a JSON response.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.JsonClass
import com.velvomex.client.banklink.model.BankLinkConnection

@JsonClass(generateAdapter = true)
data class BankLinkAccountsResponse(
    val connection: BankLinkConnection
)
