package com.velvomex.client.stashworks.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.stashworks.model.StashWorksRemoteErrorResponse
import java.io.EOFException

/**
 * Serializer for parsing StashWorks API error responses.
 */
public class StashWorksErrorSerializer(private val moshi: Moshi) {
    /**
     * Built on first use, so constructing the serializer never creates the adapter. Lenient mode
     * also accepts JSON that is not strictly well-formed.
     */
    private val errorAdapter: Lazy<JsonAdapter<StashWorksRemoteErrorResponse>> = lazy {
        moshi.adapter(StashWorksRemoteErrorResponse::class.java).lenient()
    }

    /**
     * Parse error response from JSON string.
     * Returns Either<Throwable, StashWorksRemoteErrorResponse> where Left is exception and Right is error response.
     */
    public fun parseError(json: String): Either<Throwable, StashWorksRemoteErrorResponse> {
        return try {
            // A literal JSON null decodes to null and becomes Left below.
            val errorResponse: StashWorksRemoteErrorResponse? = errorAdapter.value.fromJson(json)
            when {
                errorResponse != null -> Either.Right(errorResponse)
                else -> Either.Left(JsonDataException("Failed to deserialize error from string"))
            }
        } catch (exception: JsonDataException) {
            // Only JsonDataException and EOFException (for example empty input) become Left; any
            // other exception reaches the caller.
            Either.Left(exception)
        } catch (exception: EOFException) {
            Either.Left(exception)
        }
    }
}
