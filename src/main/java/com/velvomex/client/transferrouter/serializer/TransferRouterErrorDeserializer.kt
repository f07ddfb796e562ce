package com.velvomex.client.transferrouter.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.transferrouter.factory.MoshiFactory as TransferRouterMoshiFactory
import com.velvomex.client.transferrouter.model.TransferRouterErrors
import java.io.IOException

/**
 * A deserializer for [TransferRouterErrors] using a [Moshi] adapter.
 *
 */
class TransferRouterErrorDeserializer(moshi: Moshi = TransferRouterMoshiFactory().createMoshi()) {
    private val adapter: JsonAdapter<TransferRouterErrors> by lazy {
        // Lenient mode accepts JSON that strict parsing rejects, so loosely formed error bodies
        // still parse.
        moshi.adapter(TransferRouterErrors::class.java).lenient()
    }

    /**
     * Deserializes a JSON response into [TransferRouterErrors].
     * @param json the JSON error body
     */
    fun deserialize(json: String): Either<JsonDataException, TransferRouterErrors> {
        return try {
            // A body of the JSON literal null parses to null; it becomes a Left, so callers never
            // receive a null error. An unreadable body becomes a Left as well.
            val error = adapter.fromJson(json)
            error?.let { Either.Right(it) }
                ?: Either.Left(JsonDataException("Failed to deserialize error from string"))
        } catch (dataException: JsonDataException) {
            Either.Left(dataException)
        } catch (ioException: IOException) {
            Either.Left(JsonDataException(ioException))
        }
    }
}
