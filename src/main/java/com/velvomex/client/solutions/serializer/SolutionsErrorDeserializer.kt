package com.velvomex.client.solutions.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.solutions.factory.MoshiFactory
import com.velvomex.client.solutions.model.SolutionsErrors
import java.io.IOException

class SolutionsErrorDeserializer(
    private val moshi: Moshi = MoshiFactory().createMoshi(),
) {
    /**
     * Built on first use. Lenient mode accepts JSON that strict parsing would reject.
     */
    private val adapter: JsonAdapter<SolutionsErrors> by lazy { moshi.adapter(SolutionsErrors::class.java).lenient() }

    fun deserialize(json: String): Either<Throwable, SolutionsErrors> {
        return try {
            // fromJson returns null for a JSON null literal, which becomes a Left, as do data
            // errors and malformed or truncated JSON.
            adapter.fromJson(json)?.let { Either.Right(it) }
                ?: Either.Left(JsonDataException("Failed to deserialize error from string"))
        } catch (e: JsonDataException) {
            Either.Left(e)
        } catch (e: IOException) {
            Either.Left(e)
        }
    }
}
