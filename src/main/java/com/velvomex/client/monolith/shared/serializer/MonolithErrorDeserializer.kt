/*
 * Turns an error response body into one of several MonolithResponseError shapes by trying a fixed
 * list of lenient adapters in order and returning the first non-null result inside an Either. The
 * adapters are built lazily from the given Moshi, so none exist until the first deserialize call.
 */
package com.velvomex.client.monolith.shared.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory
import com.velvomex.client.monolith.shared.model.MonolithResponseError
import java.io.IOException

class MonolithErrorDeserializer(
    moshi: Moshi = DefaultMoshiFactory().createMoshi()
) {

    private val adapters by lazy {
        createErrorAdapters(moshi)
    }

    private fun createErrorAdapters(moshi: Moshi): List<JsonAdapter<*>> {
        // List order is priority: an earlier shape that parses wins even if a later one would also
        // match.
        return listOf(
            moshi.adapter(MonolithResponseError.ErrorsMessage::class.java).lenient(),
            moshi.adapter(MonolithResponseError.MessageWithCode::class.java).lenient(),
            moshi.adapter(MonolithResponseError.Message::class.java).lenient(),
            moshi.adapter(MonolithResponseError.MapOfErrorsLists::class.java).lenient(),
            moshi.adapter(MonolithResponseError.MapOfErrors::class.java).lenient(),
            moshi.adapter(MonolithResponseError.DomainErrors::class.java).lenient(),
            moshi.adapter(MonolithResponseError.DomainError::class.java).lenient(),
        )
    }

    // Tries each adapter in turn until one of them yields an error model.
    fun deserialize(json: String): Either<Throwable, MonolithResponseError> {
        return adapters.fold<JsonAdapter<*>, Either<Throwable, MonolithResponseError>>(
            initial = Either.Left(
                JsonDataException(
                    "Failed to deserialize error from string: $json"
                )
            )
        ) { currentResult, adapter ->
            if (currentResult.isRight()) {
                // Once an adapter has succeeded, the remaining ones are passed over without
                // parsing.
                return@fold currentResult
            }

            // Only JSON-shape and IO failures are caught, each becoming a Left that replaces the
            // previous one, so when every adapter fails the caller sees the last adapter's
            // exception; other exceptions escape deserialize.
            try {
                // The star-projected result is cast to the common error type; a body of literal
                // null yields null here.
                val deserializedError = adapter.fromJson(json) as MonolithResponseError?
                if (deserializedError != null) {
                    Either.Right(deserializedError)
                } else {
                    Either.Left(NullPointerException())
                }
            } catch (e: JsonDataException) {
                Either.Left(e)
            } catch (e: IOException) {
                Either.Left(e)
            }
        }
    }
}
