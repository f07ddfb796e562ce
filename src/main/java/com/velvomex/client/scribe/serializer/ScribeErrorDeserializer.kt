/*
 * Turns an error JSON string into ScribeErrors and reports the outcome as an Either instead of
 * throwing.
 */
package com.velvomex.client.scribe.serializer

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.scribe.factory.ScribeMoshiFactory
import com.velvomex.client.scribe.model.esig.ScribeErrors
import java.io.IOException

class ScribeErrorDeserializer(private val moshi: Moshi = ScribeMoshiFactory().createMoshi()) {

    /**
     * The lenient adapter is built on first use and then reused, so the Moshi lookup happens once
     * per deserializer.
     */
    @get:JvmName("adapterInstance")

    private val adapter: JsonAdapter<ScribeErrors> by lazy {
        createAdapter()
    }

    private fun createAdapter() = moshi.adapter(ScribeErrors::class.java).lenient()

    private fun getAdapter() = adapter

    fun deserialize(json: String): Either<Throwable, ScribeErrors> {
        return try {
            // Moshi returns null for a literal JSON null, which becomes a JsonDataException so
            // callers see an error instead of a null.
            getAdapter().fromJson(json)?.let { it.right() }
                ?: JsonDataException("Failed to deserialize error from string").left()
        } catch (e: JsonDataException) {
            e.left()
        } catch (e: IOException) {
            // Malformed input lands here, because Moshi's JsonEncodingException is an IOException.
            e.left()
        }
    }
}
