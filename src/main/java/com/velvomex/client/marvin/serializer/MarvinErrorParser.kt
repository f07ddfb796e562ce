/*
 * Turns a JSON error body into MarvinErrors and returns every parse failure as a JsonDataException
 * on the Left side of an Either instead of throwing it.
 */
package com.velvomex.client.marvin.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.marvin.factory.MarvinMoshiFactory
import com.velvomex.client.marvin.model.MarvinErrors
import java.io.IOException

class MarvinErrorParser(
    private val moshi: Moshi = MarvinMoshiFactory().createMoshi()
) {

    /**
     * The adapter is created on the first parse call and reused for every call after it.
     */
    private val errorAdapter by lazy {
        createAdapter()
    }

    private fun createAdapter(): JsonAdapter<MarvinErrors> {
        return moshi.adapter(MarvinErrors::class.java).lenient()
    }

    fun parse(json: String): Either<JsonDataException, MarvinErrors> {
        return try {
            // lenient() lets the reader accept non-strict JSON; a body that is the literal null
            // makes fromJson return null, which becomes the Left below.
            val errors = errorAdapter.fromJson(json)
            if (errors != null) {
                Either.Right(errors)
            } else {
                Either.Left(JsonDataException("Failed to deserialize error from string"))
            }
        } catch (error: JsonDataException) {
            Either.Left(error)
        } catch (error: IOException) {
            // Malformed input arrives as an IOException (Moshi's JsonEncodingException is one), so
            // it is wrapped to give callers one error type; other exception types propagate.
            Either.Left(JsonDataException(error))
        }
    }
}
