/*
 * Maps a value and its VariableType to a display String for Compose callers. It casts the value to
 * the type that entry expects and passes it to one of four formatters, which can be replaced
 * through the constructor. Only the signed currency, relative date and percent branches also
 * receive Resources.
 */
package com.velvomex.banjo.manager.compose.converters

import android.content.res.Resources
import com.velvomex.banjo.shared.formatter.CurrencyFormatter
import com.velvomex.banjo.shared.formatter.DateFormatter
import com.velvomex.banjo.shared.formatter.DecimalRangeFormatter
import com.velvomex.banjo.shared.formatter.PercentFormatter
import com.velvomex.banjo.types.compose.VariableType

public class ComposeVariableConverter (
    private val currencyFormatter: CurrencyFormatter = CurrencyFormatter(),
    private val dateParameterConverter: DateFormatter = DateFormatter(),
    private val numberFormatter: DecimalRangeFormatter = DecimalRangeFormatter(),
    private val percentFormatter: PercentFormatter = PercentFormatter()
): VariableConverter {
    /**
     * The when has no else branch, so a new VariableType entry won't compile until it gets a
     * branch here. A value of the wrong runtime type throws ClassCastException rather than falling
     * back to plain text.
     */
    override fun convert(data: Any, resourceType: VariableType, resources: Resources): String {
        return when (resourceType) {
            // Needs an actual String; any other CharSequence, such as a spanned one, fails this
            // cast.
            VariableType.string -> data as String
            // Accepts any value, since it only calls toString: 42 becomes "42".
            VariableType.integer -> data.toString()

            VariableType.currencyLong -> currencyFormatter.format2(data.asFloat())
            VariableType.currencyVanity -> currencyFormatter.formatValue(data.asFloat())
            VariableType.currencyChangeLong -> currencyFormatter.formatSigned(data.asFloat(), resources)

            VariableType.dateShort -> dateParameterConverter.formatShortMonthDay(data.asLocalDate())
            VariableType.dateMediumDay -> dateParameterConverter.formatRelativeDate(data.asLocalDate(), resources)
            VariableType.dateMedium -> dateParameterConverter.formatMonthDayYear(data.asLocalDate())
            VariableType.dateMonthShort -> dateParameterConverter.formatMonthName(data.asLocalDate())
            VariableType.dateMonthYear -> dateParameterConverter.formatMonthYear(data.asLocalDate())
            VariableType.dateYear -> dateParameterConverter.formatYear(data.asLocalDate())
            VariableType.dayOfMonth -> dateParameterConverter.formatDayOfMonth(data.asLocalDate())
            VariableType.dayOfMonthLong -> dateParameterConverter.formatOrdinalDate(data.asLocalDate())
            VariableType.dayOfWeek -> dateParameterConverter.formatWeekday(data.asLocalDate())

            VariableType.timeLocal -> dateParameterConverter.formatTime(data.asLocalDateTime())
            VariableType.timeLocalApprox -> dateParameterConverter.formatApproximateTime(data.asLocalDateTime())
            VariableType.elapsedTime -> dateParameterConverter.formatRelativeTime(data.asLocalDateTime())


            // percentShort is the only percent branch that reads an Int; the other two need a
            // Float, so passing 50 to percentLong throws.
            VariableType.percentShort -> percentFormatter.formatIntPercent(data.asInt(), resources)
            VariableType.percentLong -> percentFormatter.formatPercent(data.asFloat(), resources)
            VariableType.percentChangeLong -> percentFormatter.formatSignedPercent(data.asFloat(), resources)

            VariableType.numberLong -> numberFormatter.formatTwoDecimals(data.asFloat())
            // Only the Pair class is checked at runtime; the Float components are trusted until
            // the formatter reads them.
            VariableType.numberRange -> numberFormatter.formatRange(data.asPair())
        }
    }
}
