/*
 * Supplies Retrofit with string converters for value types used as request parameters such as path
 * or query values. stringConverter matches the requested type exactly. For most types it returns a
 * converter that unwraps the type to its inner value's string, or formats a YearMonth. For
 * SpendingInsightsTimeFrame and PartitionType it writes the value with Moshi and strips the
 * quotes. Any other type goes to the base factory, which returns null, so Retrofit uses its own
 * default conversion. The Moshi instance and its two adapters are lazy and shared across calls.
 */
package com.velvomex.client.checking.converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.checking.model.AccountId
import com.velvomex.client.checking.model.ECashRetailerId
import com.velvomex.client.checking.model.PartitionId
import com.velvomex.client.checking.model.PartitionType
import com.velvomex.client.checking.model.PaymentInstrumentId
import com.velvomex.client.checking.model.SpendingInsightsTimeFrame
import com.velvomex.client.checking.model.StatementRequestId
import com.velvomex.client.checking.model.TileId
import com.velvomex.client.checking.model.TransactionId
import com.velvomex.client.checking.model.UserId
import com.velvomex.client.checking.model.disputes.DisputeActionId
import com.velvomex.client.checking.model.disputes.DisputeId
import java.lang.reflect.Type
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Moshi converter that tells Retrofit how to correctly convert value type objects to strings.
 *
 * This class consists of factory functions to return a converter depending on the object.
 */
internal class CheckingConverter : Converter.Factory() {

    /**
     * Created on the first time-frame or partition-type conversion only; KotlinJsonAdapterFactory
     * lets Moshi reflect over Kotlin classes.
     */
    private val moshi by lazy {
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }

    private val timeFrameAdapter: JsonAdapter<SpendingInsightsTimeFrame> by lazy {
        moshi.adapter(SpendingInsightsTimeFrame::class.java)
    }

    private val partitionTypeAdapter: JsonAdapter<PartitionType> by lazy {
        moshi.adapter(PartitionType::class.java)
    }

    companion object {

        /**
         * Zero-padded, so month 3 of year 7 formats as 0007-03.
         */
        private val yearMonthFormatter = DateTimeFormatter.ofPattern("uuuu-MM")

        private fun yearMonthToString(value: YearMonth) = value.format(yearMonthFormatter)

        /**
         * Returns the wrapped value without toString, so it must already be a String to fit the
         * converter's String result.
         */
        private fun statementRequestIdToString(value: StatementRequestId) = value.value

        private fun paymentInstrumentIdToString(value: PaymentInstrumentId) = value.value.toString()

        private fun transactionIdToString(value: TransactionId) = value.value.toString()

        private fun partitionIdToString(value: PartitionId) = value.value.toString()

        private fun tileIdToString(value: TileId) = value.value.toString()

        private fun eCashRetailerIdToString(value: ECashRetailerId) = value.value.toString()

        private fun accountIdToString(value: AccountId) = value.value.toString()

        private fun userIdToString(value: UserId) = value.value.toString()

        private fun disputeIdToString(value: DisputeId) = value.value.toString()

        private fun disputeActionIdToString(value: DisputeActionId) = value.value.toString()

        /**
         * Moshi writes a string value as a quoted JSON literal, so "abc" becomes abc; every double
         * quote is removed, including any inside the value itself.
         */
        private inline fun <reified T> JsonAdapter<T>.toUnquotedJson(value: T) = this.toJson(value).replace("\"", "")

        /**
         * Takes the converter as a parameter because the adapters are instance fields that the
         * companion cannot reach on its own.
         */
        private fun timeFrameToString(converter: CheckingConverter, timeFrame: SpendingInsightsTimeFrame) = converter.timeFrameAdapter.toUnquotedJson(timeFrame)

        private fun partitionTypeToString(converter: CheckingConverter, partitionType: PartitionType) = converter.partitionTypeAdapter.toUnquotedJson(partitionType)
    }

    /**
     * Compares the Type with equals, so only these exact classes match; subclasses and
     * parameterized types such as a list of ids fall through to the base factory.
     */
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, String>? = when (type) {
        // The lambda's parameter type fixes each converter's input, and Retrofit applies a
        // converter only to values of the type it was requested for.
        YearMonth::class.java -> Converter { value: YearMonth ->
            yearMonthToString(value)
        }
        AccountId::class.java -> Converter { value: AccountId ->
            accountIdToString(value)
        }
        UserId::class.java -> Converter { value: UserId ->
            userIdToString(value)
        }
        PaymentInstrumentId::class.java -> Converter { value: PaymentInstrumentId ->
            paymentInstrumentIdToString(value)
        }
        TransactionId::class.java -> Converter { value: TransactionId ->
            transactionIdToString(value)
        }
        PartitionId::class.java -> Converter { value: PartitionId ->
            partitionIdToString(value)
        }
        // Inside these lambdas, this is the enclosing CheckingConverter, which gives access to its
        // lazy Moshi adapters.
        PartitionType::class.java -> Converter { value: PartitionType ->
            partitionTypeToString(this, value)
        }
        TileId::class.java -> Converter { value: TileId ->
            tileIdToString(value)
        }
        ECashRetailerId::class.java -> Converter { value: ECashRetailerId ->
            eCashRetailerIdToString(value)
        }
        SpendingInsightsTimeFrame::class.java -> Converter { value: SpendingInsightsTimeFrame ->
            timeFrameToString(this, value)
        }
        DisputeId::class.java -> Converter { value: DisputeId ->
            disputeIdToString(value)
        }
        DisputeActionId::class.java -> Converter { value: DisputeActionId ->
            disputeActionIdToString(value)
        }
        StatementRequestId::class.java -> Converter { value: StatementRequestId ->
            statementRequestIdToString(value)
        }
        else -> super.stringConverter(type, annotations, retrofit)
    }
}
