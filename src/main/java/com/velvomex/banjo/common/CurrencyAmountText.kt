/*
 * Fills the currency amount string resource. A known amount is formatted as
 * BanjoType.currencyVanity. A null amount uses the placeholder formatted as a plain string. Either
 * result becomes the resource's format argument.
 */
package com.velvomex.banjo.common

import android.content.res.Resources
import androidx.annotation.StringRes
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.banjo.types.BanjoType
import com.velvomex.banjo.types.ResourceTextFormatter
import com.velvomex.banjo.types.TypeTextFormatter

/**
 * Formats a currency amount into a text resource, using a placeholder when no amount is known.
 */
class CurrencyAmountText(private val amount: Float?) : ResourceTextFormatter {

    @StringRes
    private val textResId: Int = CommonStrings.currencyAmount

    /**
     * Used only when amount is null; for example, a null amount fills the resource with "$--.--".
     */
    private val placeholder: String = "$--.--"

    override fun formatText(
        resources: Resources,
        parameterConverter: TypeTextFormatter
    ): CharSequence {
        val param = amount?.let {
            parameterConverter.formatTyped(amount, BanjoType.currencyVanity, resources)
        } ?: parameterConverter.formatTyped(placeholder, BanjoType.string, resources)

        return resources.getString(textResId, param)
    }
}
