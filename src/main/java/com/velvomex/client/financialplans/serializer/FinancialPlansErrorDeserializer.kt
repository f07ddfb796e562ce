package com.velvomex.client.financialplans.serializer

import arrow.core.Either
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.financialplans.FinancialPlansRemoteErrorResponse
import com.velvomex.client.financialplans.factory.MoshiFactory as FinancialPlansMoshiFactory
import java.io.EOFException

/**
 * Deserializer for converting JSON data into [FinancialPlansRemoteErrorResponse].
 */
internal class FinancialPlansErrorDeserializer(
    private val moshi: Moshi = FinancialPlansMoshiFactory().createMoshi(),
) {

    /**
     * Lazy adapter for converting JSON String to [FinancialPlansRemoteErrorResponse].
     */
    private val domainErrorAdapter by lazy {
        // Lenient, so error bodies that are not strict JSON can still be parsed.
        moshi.adapter(FinancialPlansRemoteErrorResponse::class.java).lenient()
    }

    /**
     * Deserializes a JSON [String] into [FinancialPlansRemoteErrorResponse].
     *
     * @return [Either.Right] containing the response if deserialization is successful.
     * @return [Either.Left] containing the exception if deserialization fails.
     */
    fun deserialize(json: String): Either<Throwable, FinancialPlansRemoteErrorResponse> {
        return try {
            // A JSON null literal yields null rather than throwing, so it is reported as a Left
            // with its own JsonDataException.
            val errorsResponse = domainErrorAdapter.fromJson(json)
                ?: return Either.Left(JsonDataException("Failed to deserialize error from string"))

            Either.Right(errorsResponse)
        } catch (e: JsonDataException) {
            Either.Left(e)
        } catch (e: EOFException) {
            Either.Left(e)
        }
    }
}
