/*
 * Validates bank link form fields. Each method returns a localized error message from resources,
 * or null when the input passes. Rules are checked in order, so the first rule that fails supplies
 * the message.
 */
package com.velvomex.flows.banklink.util

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.client.banklink.model.AccountType

class BankLinkInputValidator(private val resources: Resources) {

    fun validateAccountNumber(input: String): String? {
        return when {
            input.isEmpty() -> resources.getString(CommonStrings.accountNumberEmptyError)
            // Any non-empty input shorter than 5 characters is too short, so "1234" fails. No
            // upper limit or digit check is applied here.
            input.length < 5 -> resources.getString(CommonStrings.accountNumberTooShortError)
            else -> null
        }
    }

    fun accountTypeError(accountType: AccountType?): String? {
        return when (accountType) {
            null -> resources.getString(CommonStrings.accountTypeRequiredError)
            else -> null
        }
    }

    fun repeatAccountNumberError(accountNumber: String, repeatAccountNumber: String): String? {
        return when {
            repeatAccountNumber.isEmpty() -> resources.getString(CommonStrings.repeatAccountNumberEmptyError)
            // The raw strings are compared exactly. An empty repeat entry is reported before any
            // mismatch is checked.
            accountNumber != repeatAccountNumber -> resources.getString(CommonStrings.accountNumbersMismatchError)
            else -> null
        }
    }

    fun validateRoutingNumber(input: String): String? {
        return when {
            input.isEmpty() -> resources.getString(CommonStrings.routingNumberEmptyError)
            // Exactly 9 characters are required, so "12345678" and "1234567890" both get the
            // length error.
            input.length != 9 -> resources.getString(CommonStrings.routingNumberInvalidLengthError)
            else -> null
        }
    }
}
