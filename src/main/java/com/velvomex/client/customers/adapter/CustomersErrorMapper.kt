/*
 * Converts a Retrofit call outcome, either a thrown error or a Response, into an Either with a
 * CustomerModel on the left. Throwables and unreadable error bodies are logged under "Customers"
 * and wrapped in CustomersFailure. 2xx bodies go through the caller's postProcessor, and other
 * statuses become either server-offline failures or the error parsed from the body.
 */
package com.velvomex.client.customers.adapter

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.client.customers.model.CustomersFailure
import com.velvomex.client.customers.serializer.CustomersErrorParser
import com.velvomex.client.shared.error.ServerOfflineException
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response

internal class CustomersErrorMapper(
  moshi: Moshi,
  private val eventLogger: ErrorLogger,
) {

  private companion object ErrorMapperCompanion {
    const val service = "Customers"
  }

  private val deserializer = CustomersErrorParser(moshi)

  private fun <T, R> mapResponse(
    response: Response<T>,
    postProcessor: (T?) -> R,
  ): Either<CustomerModel, R> =
    when {
      response.isSuccessful -> mapSuccess(response.body(), postProcessor)
      else -> mapHttpError(response.code(), response.errorBody())
    }

  private fun mapThrowable(e: Throwable): Either<CustomerModel, Nothing> {
    eventLogger.logError(service, e)
    return Either.Left(CustomersFailure(e))
  }

  /**
   * A successfully parsed error body yields its error field as the Left without logging; only
   * parse failures are logged.
   */
  private fun mapHttpError(code: Int, errorBody: ResponseBody?): Either<CustomerModel, Nothing> = when {
    // A status of 500 or above, such as 503, goes straight to ServerOfflineException without
    // reading or logging the body; a 404 falls through to the parse branch.
    code >= 500 -> Either.Left(CustomersFailure(ServerOfflineException()))
    // A missing error body is treated as a parse failure.
    else -> (errorBody?.let { deserializer.parseError(it.string()) } ?: Either.Left(NullPointerException())).fold(
      ifRight = { Either.Left(it.error) },
      ifLeft = { e ->
        eventLogger.logError(service, e)
        Either.Left(CustomersFailure(e))
      }
    )
  }

  /**
   * The body can be null, for example on a 204, so the postProcessor must accept null.
   */
  private fun <T, R> mapSuccess(body: T?, function: (T?) -> R): Either<CustomerModel, R> = Either.Right(
      function(body)
    )

  fun <T, R> mapResult(response: Either<Throwable, Response<T>>, postProcessor: (T?) -> R): Either<CustomerModel, R> = response.fold(
      ifRight = { mapResponse(it, postProcessor) },
      ifLeft = ::mapThrowable
    )
}
