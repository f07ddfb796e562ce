/*
 * Builds a sentence from an amount and an account name. formatText formats amount as
 * BanjoType.currencyLong and the name as BanjoType.string, then passes both to Resources.getString
 * with CommonStrings.currencyLongAccountText.
 */
package com.velvomex.banjo.common

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.banjo.types.BanjoType
import com.velvomex.banjo.types.ResourceTextFormatter
import com.velvomex.banjo.types.TypeTextFormatter

class CurrencyLongAccountText(
    private val amount: Float,
    private val financialAccountName: CharSequence
) : ResourceTextFormatter {
    private val stringResId = CommonStrings.currencyLongAccountText

    override fun formatText(
        resources: Resources,
        parameterConverter: TypeTextFormatter
    ): CharSequence {
        // Argument order matters here: the resource's first placeholder receives the formatted
        // amount and the second receives the account name, so swapping the two calls changes the
        // sentence.
        return resources.getString(
            stringResId,
            parameterConverter.formatTyped(
                originalValue = amount,
                desiredType = BanjoType.currencyLong,
                resources = resources
            ),
            parameterConverter.formatTyped(
                originalValue = financialAccountName,
                desiredType = BanjoType.string,
                resources = resources
            )
        )
    }
}
