/*
 * Turns a raw error body string into RosieErrors and wraps the outcome in Either, so callers
 * receive parse failures as values instead of exceptions.
 */
package com.velvomex.client.rosie.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.rosie.factory.MoshiFactory
import com.velvomex.client.rosie.model.RosieErrors
import java.io.IOException

class RosieErrorParser(
    private val moshi: Moshi = MoshiFactory().createMoshi(),
) {
    /**
     * The adapter is built once, on first use by either parseErrors or getErrorAdapter, and the
     * same instance is reused afterwards.
     */
    private val errorAdapter = lazy { createErrorAdapter() }

    private fun createErrorAdapter(): JsonAdapter<RosieErrors> {
        // Lenient mode lets the reader accept malformed JSON, such as unquoted names or
        // single-quoted strings, that strict parsing rejects.
        return moshi.adapter(RosieErrors::class.java).lenient()
    }

    /**
     * Only data and read errors become Left. Any other exception propagates to the caller. A
     * body of literal null also becomes Left.
     */
    fun parseErrors(json: String): Either<Throwable, RosieErrors> {
        return try {
            val adapter = getErrorAdapter()
            val errors = adapter.fromJson(json)

            if (errors != null) {
                Either.Right(errors)
            } else {
                Either.Left(JsonDataException("Failed to deserialize error from string"))
            }
        } catch (jde: JsonDataException) {
            Either.Left(jde)
        } catch (jee: IOException) {
            Either.Left(jee)
        }
    }

    fun getErrorAdapter(): JsonAdapter<RosieErrors> {
        return errorAdapter.value
    }
}
