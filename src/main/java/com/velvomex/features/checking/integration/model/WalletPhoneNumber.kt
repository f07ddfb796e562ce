/*
 * Wraps a phone number as a plain string, with no format checks.
 */
package com.velvomex.features.checking.integration.model

data class WalletPhoneNumber(
    val number: String
)
