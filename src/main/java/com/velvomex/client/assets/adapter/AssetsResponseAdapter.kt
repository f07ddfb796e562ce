/*
 * Converts a Retrofit call outcome into an Either of AssetsErrors or a value built by the caller's
 * post-processor. If the call threw, the exception is logged and wrapped as a single error that
 * carries its message. A successful response passes its body to the post-processor. An
 * unsuccessful one has its error body read as text and deserialized into one AssetsError. If the
 * body is absent or fails to parse, the failure is logged and the lazily built default error list
 * is returned instead.
 */
package com.velvomex.client.assets.adapter

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.assets.model.AssetsError
import com.velvomex.client.assets.model.AssetsErrors
import com.velvomex.client.assets.serializer.AssetsErrorDeserializer
import com.velvomex.client.shared.logging.EventLogger
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Left holds the domain errors and Right holds the post-processed body.
 */
private typealias AssetsAdapterResult<T> = Either<AssetsErrors, T>
private typealias AssetsResponse = Either<Throwable, Response<*>>

internal class AssetsResponseAdapter(
  moshi: Moshi,
  private val eventLogger: EventLogger
) {

  private val errorDeserializer = AssetsErrorDeserializer(moshi)
  // This list is built on first use and then shared by every failed error-body result.
  private val defaultDomainErrors by lazy { listOf(AssetsError("", "Assets", "")) }

  private fun handleResponse(
    response: Response<*>,
    mapper: (Any?) -> Any
  ): AssetsAdapterResult<Any> =
    if (response.isSuccessful) {
      // The mapper also receives a null body, and anything the mapper throws is not caught here.
      mapSuccess(response.body(), mapper)
    } else {
      handleErrorBody(response.errorBody())
    }

  private fun handleException(exception: Throwable): AssetsAdapterResult<Any> {
    // The full throwable is logged, while only its message, or an empty string when it has none,
    // reaches the returned error.
    eventLogger.log("Assets", exception)

    return Either.Left(
      AssetsErrors(
        listOf(
          AssetsError("", "Assets", exception.message.orEmpty())
        )
      )
    )
  }

  // A missing error body is logged as a NullPointerException and mapped to the default errors.
  private fun handleErrorBody(errorBody: ResponseBody?) =
    Either.Left(
      (errorBody
        ?.let {
          // This reads the whole body as one string; the deserializer reports parse failures as a
          // Left rather than throwing.
          errorDeserializer.deserialize(it.string())
        }
        ?: Either.Left(NullPointerException()))
        .fold(
          {
            // Both a deserialization failure and the substitute NullPointerException for a missing
            // body end up here.
            eventLogger.log("Assets", it)
            AssetsErrors(defaultDomainErrors)
          },
          { AssetsErrors(listOf(it)) }
        )
    )

  private fun mapSuccess(body: Any?, mapper: (Any?) -> Any): AssetsAdapterResult<Any> =
    Either.Right(mapper(body))

  fun adaptResponse(
    response: AssetsResponse,
    postProcessor: (Any?) -> Any
  ): AssetsAdapterResult<Any> =
    when (response) {
      is Either.Right -> handleResponse(response.value, postProcessor)
      is Either.Left -> handleException(response.value)
    }

  internal companion object
}
