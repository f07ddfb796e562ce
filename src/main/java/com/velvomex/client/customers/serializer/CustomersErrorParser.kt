/*
 * Turns an error response body into CustomersRemoteErrorResponse and returns failures as the left
 * side of an Either instead of throwing them.
 */
package com.velvomex.client.customers.serializer

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.customers.model.CustomersRemoteErrorResponse
import java.io.IOException

/**
 * Parses customers API error responses into [CustomersRemoteErrorResponse].
 */
class CustomersErrorParser(private val moshi: Moshi) {
    /**
     * The adapter is built on first use, so Moshi looks it up only when an error is parsed.
     */
    private val errorAdapter: Lazy<JsonAdapter<CustomersRemoteErrorResponse>> = lazy {
        buildErrorAdapter(this)
    }

    fun parseError(json: String): Either<Exception, CustomersRemoteErrorResponse> {
        return try {
            // fromJson returns null for a JSON null body, and that case becomes a
            // JsonDataException on the left.
            getErrorAdapter().fromJson(json)?.right()
                ?: JsonDataException("Failed to deserialize error from string").left()
        } catch (e: JsonDataException) {
            e.left()
        } catch (e: IOException) {
            e.left()
        }
    }

    private fun getErrorAdapter() = errorAdapter.value

    private companion object {
        /**
         * lenient lets the reader accept JSON that strict parsing would reject.
         */
        private fun buildErrorAdapter(parser: CustomersErrorParser) =
            parser.moshi.adapter(CustomersRemoteErrorResponse::class.java).lenient()
    }
}
