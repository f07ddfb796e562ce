/*
 * Holds one fraud screen result with its required, non-null status.
 */
package com.velvomex.client.customers.model.identities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FraudScreen(
    val status: FraudScreenStatus
)
