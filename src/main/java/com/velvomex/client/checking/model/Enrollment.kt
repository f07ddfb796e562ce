package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

/**
 * The enrollment a new account is created with: its address and whether a physical card is
 * requested.
 */
@JsonClass(generateAdapter = true)
data class Enrollment(
    val address: Address,
    val requestPhysicalCard: Boolean,
)
