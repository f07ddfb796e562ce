package com.velvomex.internal.models

/**
 * A postal address the app holds for the user: street and optional unit (street2), city, state and
 * postal code. line1 and line2 are the two street lines under their display names.
 */
data class Address2(
    val street: String,
    val street2: String?,
    val city: String,
    val state: String,
    val postalCode: String
) {
    val line1: String
        get() = street

    val line2: String?
        get() = street2

    /** The address on one line ("1 Main St, Apt 2, Springfield, IL 62701"), as the card edit screen shows the saved one. */
    val label: String
        get() = listOfNotNull(street, street2?.takeIf { it.isNotBlank() }, city, "$state $postalCode").joinToString(", ")
}
