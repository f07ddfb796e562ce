/*
 * Builds styled, localized text for portfolio screens by filling string resources with formatted
 * money, percentages, dates and change amounts, then bolding, coloring or inserting an icon
 * through SpanUtils. The public builders are independent and share only the injected resources,
 * the money formatter, the span helper and a cached icon size. Sign-based helpers choose the
 * prefix and theme color for gains versus zero or losses.
 */
package com.velvomex.features.invest.portfolio.util

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.content.Context
import com.velvomex.features.invest.portfolio.domain.models.Portfolio2
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.theme.ThemeColors
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.theme.rise.bridge.ThemeDimens
import com.velvomex.uicore.extensions.ContextExtensions
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.NumberFormatter
import com.velvomex.utils.span.SpanUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Currency
import java.util.Locale

class PortfolioTextUtils constructor(
    private val resources: Resources,
    private val moneyUtils: MoneyUtils,
    private val spanUtils: SpanUtils
) {
    /**
     * Read from resources on first use and cached for later icon spans.
     */
    private val iconSize: Int by lazy { resources.getDimensionPixelSize(ThemeDimens.iconSize) }

    /**
     * Only strictly positive values get the percent-gain color; zero and negatives share the
     * non-gain color.
     */
    private fun getPositiveChangeColor(context: Context, changeAmount: Float): Int {
        return when {
            changeAmount > 0f -> {
                ContextExtensions.resolveColor(context, ThemeColors.percentGainColor)
            }

            else -> {
                ContextExtensions.resolveColor(context, ThemeColors.nonGainColor)
            }
        }
    }

    /**
     * Same sign rule as the percent variant, but a positive change resolves the amount-gain color.
     */
    private fun getNegativeChangeColor(context: Context, changeAmount: Float): Int {
        return when {
            changeAmount > 0f -> {
                ContextExtensions.resolveColor(context, ThemeColors.amountGainColor)
            }

            else -> ContextExtensions.resolveColor(context, ThemeColors.nonGainColor)
        }
    }

    /**
     * Positive values use the pattern "+#", so decimals round away and 12.6 becomes "+13".
     * Negatives keep up to two decimals with CEILING, which rounds toward positive infinity, so
     * -1.234 becomes "-1.23". Zero yields an empty string.
     */
    private fun formatChangeAmount(changeAmount: Float): CharSequence {
        return when {
            changeAmount > 0f -> DecimalFormat("+#").format(changeAmount)
            changeAmount < 0f -> {
                val decFormat = DecimalFormat("#.##")
                decFormat.roundingMode = RoundingMode.CEILING
                decFormat.format(changeAmount)
            }

            else -> ""
        }
    }

    fun buildTitle(title: CharSequence): CharSequence {
        val string = resources.getString(PortfolioStrings.titleMessage, title)
        // The whole formatted string is passed as the substring, so the entire message is bold.
        return spanUtils.boldSubstring(
            string = string,
            substring = string
        )
    }

    fun buildCurrencyMessage(financialValue: Float, stringId: Int): CharSequence {
        // Always formats as US dollars, whatever the device locale is.
        val formattedValue: String =
            moneyUtils.formatCurrency(
                moneyValue = financialValue,
                currency = Currency.getInstance(Locale.US)
            )
        val string = resources.getString(stringId, formattedValue)
        // Only the money figure inside the message is bolded, not the surrounding text.
        return spanUtils.boldSubstring(
            string = string,
            substring = formattedValue
        )
    }

    fun buildBoldText(title: String, stringId: Int): CharSequence {
        val spannableString = SpannableStringBuilder(resources.getString(stringId, title))
        // Bolds the first title.length characters, so it lines up with the title only when the
        // resource text begins with it.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            title.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    fun buildCurrencyWithIcon(initialEquity: Float): CharSequence {
        val equityString = buildCurrencyMessage(initialEquity, PortfolioStrings.initialEquityMessage)
        val cashDrawable =
            spanUtils.loadSizedDrawable(
                iconResId = ThemeAssets.cashIcon,
                sizeInPx = iconSize
            )
        // Characters 0 to 1 of the message are replaced by the cash icon. If the drawable cannot
        // be loaded or the span call returns null, the plain bold message is returned.
        return if (cashDrawable != null) {
            spanUtils.spanDrawable(
                string = equityString,
                drawable = cashDrawable,
                startIndex = 0,
                endIndex = 1
            ) ?: equityString
        } else equityString
    }

    fun formatPercentChange(changePercent: Float): CharSequence {
        // Unlike formatChangeAmount, zero falls through to the else branch and prints "0", and
        // positives keep two decimals, so 1.5 becomes "+1.5".
        return when {
            changePercent > 0f -> DecimalFormat("+#.##").format(changePercent)
            else -> {
                val decFormat = DecimalFormat("#.##")
                decFormat.roundingMode = RoundingMode.CEILING
                decFormat.format(changePercent)
            }
        }
    }

    fun buildPortfolioChangeText(portfolio: Portfolio2): CharSequence {
        // The absolute change is the current value minus the previous one. The percent text comes
        // preformatted from the current entry.
        val changeAmount = NumberFormatter.format(
            (portfolio.current().value() - portfolio.previous().value())
        )
        val changePercent = portfolio.current().text()
        val percentSpan: CharSequence =
            resources.getString(PortfolioStrings.portfolioChangeMessage, changeAmount, changePercent)
        val spannableString = SpannableString(percentSpan)

        // Assumes the formatted amount starts the message, so its length marks the bold range.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            changeAmount.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Finds the first occurrence of the percent text, which is then bolded separately.
        val indexPercentageStart = percentSpan.indexOf(changePercent)
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            indexPercentageStart,
            indexPercentageStart + changePercent.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    fun buildAdditionalTextMessage(
        context: Context,
        changeAmount: Int,
        additionalText: CharSequence
    ): CharSequence {
        // A zero change gives an empty prefix, so the content starts with a space.
        val content = "${formatChangeAmount(changeAmount.toFloat())} $additionalText"
        return spanUtils.boldSubstring(
            string = spanUtils.colorSubstring(
                color = getNegativeChangeColor(context, changeAmount.toFloat()),
                substring = content,
                string = content
            ),
            substring = content
        )
    }

    fun formatDate(date: LocalDate?): CharSequence {
        if (date != null) {
            // The month name is written out in full and the day is zero-padded, using the default
            // locale.
            val formatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy")
            return date.format(formatter)
        }
        return resources.getString(PortfolioStrings.dateUnavailable)
    }

    fun buildPercentText(context: Context, changePercent: String): CharSequence {
        // Strips "%" before parsing, so "-2.5%" becomes -2.5. Text that is still not numeric makes
        // toFloat throw NumberFormatException.
        val color = getPositiveChangeColor(
            context = context,
            changeAmount = changePercent.replace("%", "").toFloat()
        )
        val coloredText = spanUtils.colorSubstring(
            color = color,
            substring = changePercent,
            string = changePercent
        )
        return spanUtils.boldSubstring(
            string = coloredText,
            substring = changePercent
        )
    }

    fun buildPercentString(changePercent: Float): String {
        return resources.getString(PortfolioStrings.percentChangeMessage, formatPercentChange(changePercent))
    }
}
