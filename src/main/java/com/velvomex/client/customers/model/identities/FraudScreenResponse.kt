/*
 * Pairs a fraud screen with its verification; both are required.
 */
package com.velvomex.client.customers.model.identities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FraudScreenResponse(
    val fraudScreen: FraudScreen,
    val verification: Verification
)
