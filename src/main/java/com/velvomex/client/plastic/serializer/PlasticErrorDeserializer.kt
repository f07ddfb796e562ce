/*
 * Turns a JSON error body into a PlasticErrors value and returns it as an Either, so parse
 * failures come back as a Left JsonDataException instead of being thrown.
 */
package com.velvomex.client.plastic.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.plastic.factory.MoshiFactory
import com.velvomex.client.plastic.model.PlasticErrors
import java.io.IOException

class PlasticErrorDeserializer(
    private val moshi: Moshi = MoshiFactory().createMoshi()
) {
    private val errorAdapter by lazy { createErrorAdapter() }

    private fun createErrorAdapter(): JsonAdapter<PlasticErrors> {
        // Lenient mode lets the adapter accept looser JSON than Moshi's strict default.
        return moshi.adapter(PlasticErrors::class.java).lenient()
    }

    fun parseError(json: String): Either<JsonDataException, PlasticErrors> {
        return try {
            // A body that is the JSON literal null parses to null, which becomes a Left with a
            // fixed message rather than a Right.
            errorAdapter.fromJson(json)?.let { Either.Right(it) }
                ?: Either.Left(JsonDataException("Failed to deserialize error from string"))
        } catch (exception: JsonDataException) {
            Either.Left(exception)
        } catch (exception: IOException) {
            // An unreadable body, such as an empty or non-JSON one, is a Left too.
            Either.Left(JsonDataException(exception))
        }
    }
}
