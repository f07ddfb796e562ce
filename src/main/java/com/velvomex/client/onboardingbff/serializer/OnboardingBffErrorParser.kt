/*
 * Turns an error JSON string into OnboardingBffErrors and returns an Either instead of throwing.
 * The adapter comes from the injected Moshi, which defaults to one built by MoshiFactory.
 */
package com.velvomex.client.onboardingbff.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.onboardingbff.factory.MoshiFactory
import com.velvomex.client.onboardingbff.model.OnboardingBffErrors
import java.io.IOException

class OnboardingBffErrorParser(
    private val moshi: Moshi = MoshiFactory().createMoshi(),
) {
    /**
     * The adapter is built on first use, so constructing the parser does no adapter lookup, and
     * lenient() lets the reader accept non-strict JSON.
     */
    private val errorAdapter: JsonAdapter<OnboardingBffErrors>
            by lazy {
                moshi.adapter(OnboardingBffErrors::class.java).lenient()
            }

    /**
     * A literal null document becomes Left, and so does malformed or truncated JSON.
     */
    fun parseErrors(json: String): Either<JsonDataException, OnboardingBffErrors> =
        try {
            errorAdapter.fromJson(json)?.let { Either.Right(it) }
                ?: Either.Left(JsonDataException("Failed to deserialize error from string"))
        } catch (e: JsonDataException) {
            Either.Left(e)
        } catch (e: IOException) {
            // Malformed syntax surfaces as an IOException, such as Moshi's JsonEncodingException,
            // and is wrapped with its cause so callers see one error type.
            Either.Left(JsonDataException("Failed to deserialize error from string", e))
        }

}
