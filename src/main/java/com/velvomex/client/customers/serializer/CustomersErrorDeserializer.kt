package com.velvomex.client.customers.serializer

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.customers.model.CustomersRemoteErrorResponse
import java.io.EOFException

/**
 * Deserializes JSON error responses into [CustomersRemoteErrorResponse] objects
 * using the injected [Moshi] instance.
 *
 * @property moshi The [Moshi] instance used for JSON deserialization.
 */
internal class CustomersErrorDeserializer(
    val moshi: Moshi
) {

    /**
     * Lenient parsing accepts relaxed JSON. The adapter is built on first use, not at
     * construction.
     */
    private val adapter: JsonAdapter<CustomersRemoteErrorResponse> by lazy {
        moshi.adapter(CustomersRemoteErrorResponse::class.java).lenient()
    }

    /**
     * Deserializes the given [json] string into a [CustomersRemoteErrorResponse].
     *
     * @param json The JSON error response string to parse.
     * @return [Either.Right] containing the parsed [CustomersRemoteErrorResponse] on success,
     * or [Either.Left] containing a [Throwable] on deserialization failure.
     */
    fun deserialize(json: String): Either<Throwable, CustomersRemoteErrorResponse> =
        try {
            // fromJson returns null for a JSON null, which becomes Left so a Right never holds
            // null.
            adapter.fromJson(json)
                ?.let(::Right)
                ?: Left(JsonDataException("Failed to deserialize error from string"))
        } catch (e: JsonDataException) {
            Left(e)
        } catch (e: EOFException) {
            Left(e)
        }
}
