package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonClass

/**
 * The body sent to update an Address.
 *
 * @property address The address being submitted for updating.
 * @property verify Whether the address should be verified.
 */
@JsonClass(generateAdapter = true)
data class AddressChangeBody(
    val address: Address,
    val verify: Boolean,
)
