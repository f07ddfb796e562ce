/*
 * Turns raw float amounts and returns into display text for investment screens. abbreviateValue
 * scales large amounts into thousand, million, billion or trillion units, and the two amount
 * formatters render that result through string resources. Sign-based helpers choose theme colors
 * and trend drawables, and the return builders join color spans, bold text, an icon span and a
 * period label into a SpannableStringBuilder. Colors are resolved through one lazily built themed
 * context, so the theme style current at the first color lookup is used for every later one.
 */
package com.velvomex.features.invest.common.utils

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import androidx.appcompat.view.ContextThemeWrapper
import com.velvomex.features.invest.common.InvestStrings
import com.velvomex.features.invest.common.model.ReturnTimePeriod
import com.velvomex.theme.ThemeColors
import com.velvomex.theme.ThemeManager
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.theme.rise.bridge.ThemeDimens
import com.velvomex.uicore.extensions.resolveColor
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.span.SpanUtils
import kotlin.LazyThreadSafetyMode
import kotlin.math.pow

/**
 * Utility helpers for the investment feature.
 */
class InvestUtils(
    context: Context,
    private val themeManager: ThemeManager,
    private val resources: Resources,
    private val spanUtils: SpanUtils,
    private val moneyUtils: MoneyUtils
) {
    /**
     * Built without synchronization on first access, so the theme style read here stays fixed for
     * the lifetime of this instance.
     */
    private val themedContext: ContextThemeWrapper by lazy(LazyThreadSafetyMode.NONE) {
        ContextThemeWrapper(context, themeManager.currentTheme().styleResourceId)
    }

    /**
     * The pixel size is read once and reused as both width and height of the trend icon.
     */
    private val iconSize: Int by lazy {
        resources.getDimensionPixelSize(ThemeDimens.iconSize)
    }

    /**
     * Thresholds are 1,000, 1,000,000, 1,000,000,000 and 1,000,000,000,000 as Float, each computed
     * on first use.
     */
    private val oneThousandDollars by lazy { 1000f }
    private val oneMillionDollars by lazy { 1000f.pow(2) }
    private val oneBillionDollars by lazy { 1000f.pow(3) }
    private val oneTrillionDollars by lazy { 1000f.pow(4) }

    /** Format a monetary value with abbreviation. */
    fun formatAbbreviatedAmount(value: Float): CharSequence {
        // For 2500000f this yields 2.5 with the millions label, which is then combined into the
        // unit string resource.
        val (abbreviatedAmount, unit) = abbreviateValue(value)
        // The scaled amount is formatted as money with at most one fraction digit.
        val formattedValue = moneyUtils.formatMoney(abbreviatedAmount, maximumFractionDigits = 1)

        return if (unit != null) {
            resources.getString(
                InvestStrings.abbreviatedAmountWithUnit, formattedValue, unit
            )
        } else {
            formattedValue
        }
    }

    /** Format a monetary/numeric value with abbreviation suffix. */
    fun formatAmountWithSuffix(value: Float): CharSequence {
        // The scaled Float goes straight into the string resource, so its rendering depends on the
        // resource's format specifier rather than on MoneyUtils.
        val (abbreviatedAmount, unit) = abbreviateValue(value)

        return if (unit != null) {
            resources.getString(
                InvestStrings.amountWithUnit, abbreviatedAmount, unit
            )
        } else {
            resources.getString(InvestStrings.amount, abbreviatedAmount)
        }
    }

    /** Wrap a symbol in parentheses (e.g., AAPL -> (AAPL)). */
    fun formatSymbol(symbol: String): CharSequence {
        // An empty symbol is returned as is, so no bare "()" is produced.
        return if (symbol.isNotEmpty()) "($symbol)" else symbol
    }

    /** Get color based on value sign (positive or negative). */
    fun getSignColor(value: Float): Int {
        // Zero counts as positive and gets the positive color.
        return if (value >= 0)
            resolveColor(themedContext, ThemeColors.positive)
        else
            resolveColor(themedContext, ThemeColors.negative)
    }

    /** Get drawable resource for returns. */
    private fun getTrendColorRes(value: Float): Int {
        // Zero maps to the positive trend drawable, matching getSignColor.
        return if (value >= 0) {
            ThemeAssets.trendPositive
        } else {
            ThemeAssets.trendNegative
        }
    }

    /** Abbreviation logic: scaled value and its unit label, if any. */
    fun abbreviateValue(value: Float): Pair<Float, String?> {
        return when {
            // The thousands bound is strict, so 1000f returns (1000, null) while 1500f returns
            // (1.5, thousands); every higher bound is inclusive. Negative values match no branch
            // and are returned unscaled with a null unit.
            value > oneThousandDollars && value < oneMillionDollars ->
                Pair(value / oneThousandDollars, resources.getString(InvestStrings.thousands))
            value >= oneMillionDollars && value < oneBillionDollars ->
                Pair(value / oneMillionDollars, resources.getString(InvestStrings.millions))
            value >= oneBillionDollars && value < oneTrillionDollars ->
                Pair(value / oneBillionDollars, resources.getString(InvestStrings.billions))
            value >= oneTrillionDollars ->
                Pair(value / oneTrillionDollars, resources.getString(InvestStrings.trillions))
            else -> Pair(value, null)
        }
    }

    /** Format a colored value followed by the default period label. */
    fun formatReturnWithDefaultPeriod(value: Float): CharSequence {
        val defaultPeriodColor = resolveColor(themedContext, ThemeColors.negative)
        val defaultPeriodString = resources.getString(InvestStrings.defaultPeriod)
        val defaultPeriod = resources.getString(InvestStrings.defaultPeriod)

        // The substring to color is the whole label, so the entire period text is colored.
        val cs = spanUtils.colorSubstring(
            defaultPeriodColor,
            defaultPeriodString,
            defaultPeriod
        )

        // The result is the sign-colored value, one space, then the colored period label.
        return SpannableStringBuilder()
            .append(formatColoredValue(value))
            .append(" ")
            .append(cs)
    }

    /** Format a numeric value, choosing the format by its sign. */
    fun formatSignedValue(value: Float): String {
        // Zero uses the positive format, matching the sign color chosen elsewhere.
        return if (value >= 0) {
            resources.getString(InvestStrings.positiveSignedValue, value)
        } else {
            resources.getString(InvestStrings.negativeSignedValue, value)
        }
    }

    /** Build the value with trend icon (bold, color-coded). */
    fun buildReturnSpan(value: Float): CharSequence {
        val amountString = resources.getString(InvestStrings.negativeSignedValue, value)
        // Passing the full string as its own substring colors the entire amount by sign before it
        // is made bold.
        val amountCS = spanUtils.colorSubstring(
            getSignColor(value),
            amountString,
            amountString
        )
        // Color-coded amount
        val boldCS = spanUtils.bold(amountCS)
        // Trend Icon
        val iconCS = spanUtils.appendDrawableSpan(
            "",
            getTrendColorRes(value),
            iconSize,
            iconSize
        )

        // Combine the Trend Icon and the bold amount
        return SpannableStringBuilder()
            .append(iconCS)
            .append(" ")
            .append(boldCS)
            .append(" ")
    }

    /**
     * Formats the value with formatSignedValue and colors the whole string by its sign.
     */
    fun formatColoredValue(value: Float): CharSequence {
        val formattedValue = formatSignedValue(value)
        return spanUtils.colorSubstring(
            getSignColor(value),
            formattedValue,
            formattedValue
        )
    }

    /** Build the value with trend icon and period label (bold, color-coded). */
    fun buildReturnWithPeriod(
        value: Float, timePeriod: ReturnTimePeriod
    ): CharSequence {
        val unitCS = getTimePeriodLabel(timePeriod)
        val returnWithPeriod = buildReturnSpan(value)

        // buildReturnSpan already ends with a space, so this adds a second one, giving icon,
        // space, bold amount, two spaces, then the label.
        return SpannableStringBuilder(returnWithPeriod).append(" ").append(unitCS)
    }

    /** Format time period label based on time period */
    fun getTimePeriodLabel(timePeriod: ReturnTimePeriod): CharSequence {
        // Because this when is an expression over an enum, adding a ReturnTimePeriod constant
        // fails compilation until it is mapped here; ONE_YEAR and UNKNOWN share the default period
        // label.
        return when (timePeriod) {
            ReturnTimePeriod.ONE_DAY -> resources.getString(InvestStrings.oneDay)
            ReturnTimePeriod.ONE_WEEK -> resources.getString(InvestStrings.oneWeek)
            ReturnTimePeriod.ONE_MONTH -> resources.getString(InvestStrings.oneMonth)
            ReturnTimePeriod.ONE_YEAR -> resources.getString(InvestStrings.defaultPeriod)
            ReturnTimePeriod.FIVE_YEARS -> resources.getString(InvestStrings.fiveYears)
            ReturnTimePeriod.TEN_YEARS -> resources.getString(InvestStrings.tenYears)
            ReturnTimePeriod.SINCE_INCEPTION -> resources.getString(InvestStrings.sinceInception)
            ReturnTimePeriod.UNKNOWN -> resources.getString(InvestStrings.defaultPeriod)
        }
    }

    companion object
}
