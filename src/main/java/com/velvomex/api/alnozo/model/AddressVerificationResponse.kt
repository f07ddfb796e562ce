/*
 * Holds an address verification result: the checked address, an optional rdi, whether the address
 * was modified, and the modified address when present.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AddressVerificationResponse(
    val address: VerificationAddress,
    val rdi: String?,
    @Json(name = "modified")
    val isModified: Boolean,
    @Json(name = "modified_address")
    val modifiedAddress: ModifiedVerificationAddress?
)
