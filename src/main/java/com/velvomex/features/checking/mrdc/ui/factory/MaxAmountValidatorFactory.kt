/*
 * Builds a field validator that rejects check amounts outside the allowed range. Its error message
 * names the maximum, formatted by the injected money formatter.
 */
package com.velvomex.features.checking.mrdc.ui.factory

import android.content.res.Resources
import com.velvomex.features.checking.mrdc.MrdcStrings
import com.velvomex.utils.FieldValidator
import com.velvomex.utils.Labeled
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.ValueListener
import javax.inject.Inject

class MaxAmountValidatorFactory {

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var moneyUtils: MoneyFormatter

    /**
     * The predicate casts the value it receives to String, parses it as a Float and passes only
     * when it is above zero and at most the maximum. For a maximum of 2500, "2500" passes, while
     * "0", "2500.01" and "abc" fail.
     */
    fun createMaxAmountValidator(
        valueProvider: Labeled,
        errorHolder: ValueListener,
        maxCheckAmount: MoneyLegacy
    ) = FieldValidator(
        valueProvider,
        errorHolder,
        resources.getString(
            MrdcStrings.CHECK_AMOUNT_MUST_BE_LESS_THAN,
            moneyUtils.formatLegacyMoneyOptional(maxCheckAmount, true)
        )
    ) { isWithinMaxAmount(maxCheckAmount, it as String)}

    // Valid when the entered amount is positive and does not exceed the maximum.
    private fun isWithinMaxAmount(maxCheckAmount: MoneyLegacy, s: String) : Boolean = s.toFloatOrNull()?.let { it > 0 && it <= maxCheckAmount.value } ?: false
}
