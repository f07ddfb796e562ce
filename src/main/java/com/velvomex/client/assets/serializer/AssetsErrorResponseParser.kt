/*
 * Turns an error body into an Either: Right holds the error field of the decoded
 * AssetsErrorResponse, and Left holds the decoding exception. The lenient adapter is built once,
 * on first use, from the Moshi instance given to the constructor.
 */
package com.velvomex.client.assets.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.assets.model.AssetsErrorResponse
import java.io.EOFException

class AssetsErrorResponseParser(private val moshi: Moshi) {

    @get:JvmName("adapterInstance")
    private val adapter by lazy { createAdapter(this) }

    companion object {
        private fun createAdapter(innerClass: AssetsErrorResponseParser): JsonAdapter<AssetsErrorResponse> =
            innerClass.moshi.adapter<AssetsErrorResponse>(AssetsErrorResponse::class.java).lenient()
    }

    private fun getAdapter(): JsonAdapter<AssetsErrorResponse> = adapter

    // A null body or malformed JSON is reported as Left.
    fun parseError(json: String) = try {
        // If fromJson returns null, as for the literal null, the result is a Left with a new
        // JsonDataException rather than a null value.
        getAdapter()
            .fromJson(json)
            ?.let { Either.Right(it.error) }
            ?: Either.Left(JsonDataException("Failed to deserialize error from string"))
    } catch (ex: JsonDataException) {
        Either.Left(ex)
    } catch (ex: EOFException) {
        Either.Left(ex)
    }
}
