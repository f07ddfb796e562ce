package com.velvomex.client.platformtiers.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.platformtiers.factory.PlatformTiersMoshiFactory
import com.velvomex.client.platformtiers.model.PlatformTiersErrors

/**
 * Errors are parsed with the Moshi from PlatformTiersMoshiFactory unless another instance is
 * passed in.
 */
internal class PlatformTiersErrorDeserializer(val moshi: Moshi = PlatformTiersMoshiFactory().create()) {

    /**
     * The adapter is built on the first deserialize call.
     */
    private val adapter: JsonAdapter<PlatformTiersErrors> by lazy {
        moshi.adapter(PlatformTiersErrors::class.java).lenient()
    }

    /**
     * A null parse result and a JsonDataException both end in a.b; any other exception propagates
     * to the caller.
     */
    fun deserialize(json: String) = try {
        val error = adapter.fromJson(json)

        error?.let { Either.Right(it) } ?: Either.Left(JsonDataException("Failed to deserialize error from string"))
    } catch (e: JsonDataException) {
        Either.Left(e)
    }
}
