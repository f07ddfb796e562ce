/*
 * Parses a JSON error string into OnboardingErrors through a lazily built, lenient Moshi adapter.
 * Parse failures come back as Left instead of being thrown.
 */
package com.velvomex.client.onboarding.serializer

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.onboarding.factory.MoshiFactory
import com.velvomex.client.onboarding.model.OnboardingErrors

class OnboardingErrorDeserializer(
        val moshi: Moshi = MoshiFactory().createMoshi()
) {

    private val adapter by lazy { moshi.adapter(OnboardingErrors::class.java).lenient() }

    fun deserialize(json: String): Either<Throwable, OnboardingErrors> {
        return try {
            // A null result from fromJson, such as for the JSON literal null, becomes a Left. A
            // Right therefore always holds a non-null value.
            adapter.fromJson(json)?.right() ?: JsonDataException("Failed to deserialize error from string").left()
        } catch (error: JsonDataException) {
            error.left()
        }
    }
}
