/*
 * Billing address where only postalCode is required; the other fields default to null, and
 * toString labels it BillingAddress.
 */
package com.velvomex.features.plastic.domain.model

data class BillingAddress2(
    val postalCode: String,
    val line1: String? = null,
    val line2: String? = null,
    val state: String? = null,
    val city: String? = null,
) {
    override fun toString(): String =
        "BillingAddress(postalCode=$postalCode, line1=$line1, line2=$line2, state=$state, city=$city)"
}
