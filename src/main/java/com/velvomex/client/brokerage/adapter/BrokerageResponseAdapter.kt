/*
 * Converts a Retrofit call outcome into an Either of BrokerageErrors or the post-processed body,
 * following the same flow as the assets adapter with different errors. A thrown exception is
 * logged and becomes one error with code 10001 and an empty message. A missing or unparseable
 * error body is logged and becomes the default list with code 10000. A parsed error body already
 * comes back as BrokerageErrors and is returned unchanged. The deserializer is created without a
 * Moshi instance.
 */
package com.velvomex.client.brokerage.adapter

import arrow.core.Either
import com.velvomex.client.brokerage.model.BrokerageError
import com.velvomex.client.brokerage.model.BrokerageErrors
import com.velvomex.client.brokerage.serializer.BrokerageErrorDeserializer
import com.velvomex.client.shared.logging.EventLogger
import okhttp3.ResponseBody
import retrofit2.Response

/** The adapter's outcome: the brokerage errors, or the body as the post-processor made it. */
internal typealias AdapterResult<T> = Either<BrokerageErrors, T>

/** A Retrofit call's outcome: what it threw, or the response. */
internal typealias RetrofitResponse = Either<Throwable, Response<*>>

internal class BrokerageResponseAdapter(private val eventLogger: EventLogger) {

  // This list is created on first use and shared by every fallback result.
  private val defaultDomainErrors by lazy { listOf(BrokerageError("Spacejam", 10000, "")) }
  private val errorDeserializer = BrokerageErrorDeserializer()

  private fun handleResponse(
    response: Response<*>,
    mapper: (Any?) -> Any
  ): AdapterResult<Any> =
    if (response.isSuccessful) {
      mapSuccess(response.body(), mapper)
    } else {
      handleErrorBody(response.errorBody())
    }

  private fun handleException(exception: Throwable): AdapterResult<Any> {
    // Only the log keeps the exception, since the returned error holds no part of it.
    eventLogger.log("Spacejam", exception)

    return Either.Left(
      BrokerageErrors(
        listOf(
          BrokerageError("Spacejam", 10001, "")
        )
      )
    )
  }

  // A missing error body is logged as a NullPointerException and mapped to the default errors.
  private fun handleErrorBody(errorBody: ResponseBody?) =
    Either.Left(
      (errorBody
        ?.let {
          // The Right value is already BrokerageErrors, so the fold below passes it through as is.
          errorDeserializer.deserialize(it.string())
        }
        ?: Either.Left(NullPointerException()))
        .fold(
          {
            eventLogger.log("Spacejam", it)
            BrokerageErrors(defaultDomainErrors)
          },
          { it }
        )
    )

  private fun mapSuccess(body: Any?, mapper: (Any?) -> Any): AdapterResult<Any> =
    Either.Right(mapper(body))

  // The post-processor runs only for successful responses, and its result becomes the Right value.
  fun adaptResponse(
    response: RetrofitResponse,
    postProcessor: (Any?) -> Any
  ): AdapterResult<Any> =
    when (response) {
      is Either.Right -> handleResponse(response.value, postProcessor)
      is Either.Left -> handleException(response.value)
    }

  internal companion object
}
