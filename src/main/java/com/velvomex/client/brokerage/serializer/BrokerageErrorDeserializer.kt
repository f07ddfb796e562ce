/*
 * Parses a JSON string into BrokerageErrors with a lenient, reflection-based Moshi adapter that is
 * built once on first use. Parsing failures come back as a Left holding a JsonDataException
 * instead of being thrown.
 */
package com.velvomex.client.brokerage.serializer

import arrow.core.Either
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.brokerage.model.BrokerageErrors
import java.io.IOException

class BrokerageErrorDeserializer {
    /**
     * The Moshi instance and adapter are created on the first call to deserialize and reused
     * afterwards.
     */
    private val adapter by lazy { createAdapter() }

    private fun createAdapter() = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
        .adapter(BrokerageErrors::class.java)
        .lenient()

    fun deserialize(json: String): Either<JsonDataException, BrokerageErrors> {
        return try {
            val errors = adapter.fromJson(json)
            // fromJson returns null for the literal input "null", and this branch turns that into
            // a Left.
            if (errors != null) {
                Either.Right(errors)
            } else {
                Either.Left(JsonDataException("Failed to deserialize error from string"))
            }
        } catch (e: JsonDataException) {
            Either.Left(e)
        } catch (e: IOException) {
            Either.Left(JsonDataException("Failed to deserialize error from string", e))
        }
    }
}
