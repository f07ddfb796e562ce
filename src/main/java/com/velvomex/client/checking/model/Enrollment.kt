package com.velvomex.client.checking.model

/**
 * The enrollment a new account is created with: its address and whether a physical card is
 * requested.
 */
data class Enrollment(
    val address: Address,
    val requestPhysicalCard: Boolean,
)
