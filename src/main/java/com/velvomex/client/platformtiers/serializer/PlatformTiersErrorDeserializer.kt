/*
 * Parses a JSON error body into PlatformTiersErrors and returns the outcome as an Either, with the
 * parsed value on the Right and a JsonDataException on the Left, so callers never have to catch a
 * parse failure themselves.
 */
package com.velvomex.client.platformtiers.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.platformtiers.factory.PlatformTiersMoshiFactory
import com.velvomex.client.platformtiers.model.PlatformTiersErrors
import java.io.IOException

internal class PlatformTiersErrorDeserializer(val moshi: Moshi = PlatformTiersMoshiFactory().create()) {

    /**
     * The adapter is built on first use, so creating a deserializer does no Moshi work until the
     * first parse. lenient() lets the reader accept JSON that strict parsing would reject.
     */
    private val adapter: JsonAdapter<PlatformTiersErrors> by lazy {
        moshi.adapter(PlatformTiersErrors::class.java).lenient()
    }

    /**
     * A null parse result, a JsonDataException and malformed or truncated JSON all end in a Left.
     */
    fun deserialize(json: String) = try {
        val error = adapter.fromJson(json)

        error?.let { Either.Right(it) } ?: Either.Left(JsonDataException("Failed to deserialize error from string"))
    } catch (e: JsonDataException) {
        Either.Left(e)
    } catch (e: IOException) {
        Either.Left(JsonDataException("Failed to deserialize error from string", e))
    }
}
