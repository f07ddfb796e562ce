/*
 * Builds a sentence from an optional amount and an account name using
 * CommonStrings.financialAccountAmountText. The first argument is either the formatted currency or
 * a fixed fallback text, and the second is always the account name formatted as BanjoType.string.
 */
package com.velvomex.banjo.common

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.banjo.types.BanjoType
import com.velvomex.banjo.types.ResourceTextFormatter
import com.velvomex.banjo.types.TypeTextFormatter

class FinancialAccountAmountText(
    private val amount: Float?,
    private val financialAccountName: CharSequence
) : ResourceTextFormatter {
    private val stringResId = CommonStrings.financialAccountAmountText
    /**
     * Fallback text shown instead of a number. It is formatted as a plain string, not as currency.
     */
    private val defaultAmount = "$--.--"

    override fun formatText(
        resources: Resources,
        parameterConverter: TypeTextFormatter
    ): CharSequence {
        return resources.getString(
            stringResId,
            if (amount == null) {
                // Only a null amount takes this branch. Any non-null value, including 0f, goes to
                // the currency branch, and Kotlin smart-casts amount to Float there because it is
                // a private val.
                parameterConverter.formatTyped(
                    originalValue = defaultAmount,
                    desiredType = BanjoType.string,
                    resources = resources
                )
            } else {
                parameterConverter.formatTyped(
                    originalValue = amount,
                    desiredType = BanjoType.currencyVanity,
                    resources = resources
                )
            },
            parameterConverter.formatTyped(
                originalValue = financialAccountName,
                desiredType = BanjoType.string,
                resources = resources
            )
        )
    }
}
