/*
 * Turns investment card domain values into display text from Android string resources, running
 * HTML strings through SpanTextFormatter to get spanned text. Each method works on its own, with
 * no state beyond the injected resources and formatter.
 */
package com.velvomex.features.invest.card.utils

import android.content.res.Resources
import com.velvomex.features.invest.card.InvestCardStrings
import com.velvomex.features.invest.card.domain.model.Allocation2
import com.velvomex.features.invest.card.domain.model.InvestmentType
import com.velvomex.features.invest.card.domain.model.ReturnTimePeriod
import com.velvomex.features.invest.common.InvestCommonStringIds
import com.velvomex.utils.span.SpanTextFormatter

class InvestmentTextProvider(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter
) {
    /**
     * Any type other than ETF gets null, so the caller can leave the label out.
     */
    fun buildEtfLabel(investmentType: InvestmentType): CharSequence? {
        return if (investmentType == InvestmentType.ETF) {
            spanUtils.htmlToSpanned(resources.getString(InvestCardStrings.etfLabel))
        } else null
    }

    /**
     * Uses amountFormatted of the first allocation only. If the list is empty, it falls back to
     * the default allocation name string.
     */
    fun getPrimaryAllocationName(allocations: List<Allocation2>): String =
        allocations.firstOrNull()?.amountFormatted
            ?: resources.getString(InvestCardStrings.defaultAllocationName)

    /**
     * The when has no else branch, so it must cover every ReturnTimePeriod. Adding a constant to
     * the enum stops compilation until it gets a label here.
     */
    fun getTimePeriodLabel(timePeriod: ReturnTimePeriod): CharSequence {
        return when (timePeriod) {
            ReturnTimePeriod.ONE_DAY -> resources.getString(InvestCommonStringIds.oneDayLabel)
            ReturnTimePeriod.ONE_WEEK -> resources.getString(InvestCommonStringIds.oneWeekLabel)
            ReturnTimePeriod.ONE_MONTH -> resources.getString(InvestCommonStringIds.oneMonthLabel)
            ReturnTimePeriod.ONE_YEAR -> resources.getString(InvestCommonStringIds.oneYearLabel)
            ReturnTimePeriod.FIVE_YEARS -> resources.getString(InvestCommonStringIds.fiveYearsLabel)
            ReturnTimePeriod.TEN_YEARS -> resources.getString(InvestCommonStringIds.tenYearsLabel)
            ReturnTimePeriod.SINCE_INCEPTION -> resources.getString(InvestCommonStringIds.sinceInceptionLabel)
            // This also agrees with toShortLabel, which shows UNKNOWN as "1Y".
            ReturnTimePeriod.UNKNOWN -> resources.getString(InvestCommonStringIds.oneYearLabel) // Same label as ONE_YEAR
        }
    }


}
