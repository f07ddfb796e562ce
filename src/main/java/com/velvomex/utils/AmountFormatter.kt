/*
 * Turns numbers into display strings: US-grouped integers, whole-number quantities, amounts with
 * up to two decimals and dashed nine-digit SSNs. Each call builds a fresh DecimalFormat, and
 * labels come from the injected Resources.
 */
package com.velvomex.utils

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class AmountFormatter(private val resources: Resources) {

    fun formatInteger(value: Int): String {
        return NumberFormat.getNumberInstance(Locale.US).format(value)
    }

    fun formatQuantity(quantity: Float): String {
        // Pattern "#" with HALF_UP rounds to a whole number, e.g. 2.5 becomes "3".
        val formatter = DecimalFormat("#")
        formatter.roundingMode = RoundingMode.HALF_UP

        // Quantities strictly between 0 and 1 get a dedicated label
        return if (quantity > 0f && quantity < 1f) {
            resources.getString(StringResources2.fractionalQuantity)
        } else {
            resources.getString(StringResources2.formattedValue, formatter.format(quantity))
        }
    }

    fun formatSignedAmount(amount: Float): String {
        val formatter = DecimalFormat("#.##")
        formatter.roundingMode = RoundingMode.HALF_UP

        // Zero takes the positive resource. Values round HALF_UP to two places, e.g. 3.456 becomes
        // "3.46".
        val strResId = if (amount >= 0) {
            StringResources2.formattedPositiveValue
        } else {
            StringResources2.formattedValue
        }

        return resources.getString(strResId, formatter.format(amount))
    }

    fun formatSsn(ssn: String): String {
        // Any other length is returned unchanged, e.g. "123456789" becomes "123-45-6789".
        if (ssn.length != 9) return ssn

        return "${ssn.substring(0, 3)}-${ssn.substring(3, 5)}-${ssn.substring(5, 9)}"
    }

    companion object
}
