/*
 * Parses an error-body JSON string into an AssetsError through a lenient Moshi adapter for
 * AssetsErrorResponse. A JSON null, a JsonDataException or an EOFException (empty or truncated
 * input) becomes a Left, and any other exception propagates.
 */
package com.velvomex.client.assets.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.assets.model.AssetsErrorResponse
import java.io.EOFException

internal class AssetsErrorDeserializer(val moshi: Moshi) {

  /**
   * The adapter is looked up only on the first call to deserialize and is reused after that.
   */
  private val adapter: JsonAdapter<AssetsErrorResponse> by lazy {
    moshi.adapter(AssetsErrorResponse::class.java).lenient()
  }

  @Suppress("TooGenericExceptionCaught", "SwallowedException")
  fun deserialize(json: String) =
    try {
      // fromJson yields null for a literal JSON null, and that null falls through to the Left
      // below.
      adapter.fromJson(json)
        ?.let {
          Either.Right(it.toAssetsError())
        }
      ?: Either.Left(JsonDataException("Failed to deserialize error from string"))
    } catch (ex: JsonDataException) {
      Either.Left(ex)
    } catch (ex: EOFException) {
      Either.Left(ex)
    }
}
