package com.velvomex.client.externalaccounts.serializer

import arrow.core.Either
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.externalaccounts.factory.MoshiFactory as ExternalAccountsMoshiFactory
import com.velvomex.client.externalaccounts.model.ExternalAccountsErrors

/**
 * Deserializer for converting JsonData into [ExternalAccountsErrors].
 */

internal class ExternalAccountsErrorDeserializer(
    val moshi: Moshi = ExternalAccountsMoshiFactory().createMoshi(),
) {

    /**
     * Lazy adapter for converting JSON String to [ExternalAccountsErrors].
     */
    private val adapter by lazy {
        // Lenient, so error bodies that are not strict JSON can still be parsed.
        moshi.adapter(ExternalAccountsErrors::class.java).lenient()
    }

    /**
     * Deserializes a JSON String into [ExternalAccountsErrors].
     * If successful, returns [Either.Right] with [ExternalAccountsErrors].
     * If a [JsonDataException] occurs or nothing is parsed, returns [Either.Left] with the exception.
     */
    fun deserialize(json: String): Either<Throwable, ExternalAccountsErrors> {
        // Only JsonDataException becomes a Left here; any other exception from fromJson reaches
        // the caller.
        return try {
            // fromJson returns null for a JSON null literal; that case is turned into a Left
            // instead of a Right holding null.
            val errors = adapter.fromJson(json)
                ?: return Either.Left(JsonDataException("Failed to deserialize error from string"))

            Either.Right(errors)
        } catch (e: JsonDataException) {
            Either.Left(e)
        }
    }
}
