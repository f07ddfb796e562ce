/*
 * Parses an error JSON string into CoachErrors with a lenient Moshi adapter, built lazily from the
 * injected or default Moshi on the first deserialize call.
 */
package com.velvomex.client.coach.serializer

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.coach.factory.MoshiFactory as CoachMoshiFactory
import com.velvomex.client.coach.model.CoachErrors

class CoachErrorDeserializer(
    val moshi: Moshi = CoachMoshiFactory().buildMoshi()
) {
    
    private val adapter: JsonAdapter<CoachErrors> by lazy {
        moshi.adapter(CoachErrors::class.java).lenient()
    }

    /**
     * A JSON null literal makes fromJson return null, which becomes Left(JsonDataException).
     */
    fun deserialize(json: String): Either<Throwable, CoachErrors> = try {
        adapter.fromJson(json)
            ?.let(::Right)
            ?: Left(JsonDataException("Failed to deserialize error from string"))
    } catch (e: JsonDataException) {
        Left(e)
    }
}
