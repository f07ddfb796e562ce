/*
 * Turns an error JSON string into CoachErrors and reports every failure as a Left
 * JsonDataException instead of throwing. The lenient Moshi adapter is built on the first
 * deserialize call and reused after that.
 */
package com.velvomex.client.coach.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.coach.factory.MoshiFactory
import com.velvomex.client.coach.model.CoachErrors
import java.io.IOException

class CoachErrorsDeserializer(private val moshi: Moshi = MoshiFactory().buildMoshi()) {
    private val lazyAdapter: Lazy<JsonAdapter<CoachErrors>> = lazy { createAdapter() }

    private fun getAdapter(): JsonAdapter<CoachErrors> = lazyAdapter.value

    fun deserialize(json: String): Either<JsonDataException, CoachErrors> {
        // A JsonDataException and malformed or truncated JSON become Left.
        return try {
            val errors = getAdapter().fromJson(json)

            // The JSON literal null parses to null, and that case is also reported as a Left.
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

    companion object {
        /**
         * Declared as an extension on the deserializer so the companion can reach its private
         * moshi property.
         */
        private fun CoachErrorsDeserializer.createAdapter(): JsonAdapter<CoachErrors> =
            moshi.adapter(CoachErrors::class.java).lenient()
    }
}
