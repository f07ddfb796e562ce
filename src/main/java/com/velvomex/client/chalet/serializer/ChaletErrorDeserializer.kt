/*
 * Parses a raw JSON error string into ChaletErrors through a lenient Moshi adapter, returning data
 * errors as the Left side of an Either.
 */
package com.velvomex.client.chalet.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.chalet.factory.ChaletMoshiFactory
import com.velvomex.client.chalet.model.ChaletErrors

/**
 * Parses a [ChaletErrors] object from it's raw JSON string format.
 */
@Suppress("KtlintKtLintRuleWarning")
class ChaletErrorDeserializer(
    private val moshi: Moshi = ChaletMoshiFactory().create(),
) {
    /**
     * Created on the first deserialize call, not at construction.
     */
    private val adapter: JsonAdapter<ChaletErrors> by lazy {
        moshi.adapter(
            ChaletErrors::class.java,
        ).lenient()
    }

    fun deserialize(json: String): Either<JsonDataException, ChaletErrors> =
        try {
            val errors = adapter.fromJson(json)
            if (errors != null) {
                Either.Right(errors)
            } else {
                // A JSON literal null yields null from fromJson, so it becomes a Left too.
                Either.Left(JsonDataException("Failed to deserialize error from string"))
            }
        } catch (e: JsonDataException) {
            Either.Left(e)
        }
}
