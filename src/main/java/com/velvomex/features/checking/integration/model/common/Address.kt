/*
 * Read-only address contract; only the second address line may be null.
 */
package com.velvomex.features.checking.integration.model.common

interface Address {
    val addressLine1: String
    val addressLine2: String?
    val city: String
    val state: String
    val postalCode: String
}
