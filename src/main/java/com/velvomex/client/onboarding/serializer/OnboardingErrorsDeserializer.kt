/*
 * Parses an error body string into OnboardingErrors and reports every failure as a Left
 * JsonDataException instead of throwing. The lenient adapter is built once, on the first
 * deserialize call, from the injected Moshi.
 */
package com.velvomex.client.onboarding.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.onboarding.factory.MoshiFactory
import com.velvomex.client.onboarding.model.OnboardingErrors
import java.io.IOException

class OnboardingErrorsDeserializer(
    private val moshi: Moshi = MoshiFactory().createMoshi()
) {
    private val errorsAdapter: JsonAdapter<OnboardingErrors> by lazy {
        moshi.adapter(OnboardingErrors::class.java).lenient()
    }

    fun deserialize(json: String): Either<JsonDataException, OnboardingErrors> =
        try {
            // fromJson can return null, for example when the input is the literal null. That
            // result becomes a Left carrying a generic message.
            errorsAdapter.fromJson(json)?.let { Either.Right(it) } ?: Either.Left(
                JsonDataException(
                    "Failed to deserialize error from string"
                )
            )
        } catch (e: JsonDataException) {
            Either.Left(e)
        } catch (e: IOException) {
            // Malformed or truncated JSON.
            Either.Left(JsonDataException("Failed to deserialize error from string", e))
        }
}
