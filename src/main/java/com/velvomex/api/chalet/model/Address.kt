/*
 * Holds a postal address; only the second address line may be null.
 */
package com.velvomex.api.chalet.model

data class Address(
    val addressLine1: String,
    val addressLine2: String?,
    val city: String,
    val state: String,
    val postalCode: String
)
