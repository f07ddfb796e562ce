/*
 * Wraps AddressApi in suspend calls that share one service holder, which is built lazily on the
 * first request. Each public method takes the same path: get the holder, cast its service to
 * AddressApi, and call one endpoint inside Either.catch. The result then goes to
 * ResponseResultMapper, together with a check function that unwraps the body.
 */
package com.velvomex.client.monolith.address

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.address.factory.MoshiFactory
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.AddressChangeBody
import com.velvomex.client.monolith.shared.model.AddressChangeResponse
import com.velvomex.client.monolith.shared.model.AddressVerificationResponse
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.monolith.shared.model.VerifyAddressRequest
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL

class MonolithAddressClient(
        baseUrl: URL,
        clientEngine: ClientEngine,
        eventLogger: ErrorLogger
    ) {

    /**
     * Nothing is built when the client is constructed. Kotlin's default lazy mode is synchronized,
     * so concurrent first calls still create a single holder.
     */
    private val serviceLazy = lazy {
        createServiceClient(baseUrl, clientEngine)
    }

    /**
     * Passes the AddressApi class, a Moshi instance from MoshiFactory and a single
     * SharedConverterFactory to the holder.
     */
    private fun createServiceClient(baseUrl: URL, clientEngine: ClientEngine) =
        AddressRetrofitClient(
            baseUrl,
            clientEngine,
            AddressApi::class.java,
            MoshiFactory().create(),
            listOf(SharedConverterFactory())
        )

    private fun getService() = serviceLazy.value

    /**
     * All four public calls share this mapper, which is built from the eventLogger given to the
     * constructor.
     */
    private val loggingAdapter = ResponseResultMapper(eventLogger)

    /**
     * Returns the body unchanged; a null body throws NullPointerException here instead of being
     * passed on.
     */
    private fun checkHomeAddressResponse(
        httpResponse: AddressChangeResponse?
    ): AddressChangeResponse {
        return httpResponse!!
    }

    /**
     * Either.catch turns exceptions from the cast or the call into a Left value before
     * processResponse sees them. The check is passed by reference, not called here.
     */
    suspend fun getHomeAddress(userId: UserId) =
        loggingAdapter.processResponse(
            Either.catch {
                (getService().getService() as AddressApi).getHomeAddress(
                    userId
                )
            },
            ::checkHomeAddressResponse)


    private fun checkAddressChangeResponse(
        httpResponse: AddressChangeResponse?
    ): AddressChangeResponse {
        return httpResponse!!
    }

    /**
     * The same flow as getHomeAddress, but the body is sent unchanged with a POST to the user's
     * home-address path.
     */
    suspend fun requestAddressChange(userId: UserId, body: AddressChangeBody) =
        loggingAdapter.processResponse(
            Either.catch {
                (getService().getService() as AddressApi).requestAddressChange(
                    userId,
                    body
                )
            },
            ::checkAddressChangeResponse
        )

    /**
     * Also used for the single-body check; a null body throws here.
     */
    private fun checkVerifyAddressResponse(
        httpResponse: AddressVerificationResponse?
    ): AddressVerificationResponse {
        return httpResponse!!
    }

    suspend fun verifyAddress(verifyAddressRequest: VerifyAddressRequest) =
        loggingAdapter.processResponse(
            Either.catch {
                (getService().getService() as AddressApi).verifyAddress(
                    verifyAddressRequest
                )
            },
            ::checkVerifyAddressResponse
        )

    /**
     * Same rule as the other check functions: the body is returned as is, or a null throws.
     */
    private fun checkVerifyComponentsResponse(httpResponse: AddressVerificationResponse?): AddressVerificationResponse {
        return httpResponse!!
    }

    /**
     * Arguments are passed by position in the order AddressApi.verifyAddressComponents declares
     * them, so a change to either signature must be made in both.
     */
    suspend fun verifyAddressComponents(
        userId: UserId,
        street: String,
        secondary: String,
        city: String,
        state: String,
        zipCode: String
    ) =
        loggingAdapter.processResponse(
            Either.catch {
                (getService().getService() as AddressApi).verifyAddressComponents(
                    userId,
                    street,
                    secondary, city, state, zipCode
                )
            },
            ::checkVerifyComponentsResponse
        )

    /**
     * Fixes ApiServiceHolder's type parameter to AddressApi and adds no behaviour; its arguments
     * are reordered to put the service class first for the superclass.
     */
    class AddressRetrofitClient(
        baseUrl: URL,
        clientEngine: ClientEngine,
        serviceClass: Class<AddressApi>,
        moshi: Moshi,
        converterFactories: List<SharedConverterFactory>
    ): ApiServiceHolder<AddressApi>(serviceClass, baseUrl, clientEngine, moshi, converterFactories)
}
