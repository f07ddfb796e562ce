package com.velvomex.flows.transfer.util

import com.velvomex.api.transferrouter.model.Address

/**
 * Formats the street portion of this [Address].
 *
 * The output includes the address line 1 and line 2, separated by a comma when line 2 is
 * not null or empty. Otherwise, only line 1 is returned.
 *
 * @return The formatted street string.
 */
fun Address.formatStreet(): String =
    if (!addressLine2.isNullOrEmpty()) {
        "${addressLine1}, ${addressLine2}"
    } else {
        addressLine1
    }

/**
 * Formats the city, state, and postal code portion of this [Address].
 *
 * The output follows the pattern: "City, ST ZIP".
 *
 * @return The formatted city-state-zip string.
 */
fun Address.formatCityStateZip(): String =
    "${city}, ${state} ${postalCode}"
