/*
 * Parses identity error JSON into IdentityErrors and returns failures as Either.Left instead of
 * throwing; the lenient Moshi adapter is built once, on first use.
 */
package com.velvomex.client.identity.serializer

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.identity.factory.IdentityMoshiFactory
import com.velvomex.client.identity.model.IdentityErrors
import java.io.IOException

class IdentityErrorDeserializer(
    private val moshi: Moshi = IdentityMoshiFactory().createMoshi()
) {
    private val errorsAdapter: JsonAdapter<IdentityErrors> by lazy { moshi.adapter(IdentityErrors::class.java).lenient() }

    fun deserialize(json: String): Either<Throwable, IdentityErrors> {
        return try {
            // A JSON null makes fromJson return null, which is turned into a Left so callers never
            // get a null Right.
            errorsAdapter.fromJson(json)?.right() ?: JsonDataException("Failed to deserialize error from string").left()
        } catch (e: JsonDataException) {
            e.left()
        } catch (e: IOException) {
            e.left()
        }
    }
}
