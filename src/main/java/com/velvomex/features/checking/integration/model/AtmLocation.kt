/*
 * Immutable record of one ATM: store name, two address lines, location and distance.
 */
package com.velvomex.features.checking.integration.model

data class AtmLocation (
    val storeName : String,
    val addressLine1 : String,
    val addressLine2 : String,
    val location : Location,
    val distance : Distance
)
