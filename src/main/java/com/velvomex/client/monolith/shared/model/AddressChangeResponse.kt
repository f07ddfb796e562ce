package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonClass

/**
 * The response to an address change request.
 *
 * @property address The returned address
 * @property errors The errors returned for the request.
 * @property errorComponents The address fields that are not valid, if any.
 */
@JsonClass(generateAdapter = true)
data class AddressChangeResponse(
    val address: Address,
    val errors: List<AddressError>,
    val errorComponents: List<AddressField>?,
)
