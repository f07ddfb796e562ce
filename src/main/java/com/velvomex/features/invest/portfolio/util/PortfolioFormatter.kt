package com.velvomex.features.invest.portfolio.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.domain.models.Portfolio2
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.bridge.ThemeBridgeDrawableIds
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.span.SpanTextFormatter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Currency
import java.util.Locale

class PortfolioFormatter(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val spanUtils: SpanTextFormatter
) {
    /**
     * Resolved once, on the first amountWithIcon call, then reused for every later icon.
     */
    private val dimensionPixelSize by lazy {
        resources.getDimensionPixelSize(ThemeBridgeDrawableIds.dimenBridgeMarginSmall)
    }

    /**
     * Gets the resolved color for the given themed attribute.
     *
     * @param context [Context]
     * @param value [Float] value to determine the trend color
     */
    @ColorInt
    private fun trendColor(context: Context, value: Float) : Int = when {
        // Only strictly positive values get the positive color; zero and negatives share the
        // default.
        value > 0 -> context.resolveColorAttr(ThemeAttributes.positiveTrendColor)
        else -> context.resolveColorAttr(ThemeAttributes.defaultTrendColor)
    }

    /**
     * Gets the resolved color for the given themed attribute.
     *
     * @param context [Context]
     * @param value [Float] value to determine the trend color
     */
    @ColorInt
    private fun trendTint(context: Context, value: Float) : Int = when {
        // Non-positive values fall back to defaultTrendColor, not a tint attribute.
        value > 0 -> context.resolveColorAttr(ThemeAttributes.positiveTrendTint)
        else -> context.resolveColorAttr(ThemeAttributes.defaultTrendColor)
    }

    /**
     * Gets the formatted change string.
     *
     * @param change The information property for a cell
     */
    private fun formatChange(change: Float): CharSequence {
        // Positive values round to a whole number with a plus sign, so 3.6f gives "+4". Negative
        // values keep up to two decimals. Zero gives an empty string.
        return when {
            change > 0 -> {
                DecimalFormat("+#").format(change)
            }
            change < 0 -> {
                // CEILING rounds negative values toward zero, so -1.239f gives "-1.23". Separators
                // follow the default locale.
                DecimalFormat("#.##").apply {
                    roundingMode = RoundingMode.CEILING
                }.format(change)
            }
            else -> {
                ""
            }
        }
    }


    /**
     * Gets the formatted portfolio title.
     *
     * @param title The title property for a cell
     */
    internal fun formatTitle(title: CharSequence): CharSequence {
        val text = resources.getString(PortfolioStrings.portfolioTitle, title)
        // The whole text is passed as the part to bold.
        return spanUtils.boldSubText(text, text)
    }

    /**
     * Gets the formatted amount string from a float and @StringRes resource.
     *
     * @param amount The amount property for a cell
     * @param stringResource The string to apply the amount to
     */
    internal fun formatAmountWithString(amount: Float, @StringRes stringResource: Int): CharSequence {
        // Always formats as US dollars, whatever the device locale. Only the formatted amount is
        // passed as the part to bold.
        val formattedStr = moneyUtils.formatCurrency(amount, Currency.getInstance(Locale.US), 0)
        val text = resources.getString(stringResource, formattedStr)
        return spanUtils.boldSubText(text, formattedStr)
    }

    /**
     * Gets text formatted with a subtext based on bolded string.
     *
     * @param title The text to bold at the start of the string
     * @param stringRes The string resource to apply the title to
     */
    internal fun boldText(title: String, @StringRes stringRes: Int): CharSequence {
        // Bolds characters 0 to title.length, so the resource must begin with the title. setSpan
        // throws if title is longer than the result.
        val message: CharSequence = SpannableStringBuilder(resources.getString(stringRes, title)).apply {
            setSpan(
                StyleSpan(Typeface.BOLD), 0, title.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return message
    }

    /**
     * Gets the formatted amount string from a float with an icon in place.
     *
     * @param amount The amount property for a cell
     */
    internal fun amountWithIcon(amount: Float): CharSequence {
        val label = formatAmountWithString(amount, PortfolioStrings.amountWithIcon)
        // The image span replaces the label's first character, so amountWithIcon's resource must
        // start with a placeholder character. If the drawable fails to load, the plain label is
        // returned with that character still showing.
        val drawable = spanUtils.loadSizedDrawable(DrawableResources.interest, dimensionPixelSize)
        return drawable?.let {
            spanUtils.setImageSpan(label, it, 0, 1)
        } ?: label
    }

    /**
     * Gets the formatted value for the given sign.
     *
     * @param value [Float] value to determine the sign value
     */
    internal fun formatSignedValue(value: Float): CharSequence = if (value > 0) {
        // Positive values get a plus sign and up to two decimals, with trailing zeros dropped:
        // 12.3f gives "+12.3". Zero takes the other branch and prints "0".
        DecimalFormat("+#.##").format(value)
    } else {
        // CEILING rounds negatives toward zero, so -1.239f gives "-1.23".
        DecimalFormat("#.##").apply {
            roundingMode = RoundingMode.CEILING
        }.format(value)
    }

    /**
     * Gets the formatted next milestone string.
     *
     * @param portfolio [Portfolio2] Store data for the Invest screen
     */
    internal fun formatGainSummary(portfolio: Portfolio2): CharSequence {
        val nextAmount = portfolio.nextMilestone.rawValue - portfolio.portfolioValue.rawValue
        val nextGoalLabel = portfolio.nextMilestone.formattedValue
        // nextAmount is the milestone minus the current value, so it is negative once the
        // portfolio passes the milestone.
        val nextAmountFormatted = moneyUtils.formatCurrency(kotlin.math.abs(nextAmount), Currency.getInstance(Locale.US), 0)
        val text = resources.getString(
            PortfolioStrings.nextMilestone,
            nextAmountFormatted,
            nextGoalLabel
        )
        val spannable = SpannableString(text)

        // Bold the next amount text
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            nextAmountFormatted.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Bold the next goal text
        val nextGoalIndex = text.indexOf(nextGoalLabel)
        // indexOf finds the first occurrence of the label. If the label text also appears earlier,
        // that earlier copy is bolded. If it is absent, the index is -1 and setSpan throws.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            nextGoalIndex,
            nextGoalIndex + nextGoalLabel.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    /**
     * Gets the formatted change string with additional text, colored by its trend.
     *
     * @param context [Context]
     * @param value [Int] used to visualize change
     * @param additionalText [CharSequence] used to attach to change
     */
    internal fun formatChangeWithText(context: Context, value: Int, additionalText: CharSequence): CharSequence {
        val valueFloat = value.toFloat()
        // value is an Int, so the change never shows decimals. When it is zero, the change is
        // empty and the text begins with a space.
        val text = "${formatChange(valueFloat)} $additionalText"
        val coloredText = spanUtils.colorSubText(trendTint(context, valueFloat), text, text)
        return spanUtils.boldSubText(coloredText, text)
    }

    /**
     * Gets the displayed string of a given date.
     *
     * @param date [LocalDate]
     */
    internal fun formatDate(date: LocalDate?): CharSequence = date?.let {
        // Month names follow the default locale, and days are zero-padded to two digits. A null
        // date shows the noDate string.
        it.format(DateTimeFormatter.ofPattern("MMMM dd, yyyy"))
    } ?: resources.getString(PortfolioStrings.noDate)

    /**
     * Gets the formatted percent of text.
     *
     * @param context [Context]
     * @param value [String]
     */
    internal fun formatPercentText(context: Context, value: String): CharSequence {
        // Only "%" is stripped before parsing, so "12.5%" reads as 12.5. Any other non-numeric
        // text, such as a thousands separator, throws NumberFormatException.
        val float = value.replace("%", "").toFloat()
        val coloredText = spanUtils.colorSubText(trendColor(context, float), value, value)
        return spanUtils.boldSubText(coloredText, value)
    }

    /**
     * Formats the given value with sign. [formatSignedValue]
     *
     * @param value [Float]
     */
    internal fun formatPercentString(value: Float): String {
        return resources.getString(
            PortfolioStrings.percentChange,
            formatSignedValue(value)
        )
    }

}
