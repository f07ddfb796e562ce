/*
 * Parses an error JSON string into a StashWorksRemoteErrorResponse with a lenient adapter built on
 * first use, returning Right on success and Left with the exception on a data error, truncated
 * input or a null result.
 */
package com.velvomex.client.stashworks.serializer

import arrow.core.left
import arrow.core.right
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.stashworks.model.StashWorksRemoteErrorResponse
import java.io.EOFException

internal class StashWorksErrorDeserializer(val moshi: Moshi) {

    private val adapter by lazy {
        moshi.adapter(StashWorksRemoteErrorResponse::class.java).lenient()
    }

    /**
     * A JSON null literal makes fromJson return null, which becomes a Left rather than a Right
     * holding null.
     */
    fun deserialize(json: String) = try {
        val response = adapter.fromJson(json)
        if (response != null) response.right()
        else JsonDataException("Failed to deserialize error from string").left()
    } catch (e: JsonDataException) {
        e.left()
    } catch (e: EOFException) {
        e.left()
    }
}
