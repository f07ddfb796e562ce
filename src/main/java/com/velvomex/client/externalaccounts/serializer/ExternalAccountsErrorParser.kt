/*
 * Turns an error response body into ExternalAccountsErrors and reports every failure as
 * Either.Left holding a JsonDataException instead of throwing. The adapter is built from the Moshi
 * instance on first use and reused for later calls.
 */
package com.velvomex.client.externalaccounts.serializer

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.velvomex.client.externalaccounts.factory.MoshiFactory
import com.velvomex.client.externalaccounts.model.ExternalAccountsErrors
import java.io.IOException
import kotlin.Lazy

class ExternalAccountsErrorParser(
  private val moshi: Moshi = MoshiFactory().createMoshi(),
) {
  /**
   * Kotlin's lazy is synchronized by default, so concurrent first calls build the adapter only
   * once.
   */
  private val adapter: Lazy<JsonAdapter<ExternalAccountsErrors>> = lazy { createErrorsAdapter() }

  private fun createErrorsAdapter(): JsonAdapter<ExternalAccountsErrors> {
    // lenient() lets the reader accept relaxed JSON syntax that strict parsing would reject.
    return moshi.adapter(ExternalAccountsErrors::class.java).lenient()
  }

  private fun getAdapter(): JsonAdapter<ExternalAccountsErrors> {
    return adapter.value
  }

  /**
   * Parses an error body; a null result, a [JsonDataException] or malformed or truncated JSON
   * yields [Either.Left].
   */
  fun parseError(json: String): Either<JsonDataException, ExternalAccountsErrors> {
    return try {
      val errors = getAdapter().fromJson(json)
      if (errors != null) {
        Either.Right(errors)
      } else {
        Either.Left(JsonDataException("Failed to deserialize error from string"))
      }
    } catch (e: JsonDataException) {
      Either.Left(e)
    } catch (e: IOException) {
      // The IOException is wrapped so that callers handle only one Left type, and the original
      // exception is kept as the cause.
      Either.Left(JsonDataException("Failed to deserialize error from string", e))
    }
  }
}
