/*
 * Turns a value and its BanjoType into display text by casting the value with the manager.common
 * helpers and passing it to a currency, date, number, percent or url formatter. Returning
 * CharSequence instead of String lets string values keep their spans and lets link values arrive
 * as a SpannableString with clickable urls. Resources.resolveText builds one of these per call and
 * hands it to a ResourceTextFormatter. Each formatter can be replaced through the constructor.
 */
package com.velvomex.banjo.manager.converters

import android.content.res.Resources
import com.velvomex.banjo.manager.common.asCharSequence
import com.velvomex.banjo.manager.common.asFloat
import com.velvomex.banjo.manager.common.asInt
import com.velvomex.banjo.manager.common.asLocalDate
import com.velvomex.banjo.manager.common.asLocalDateTime
import com.velvomex.banjo.manager.common.asPair
import com.velvomex.banjo.manager.common.asPayload
import com.velvomex.banjo.shared.formatter.CurrencyFormatter
import com.velvomex.banjo.shared.formatter.DateFormatter
import com.velvomex.banjo.shared.formatter.DecimalRangeFormatter
import com.velvomex.banjo.shared.formatter.PercentFormatter
import com.velvomex.banjo.types.BanjoType
import com.velvomex.banjo.types.TypeTextFormatter

internal class DefaultBanjoValueConverter(
    private val currencyFormatter: CurrencyFormatter = CurrencyFormatter(),
    private val dateParameterConverter: DateFormatter = DateFormatter(),
    private val numberFormatter: DecimalRangeFormatter = DecimalRangeFormatter(),
    private val percentFormatter: PercentFormatter = PercentFormatter(),
    private val urlParameterConverter: UrlPayloadConverter = UrlPayloadConverter()
) : TypeTextFormatter {
    /**
     * The when has no else branch, so each BanjoType entry needs a branch here; data of the wrong
     * runtime type throws ClassCastException from the cast helper.
     */
    override fun formatTyped(
        data: Any,
        resourceType: BanjoType,
        resources: Resources
    ): CharSequence {
        return when (resourceType) {
            // Returned as given, so any spans on the value survive.
            BanjoType.string -> data.asCharSequence()
            // The value must be a UrlPayload; its fullText comes back with each listed url made
            // clickable.
            BanjoType.link -> urlParameterConverter.toUrlText(data.asPayload(), resources)
            // Any value works here; toString turns 42 into "42", which is already a CharSequence.
            BanjoType.integer -> data.toString().asCharSequence()

            BanjoType.currencyLong -> currencyFormatter.format2(data.asFloat())
            BanjoType.currencyVanity -> currencyFormatter.formatValue(data.asFloat())
            BanjoType.currencyChangeLong -> currencyFormatter.formatSigned(
                data.asFloat(),
                resources
            )

            BanjoType.dateShort -> dateParameterConverter.formatShortMonthDay(data.asLocalDate())

            BanjoType.dateMediumDay -> dateParameterConverter.formatRelativeDate(
                data.asLocalDate(),
                resources
            )

            BanjoType.dateMedium -> dateParameterConverter.formatMonthDayYear(data.asLocalDate())

            BanjoType.dateMonthShort -> dateParameterConverter.formatMonthName(data.asLocalDate())

            BanjoType.dateMonthYear -> dateParameterConverter.formatMonthYear(data.asLocalDate())

            BanjoType.dateYear -> dateParameterConverter.formatYear(data.asLocalDate())
            BanjoType.dayOfMonth -> dateParameterConverter.formatDayOfMonth(data.asLocalDate())

            BanjoType.dayOfMonthLong -> dateParameterConverter.formatOrdinalDate(data.asLocalDate())

            BanjoType.dayOfWeek -> dateParameterConverter.formatWeekday(data.asLocalDate())
            BanjoType.timeLocal -> dateParameterConverter.formatTime(data.asLocalDateTime())

            BanjoType.timeLocalApprox -> dateParameterConverter.formatApproximateTime(data.asLocalDateTime())

            BanjoType.elapsedTime -> dateParameterConverter.formatRelativeTime(data.asLocalDateTime())


            // Reads an Int, unlike percentLong and percentChangeLong, which read a Float; passing
            // 0.5f here throws.
            BanjoType.percentShort -> percentFormatter.formatIntPercent(data.asInt(), resources)

            BanjoType.percentLong -> percentFormatter.formatPercent(data.asFloat(), resources)

            BanjoType.percentChangeLong -> percentFormatter.formatSignedPercent(
                data.asFloat(),
                resources
            )

            BanjoType.numberLong -> numberFormatter.formatTwoDecimals(data.asFloat())

            // Only the Pair class is checked at runtime; its Float components are not verified
            // before the formatter gets them.
            BanjoType.numberRange -> numberFormatter.formatRange(data.asPair())
        }
    }
}
