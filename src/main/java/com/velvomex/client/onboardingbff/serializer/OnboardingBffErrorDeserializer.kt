/*
 * Parses a JSON error payload into OnboardingBffErrors with a lenient Moshi adapter, returning
 * Either so that a JSON data failure, an I/O failure or a null result comes back as a Left.
 */
package com.velvomex.client.onboardingbff.serializer

import arrow.core.Either
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.onboardingbff.factory.MoshiFactory as OnboardingBffMoshiFactory
import com.velvomex.client.onboardingbff.model.OnboardingBffErrors
import java.io.IOException

class OnboardingBffErrorDeserializer(
    val moshi: Moshi = OnboardingBffMoshiFactory().createMoshi(),
) {

    /**
     * Built on first use from the injected Moshi; lenient accepts malformed JSON that strict
     * parsing would reject.
     */
    private val adapter by lazy {
        moshi.adapter(OnboardingBffErrors::class.java).lenient()
    }

    fun deserialize(json: String): Either<Throwable, OnboardingBffErrors> {
        return try {
            when (val error = adapter.fromJson(json)) {
                // fromJson returns null for the JSON literal null, so a Right always carries a
                // value.
                null -> Either.Left(JsonDataException("Failed to deserialize error from string"))
                else -> Either.Right(error)
            }
        } catch (e: JsonDataException) {
            Either.Left(e)
        } catch (e: IOException) {
            Either.Left(e)
        }
    }
}
