/*
 * Converts parameter values that Retrofit needs as strings, such as path and query arguments, into
 * text. Each id wrapper becomes its `value` as a string, YearMonth is formatted as year and month,
 * and SpendingInsightsTimeFrame is serialized through Moshi with its quotes stripped.
 * stringConverter matches the exact Java class, and any other type falls through to the
 * superclass, which returns null so Retrofit uses its own default conversion. The Moshi instance
 * and the time-frame adapter are built lazily, on the first time-frame conversion only, and each
 * factory instance then reuses them.
 */
package com.velvomex.client.checking.converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.checking.model.AccountId
import com.velvomex.client.checking.model.ECashRetailerId
import com.velvomex.client.checking.model.PaymentInstrumentId
import com.velvomex.client.checking.model.SpendingInsightsTimeFrame
import com.velvomex.client.checking.model.StatementRequestId
import com.velvomex.client.checking.model.TileId
import com.velvomex.client.checking.model.TransactionId
import com.velvomex.client.checking.model.UserId
import com.velvomex.client.checking.model.disputes.DisputeActionId
import com.velvomex.client.checking.model.disputes.DisputeId
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * Retrofit [Converter.Factory] that turns the checking id wrapper types, [YearMonth] and
 * [SpendingInsightsTimeFrame] into their String form.
 *
 * YearMonth is formatted as `uuuu-MM`; SpendingInsightsTimeFrame uses its Moshi JSON form
 * without quotes.
 */
class IdStringConverterFactory : Converter.Factory() {

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first conversions still build only
     * one Moshi.
     */
    private val moshiLazy = lazy { createMoshi() }
    private val moshi get() = moshiLazy.value

    /**
     * Reading `moshi` here triggers its creation, so both lazies are first resolved together when
     * a time frame is converted.
     */
    private val timeFrameAdapterLazy = lazy {
        moshi.adapter(SpendingInsightsTimeFrame::class.java)
    }
    private val timeFrameAdapter get() = timeFrameAdapterLazy.value

    /**
     * Matching uses `==` on the Type, so only the exact class is handled; a Kotlin nullable
     * parameter such as AccountId? has the same Java class and still matches.
     */
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, String>? = when {
        type == AccountId::class.java -> Converter<AccountId, String> { accountIdToString(it) }
        type == UserId::class.java -> Converter<UserId, String> { userIdToString(it) }
        type == YearMonth::class.java -> Converter<YearMonth, String> { formatYearMonth(it) }
        type == PaymentInstrumentId::class.java -> Converter<PaymentInstrumentId, String> { paymentInstrumentIdToString(it) }
        type == TransactionId::class.java -> Converter<TransactionId, String> { transactionIdToString(it) }
        // `this` in the lambda is the enclosing factory, which the companion helper needs to reach
        // the instance's lazily built adapter.
        type == SpendingInsightsTimeFrame::class.java -> Converter<SpendingInsightsTimeFrame, String> { timeFrameToString(this, it) }
        type == TileId::class.java -> Converter<TileId, String> { tileIdToString(it) }
        type == ECashRetailerId::class.java -> Converter<ECashRetailerId, String> { eCashRetailerIdToString(it) }
        type == DisputeId::class.java -> Converter<DisputeId, String> { disputeIdToString(it) }
        type == DisputeActionId::class.java -> Converter<DisputeActionId, String> { disputeActionIdToString(it) }
        type == StatementRequestId::class.java -> Converter<StatementRequestId, String> { statementRequestIdToString(it) }
        else -> super.stringConverter(type, annotations, retrofit)
    }

    /** Serializes the value with Moshi and removes every double quote from the result. */
    private fun <T> toJsonUnquoted(adapter: JsonAdapter<T>, value: T): String =
        adapter.toJson(value).replace("\"", "")

    companion object {
        // With `uuuu-MM`, YearMonth.of(2024, 3) formats as "2024-03", with the month always padded
        // to two digits.
        private val yearMonthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("uuuu-MM")

        private fun formatYearMonth(ym: YearMonth): String = ym.format(yearMonthFormatter)

        private fun paymentInstrumentIdToString(id: PaymentInstrumentId): String = id.value.toString()

        private fun transactionIdToString(id: TransactionId): String = id.value.toString()

        private fun timeFrameToString(factory: IdStringConverterFactory, timeFrame: SpendingInsightsTimeFrame): String =
            factory.toJsonUnquoted(factory.timeFrameAdapter, timeFrame)

        private fun tileIdToString(id: TileId): String = id.value.toString()

        private fun eCashRetailerIdToString(id: ECashRetailerId): String = id.value.toString()

        private fun disputeIdToString(id: DisputeId): String = id.value.toString()

        private fun disputeActionIdToString(id: DisputeActionId): String = id.value.toString()

        // The value is already a String, so it is returned unchanged rather than converted with
        // toString.
        private fun statementRequestIdToString(id: StatementRequestId): String = id.value

        private fun accountIdToString(id: AccountId): String = id.value.toString()

        private fun userIdToString(id: UserId): String = id.value.toString()

        // This Moshi has only the Kotlin reflection factory and none of the adapters that
        // CheckingMoshiFactory registers, so time frames are serialized without those custom
        // adapters.
        private fun createMoshi(): Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
