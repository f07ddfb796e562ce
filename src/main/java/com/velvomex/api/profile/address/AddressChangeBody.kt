/*
 * Request body for an address change; verify defaults to true when omitted.
 */
package com.velvomex.api.profile.address

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressChangeBody(
    val address: Address,
    val verify: Boolean = true
)
