package com.velvomex.utils.address

/**
 * A place suggested while typing an address: its Places id and the two display lines, the
 * street (primaryTxt) and the rest (secondaryTxt).
 */
data class Address2(
    val placeId: String,
    val primaryTxt: String,
    val secondaryTxt: String,
) {
    val firstLine: String
        get() = primaryTxt

    val secondLine: String
        get() = secondaryTxt
}

typealias Address = Address2

typealias AddressPrediction = Address2
