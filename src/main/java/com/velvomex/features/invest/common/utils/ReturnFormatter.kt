/*
 * Builds display text for investment returns and amounts: period labels, compact amounts with
 * thousand-to-trillion suffixes, and spans whose color and icon depend on the value's sign. Colors
 * are resolved against a context wrapped in the current theme's style. Zero and positive values
 * get the positive color and icon, and negative values get the negative ones. The span methods
 * build on each other. formatReturnWithPeriod wraps formatReturnSummary, which joins a colored,
 * bolded value with a matching icon. formatAmountAndPercent starts from formatSignedAmount.
 */
package com.velvomex.features.invest.common.utils

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import androidx.annotation.DrawableRes
import androidx.appcompat.view.ContextThemeWrapper
import com.velvomex.features.invest.common.InvestCommonStringIds
import com.velvomex.features.invest.common.model.ReturnTimePeriod
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.ThemeManager
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.bridge.ThemeBridgeDimens
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.span.SpanTextFormatter
import kotlin.math.pow

class ReturnFormatter(
    context: Context,
    private val themeManager: ThemeManager,
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val moneyUtils: MoneyFormatter,
) {
    /**
     * Built on first use without synchronization, so it expects single-thread use. It reads the
     * theme's style only once, so this instance does not pick up later theme changes.
     */
    private val themedContext: Context by lazy(LazyThreadSafetyMode.NONE) {
        ContextThemeWrapper(
            context,
            themeManager.theme.styleResourceId,
        )
    }
    /**
     * Size in pixels of the return icon that formatReturnSummary draws.
     */
    private val dimensionPixelSize: Int by lazy {
        resources.getDimensionPixelSize(ThemeBridgeDimens.bridge_margin_medium)
    }

    /**
     * These are the scale thresholds for abbreviate: 1000, 1000^2, 1000^3 and 1000^4.
     */
    private val kiloValue: Float by lazy { 1000f }
    private val megaValue: Float by lazy { 1000f.pow(2) }
    private val gigaValue: Float by lazy { 1000f.pow(3) }
    private val teraValue: Float by lazy { 1000f.pow(4) }

    fun getPeriodLabel(timePeriod: ReturnTimePeriod): CharSequence = when (timePeriod) {
        ReturnTimePeriod.ONE_DAY -> resources.getString(InvestCommonStringIds.oneDayLabel)
        ReturnTimePeriod.ONE_WEEK -> resources.getString(InvestCommonStringIds.oneWeekLabel)
        ReturnTimePeriod.ONE_MONTH -> resources.getString(InvestCommonStringIds.oneMonthLabel)
        // UNKNOWN has no label of its own and shows the one-year label.
        ReturnTimePeriod.ONE_YEAR, ReturnTimePeriod.UNKNOWN ->
            resources.getString(InvestCommonStringIds.oneYearLabel)
        ReturnTimePeriod.FIVE_YEARS -> resources.getString(InvestCommonStringIds.fiveYearsLabel)
        ReturnTimePeriod.TEN_YEARS -> resources.getString(InvestCommonStringIds.tenYearsLabel)
        ReturnTimePeriod.SINCE_INCEPTION -> resources.getString(InvestCommonStringIds.sinceInceptionLabel)
    }

    /**
     * For example, 2500 abbreviates to 2.5 with the thousand suffix. The money formatter renders
     * 2.5 with at most one fraction digit, and both values fill the suffix template. A value with
     * no suffix returns the formatted amount alone.
     */
    fun formatCompact(value: Float): CharSequence {
        val (abbreviated, label) = abbreviate(value)
        val formattedValue = moneyUtils.formatCurrency(abbreviated, maxFractionDigits = 1)
        return if (label != null) resources.getString(InvestCommonStringIds.compactAmountWithSuffix, formattedValue, label) else formattedValue
    }

    fun formatWithLabel(value: Float): CharSequence {
        val (abbreviated, label) = abbreviate(value)
        return if (label != null) {
            resources.getString(InvestCommonStringIds.valueWithSuffix, abbreviated, label)
        } else {
            resources.getString(InvestCommonStringIds.valueOnly, abbreviated)
        }
    }

    fun wrapSymbol(symbol: String): CharSequence = if (symbol.isNotEmpty()) "(${symbol})" else symbol

    /**
     * Zero counts as positive, the same rule that formatSignedValue and unitResId use.
     */
    fun getColorRes(value: Float): Int = if (value >= 0.0f) {
        themedContext.resolveColorAttr(ThemeAttributes.colorPositive)
    } else {
        themedContext.resolveColorAttr(ThemeAttributes.colorNegative)
    }

    /**
     * Only values strictly above 1000 get a suffix, so 1000 itself, zero and every negative value
     * come back unchanged with a null label. For example, 2,500,000 falls in the million range and
     * returns 2.5 with the million suffix.
     */
    fun abbreviate(value: Float): Pair<Float, String?> = when {
        value > kiloValue && value < megaValue -> Pair(
            value / kiloValue,
            resources.getString(InvestCommonStringIds.thousandSuffix),
        )
        value >= megaValue && value < gigaValue -> Pair(
            value / megaValue,
            resources.getString(InvestCommonStringIds.millionSuffix),
        )
        value >= gigaValue && value < teraValue -> Pair(
            value / gigaValue,
            resources.getString(InvestCommonStringIds.billionSuffix),
        )
        value >= teraValue -> Pair(
            value / teraValue,
            resources.getString(InvestCommonStringIds.trillionSuffix),
        )
        else -> Pair(value, null)
    }

    /**
     * The one-year label is tinted with the theme's negative color whatever the sign of value. The
     * amount before it takes its color from the sign, through formatSignedAmount.
     */
    fun formatAmountAndPercent(value: Float): CharSequence {
        val textColor = themedContext.resolveColorAttr(ThemeAttributes.colorNegative)
        val subText = spanUtils.colorSubText(
            textColor,
            resources.getString(InvestCommonStringIds.oneYearLabel),
            resources.getString(InvestCommonStringIds.oneYearLabel),
        )
        return SpannableStringBuilder()
            .append(formatSignedAmount(value))
            .append(" ")
            .append(subText)
    }

    fun formatReturnSummary(value: Float): CharSequence {
        val valueText = resources.getString(InvestCommonStringIds.returnFormat, value)
        val coloredText = spanUtils.colorSubText(getColorRes(value), valueText, valueText)
        val boldText = spanUtils.bold(coloredText)
        // Passes an empty string, the drawable chosen by sign and dimensionPixelSize for both size
        // arguments.
        val icon = spanUtils.appendImage(
            "",
            unitResId(value),
            dimensionPixelSize,
            dimensionPixelSize,
        )
        return SpannableStringBuilder()
            .append(icon)
            .append(" ")
            .append(boldText)
            .append(" ")
    }

    fun formatSignedAmount(value: Float): CharSequence {
        val text = formatSignedValue(value)
        return spanUtils.colorSubText(getColorRes(value), text, text)
    }

    /**
     * Zero and above use the positive template, and negatives use the plain return template, with
     * value as the format argument.
     */
    fun formatSignedValue(value: Float): String = if (value >= 0.0f) {
        resources.getString(InvestCommonStringIds.positiveReturnFormat, value)
    } else {
        resources.getString(InvestCommonStringIds.returnFormat, value)
    }

    @DrawableRes
    private fun unitResId(value: Float): Int {
        return if (value >= 0.0f) DrawableResources.positiveReturnIcon else DrawableResources.negativeReturnIcon
    }

    /**
     * The period label goes after the summary, which already ends with a space.
     */
    fun formatReturnWithPeriod(value: Float, timePeriod: ReturnTimePeriod): CharSequence {
        val period = getPeriodLabel(timePeriod)
        val summary = formatReturnSummary(value)
        return SpannableStringBuilder(summary)
            .append(" ")
            .append(period)
    }

    companion object
}
