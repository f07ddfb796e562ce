/*
 * Pairs an Address with whether a physical card is also requested.
 */
package com.velvomex.features.checking.integration.model

data class Enrollment(
    val address: Address,
    val requestPhysicalCard: Boolean,
)
