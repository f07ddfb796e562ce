/*
 * Parses an error body string into MarvinErrors as an Either. It uses a lenient adapter built
 * lazily from the injected Moshi, which defaults to the one from MarvinMoshiFactory.
 */
package com.velvomex.client.marvin.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.marvin.factory.MarvinMoshiFactory
import com.velvomex.client.marvin.model.MarvinErrors
import java.io.IOException

internal class MarvinErrorDeserializer(
    val moshi: Moshi = MarvinMoshiFactory().createMoshi(),
) {
    private val adapter: JsonAdapter<MarvinErrors> by lazy {
        moshi.adapter(MarvinErrors::class.java).lenient()
    }

    fun deserialize(json: String): Either<Throwable, MarvinErrors> {
        return try {
            val errors: MarvinErrors? = adapter.fromJson(json)
            // A null parse result, such as the literal null, becomes a Left rather than a Right
            // holding null.
            if (errors != null) Either.Right(errors) else Either.Left(JsonDataException("Failed to deserialize error from string"))
        } catch (e: JsonDataException) {
            Either.Left(e)
        } catch (e: IOException) {
            Either.Left(e)
        }
    }
}
