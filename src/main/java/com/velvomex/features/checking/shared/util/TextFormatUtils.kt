/*
 * Formats account values for display: card and routing numbers get SeparatorSpans at fixed
 * positions via spanUtils, amounts get at most two decimals, and addresses become two lines.
 */
package com.velvomex.features.checking.shared.util

import android.text.SpannableString
import com.velvomex.internal.models.AccountModel
import com.velvomex.utils.span.SeparatorSpan
import com.velvomex.utils.span.SpanUtils
import java.text.DecimalFormat
import java.util.Locale
import javax.inject.Inject

/**
 * A set of helper functions to apply formatting to models and other text objects to ensure they are
 * formatted correctly
 */
class TextFormatUtils @Inject constructor() {

    companion object {
        private val routingGroups = intArrayOf(3, 6)
        private val debitCardGroups = intArrayOf(4, 8, 12)
    }

    /**
     * Must be assigned before either span formatter runs; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var spanUtils: SpanUtils

    fun formatDebitCardNumber(cardNumber: String, separator: String = " "): CharSequence {
        val string = SpannableString(cardNumber)
        spanUtils.applySpanAtIndices(string, debitCardGroups) {
            SeparatorSpan(separator)
        }
        return string
    }

    /**
     * #.## keeps up to two fraction digits without trailing zeros: 3.5 stays 3.5, 2.0 gives 2,
     * 0.126 gives 0.13.
     */
    fun formatAmount(f: Float): String {
        val decimal = DecimalFormat("#.##")

        return decimal.format(f)
    }

    fun formatRoutingNumber(routingNumber: String): CharSequence {
        val string = SpannableString(routingNumber)
        spanUtils.applySpanAtIndices(string, routingGroups) {
            SeparatorSpan(" ")
        }
        return string
    }

    fun formatAddress(address: AccountModel.Address): String {
        return String.format(
            Locale.US,
            "%s,\n%s, %s %s",
            if (address.addressLine2 != null)
                String.format(Locale.US, "%s, %s", address.addressLine1, address.addressLine2)
            else
                address.addressLine1,
            address.city,
            address.state,
            address.postalCode
        )
    }
}
