/*
 * Turns a raw error body string into an ExperiencesRemoteErrorResponse. Parse failures come back
 * as Either.Left instead of being thrown.
 */
package com.velvomex.client.experiences.serializer

import arrow.core.Either
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import com.velvomex.client.experiences.model.ExperiencesRemoteErrorResponse
import java.io.EOFException

internal class ExperiencesErrorParser(private val moshi: Moshi) {
    /**
     * Built on the first parseError call and reused after that. lenient makes the reader accept
     * relaxed JSON syntax.
     */
    private val errorResponseAdapter by lazy {
        moshi.adapter(ExperiencesRemoteErrorResponse::class.java).lenient()
    }

    fun parseError(json: String): arrow.core.Either<Exception, ExperiencesRemoteErrorResponse> =
            try {
                val error = errorResponseAdapter.fromJson(json)
                // fromJson returns null when the input is the JSON literal null, and that case is
                // reported as a Left.
                if (error != null) {
                    arrow.core.Either.Right(error)
                } else {
                    Either.Left(JsonDataException("Failed to deserialize error from string"))
                }
            } catch (e: JsonDataException) {
                Either.Left(e)
            } catch (e: EOFException) {
                Either.Left(e)
            } catch (e: JsonEncodingException) {
                Either.Left(e)
            }
}
