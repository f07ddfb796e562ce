/*
 * Turns URI query parameters into recurring transfer details. The amount must parse as a Float and
 * the frequency must give a non-null value from Frequency.fromString; otherwise the result is
 * null, so a URI with only amount=25 yields null.
 */
package com.velvomex.router.checking

import android.net.Uri
import com.velvomex.utils.extension.getQueryParameterIgnoreCase

class RecurringTransferDetailsUriAdapter {

    fun parseDetails(uri: Uri): RecurringTransferDetails? {
        val amount = uri.getQueryParameterIgnoreCase(CreateAmountKey.key)?.toFloatOrNull()
        val frequency = uri.getQueryParameterIgnoreCase(CreateFrequencyKey.key)
            ?.let { RecurringTransferDetails.Frequency.fromString(it) }
        return if (amount != null && frequency != null) {
            RecurringTransferDetails(
                amount = amount,
                frequency = frequency
            )
        } else {
            null
        }
    }
}
