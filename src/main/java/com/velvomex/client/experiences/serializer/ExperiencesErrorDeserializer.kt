package com.velvomex.client.experiences.serializer

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import com.velvomex.client.experiences.model.ExperiencesRemoteErrorResponse
import java.io.EOFException

/**
 * Deserializes JSON error responses into [ExperiencesRemoteErrorResponse] objects
 * using the injected [Moshi] instance.
 *
 * @property moshi The [Moshi] instance used for JSON deserialization.
 */
internal class ExperiencesErrorDeserializer(
    val moshi: Moshi
) {

    /**
     * Lenient parsing accepts relaxed JSON. The adapter is built on first use rather than when the
     * deserializer is created.
     */
    private val adapter: JsonAdapter<ExperiencesRemoteErrorResponse> by lazy {
        moshi.adapter(ExperiencesRemoteErrorResponse::class.java).lenient()
    }

    /**
     * Deserializes the given [json] string into an [ExperiencesRemoteErrorResponse].
     *
     * @param json The JSON error response string to parse.
     * @return [Either.Right] containing the parsed [ExperiencesRemoteErrorResponse] on success,
     * or [Either.Left] containing a [Throwable] on deserialization failure.
     */
    fun deserialize(json: String): Either<Throwable, ExperiencesRemoteErrorResponse> =
        try {
            // fromJson returns null for a JSON null literal, which becomes Left so a Right never
            // holds null.
            adapter.fromJson(json)
                ?.let(::Right)
                ?: Left(JsonDataException("Failed to deserialize error from string"))
        } catch (e: JsonDataException) {
            Left(e)
        } catch (e: EOFException) {
            Left(e)
        } catch (e: JsonEncodingException) {
            Left(e)
        }
}
