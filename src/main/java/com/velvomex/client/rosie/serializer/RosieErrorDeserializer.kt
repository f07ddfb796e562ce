/*
 * Parses a JSON error string into RosieErrors using a lenient Moshi adapter, returning failures as
 * Left instead of throwing. The adapter is built once, on first use.
 */
package com.velvomex.client.rosie.serializer

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import com.velvomex.client.rosie.factory.MoshiFactory as RosieClientFactory
import com.velvomex.client.rosie.model.RosieErrors

class RosieErrorDeserializer(
    private val moshi: Moshi = RosieClientFactory().createMoshi()
) {

    private val lazyAdapter = lazy {
        moshi.adapter(RosieErrors::class.java).lenient()
    }

    fun deserialize(json: String): Either<Throwable, RosieErrors> =
        try {
            // A null result from fromJson is turned into a JsonDataException Left.
            getAdapter().fromJson(json)?.right() ?: JsonDataException("Failed to deserialize error from string").left()
        } catch (ex: JsonDataException) {
            // Only these two Moshi exceptions become Left; any other exception propagates to the
            // caller.
            ex.left()
        } catch (ex: JsonEncodingException) {
            ex.left()
        }

    fun getAdapter(): JsonAdapter<RosieErrors> = lazyAdapter.value

    fun getMoshi(): Moshi = moshi
}
