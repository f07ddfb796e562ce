package com.velvomex.client.monolith.trustedcontacts

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.monolith.trustedcontacts.converter.UserIdConverterFactory
import com.velvomex.client.monolith.trustedcontacts.factory.MoshiFactory
import com.velvomex.client.monolith.trustedcontacts.model.TrustedContactRequest
import com.velvomex.client.monolith.trustedcontacts.model.TrustedContactResponse
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL
import retrofit2.Converter

/**
 * Used for communicating with the Trusted Contact Info service on the monolith.
 */
public open class MonolithTrustedContactsClient(
  baseUrl: URL,
  clientEngine: ClientEngine,
  eventLogger: ErrorLogger,
  ) {
  /**
   * Built on first use rather than in the constructor. The default lazy() is synchronized, so
   * concurrent first calls share one instance.
   */
  private val clientLazy: Lazy<TrustedContactsRetrofitClient> =
    lazy {
      val moshi =
        MoshiFactory()
          .createMoshi()

      // Retrofit consults converter factories in list order, so the order decides which factory
      // handles a type such as UserId first.
      val converterFactories =
        listOf(
          UserIdConverterFactory(),
          SharedConverterFactory()
        )

      TrustedContactsRetrofitClient(
        url = baseUrl,
        clientEngine = clientEngine,
        moshi = moshi,
        converterFactories = converterFactories
      )
    }

  /**
   * Shared by every call, so all responses go through the same error logging.
   */
  private val responseAdapter = ResponseResultMapper(eventLogger)

  /**
   * Returns the lazily created Retrofit client.
   */
  private fun getRetrofitClient(): ApiServiceHolder<TrustedContactsApi> =
    clientLazy.value

  /**
   * Entry point for the Trusted Contacts service to get an instance of [TrustedContactResponse].
   * This method will return the result.
   *
   * @return [TrustedContactResponse]
   */
  public open suspend fun submitTrustedContact(
    userId: UserId,
    optOut: Boolean,
    email: String?,
    firstName: String?,
    lastName: String?
  ) = TrustedContactRequest(
      optOut = optOut,
      email = email,
      firstName = firstName,
      lastName = lastName,
    ).let { request ->
      responseAdapter.processResponse(
        Either.catch {
          // Non-fatal exceptions from building the client, the network call or parsing become a
          // Left and reach processResponse instead of escaping.
          getRetrofitClient()
            .service
            .submitTrustedContact(
              userId = userId,
              body = request
            )
        }
      ) { response -> response!! }
    }

  /**
   * Used to house a Retrofit client that will be used for API calls.
   *
   * @param clientEngine OkHttpClient engine
   * @param url Url containing the host (e.g. https://localhost:1234)
   * @param moshi Moshi for JSON parsing
   * @param converterFactories A list of converter factories used to parse model classes
   */
  private class TrustedContactsRetrofitClient(
    clientEngine: ClientEngine,
    url: URL,
    moshi: Moshi,
    converterFactories: List<Converter.Factory>
  ) : ApiServiceHolder<TrustedContactsApi>(TrustedContactsApi::class.java, url, clientEngine, moshi, converterFactories)
}
