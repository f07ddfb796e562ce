/*
 * Builds a sentence from an amount, a short frequency label and an account name using
 * CommonStrings.transactionFrequencyAccountText. formatText formats the amount as
 * BanjoType.currencyLong and both text values as BanjoType.string, then passes all three to
 * Resources.getString.
 */
package com.velvomex.banjo.common

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.banjo.types.BanjoType
import com.velvomex.banjo.types.ResourceTextFormatter
import com.velvomex.banjo.types.TypeTextFormatter

class TransactionFrequencyAccountText(
    private val amount: Float,
    private val transactionFrequencyShort: CharSequence,
    private val financialAccountName: CharSequence
) : ResourceTextFormatter {
    private val stringResId = CommonStrings.transactionFrequencyAccountText

    override fun formatText(
        resources: Resources,
        parameterConverter: TypeTextFormatter
    ): CharSequence {
        // Arguments are positional, in the order amount, frequency, account name. The resource's
        // first, second and third placeholders must expect them in that order, or the values will
        // appear in the wrong places.
        return resources.getString(
            stringResId,
            parameterConverter.formatTyped(
                originalValue = amount,
                desiredType = BanjoType.currencyLong,
                resources = resources
            ),
            parameterConverter.formatTyped(
                originalValue = transactionFrequencyShort,
                desiredType = BanjoType.string,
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
