/*
 * JSON model pairing an address with a list of mismatched address types.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAddressRequest(
    val types: List<MismatchedAddressType>,
    val address: Address,
)
