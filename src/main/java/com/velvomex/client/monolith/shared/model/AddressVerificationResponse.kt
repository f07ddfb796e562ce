package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The response info when verifying an address.
 *
 * @property address The address that was sent for verification
 * @property rdi The rdi value of the address.
 * @property isModified Whether the address sent was modified.
 * @property modifiedAddress The modified address, if any.
 */
@JsonClass(generateAdapter = true)
data class AddressVerificationResponse(

    val address: VerificationAddress,

    val rdi: String?,

    @Json(name = "modified")
    val isModified: Boolean,

    @Json(name = "modified_address")
    val modifiedAddress: ModifiedVerificationAddress?,
)
