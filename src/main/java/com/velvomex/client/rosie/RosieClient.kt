/*
 * Wraps a Retrofit service for the Rosie endpoints and exposes each endpoint as a suspend call
 * returning an Either of a typed error or a value. Every public method follows the same path: the
 * API call runs inside Either.catch, so thrown exceptions become a Left. That Either and a mapping
 * lambda go to the shared ResponseHandler, which turns the outcome into the final result. The
 * Retrofit holder is created lazily on the first call and then reused by all methods.
 */
package com.velvomex.client.rosie

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.rosie.adapter.ResponseHandler
import com.velvomex.client.rosie.converter.StringParamConverterFactory
import com.velvomex.client.rosie.factory.MoshiFactory
import com.velvomex.client.rosie.model.AutoStashHomeResponse
import com.velvomex.client.rosie.model.SetScheduleConfirmData
import com.velvomex.client.rosie.model.SetScheduleConfirmRequest
import com.velvomex.client.rosie.model.SetScheduleReconfirmRequest
import com.velvomex.client.rosie.model.StashAccountId
import com.velvomex.client.rosie.model.UserId
import com.velvomex.client.rosie.model.setschedule.ManageSetSchedule
import com.velvomex.client.rosie.model.setschedule.ManageSetScheduleResponse
import com.velvomex.client.rosie.model.transferauthorization.AutomaticTransfersAuthorizationRequest
import com.velvomex.client.rosie.model.transferauthorization.AutomaticTransfersAuthorizationResponse
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL

class RosieClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {
    /**
     * Shared by every method below, so all calls report failures through the same ErrorLogger.
     */
    internal val resultAdapter = ResponseHandler(eventLogger = eventLogger)

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build one client and
     * one Moshi instance.
     */
    private val retrofitLazy = lazy {
        RosieApiClient(
            url = baseUrl,
            clientEngine = clientEngine,
            service = RosieApi::class.java,
            moshi = MoshiFactory().createMoshi(),
            converterFactories = listOf(StringParamConverterFactory())
        )
    }
    /**
     * The star projection loses the service type, which is why each method casts service to
     * RosieApi.
     */
    private val retrofitClient: ApiServiceHolder<*>
        get() = retrofitLazy.value

    /**
     * The lambda unwraps two levels, so a null body or a null setSchedule field makes it throw
     * NullPointerException.
     */
    suspend fun getSetScheduleInformation(
        userId: UserId,
        stashAccountId: StashAccountId
    ): Either<RosieClientException, SetScheduleConfirmData> =
        resultAdapter.handleResult(
            Either.catch {
                (retrofitClient.service as RosieApi).getSetScheduleQueue(userId, stashAccountId)
            }
        ) { it!!.setSchedule!! }

    /**
     * The empty lambda discards any response body and yields Unit on success.
     */
    suspend fun setScheduleConfirm(
        userId: UserId,
        stashAccountId: StashAccountId,
        setScheduleConfirmRequest: SetScheduleConfirmRequest
    ): Either<RosieClientException, Unit> =
        resultAdapter.handleResult(
            Either.catch {
                (retrofitClient.service as RosieApi).postSetScheduleConfirm(
                    userId,
                    stashAccountId,
                    setScheduleConfirmRequest
                )
            }
        ) { }

    suspend fun setScheduleReconfirm(
        userId: UserId,
        stashAccountId: StashAccountId,
        setScheduleReconfirmRequest: SetScheduleReconfirmRequest
    ): Either<RosieClientException, Unit> =
        resultAdapter.handleResult(
            Either.catch {
                (retrofitClient.service as RosieApi).postSetScheduleReconfirm(
                    userId,
                    stashAccountId,
                    setScheduleReconfirmRequest
                )
            }
        ) { }

    /**
     * The body must be non-null, but its value is not returned because the result type is Unit.
     */
    suspend fun authorizeAutomaticTransfers(
        userId: UserId,
        automaticTransfersAuthorizationRequest:
        AutomaticTransfersAuthorizationRequest
    ): Either<RosieClientException, Unit> =
        resultAdapter.handleResult(
            Either.catch {
                (retrofitClient.service as RosieApi).postAutomaticTransfersAuthorization(
                    userId,
                    automaticTransfersAuthorizationRequest
                )
            }
        ) { it!! }

    /**
     * A null body makes the lambda throw NullPointerException instead of producing a value.
     */
    suspend fun getAutoStashHome(
        userId: UserId
    ): Either<RosieClientException, AutoStashHomeResponse> =
        resultAdapter.handleResult(
            Either.catch {
                (retrofitClient.service as RosieApi).getAutoStashHome(userId)
            }
        ) { it!! }

    /**
     * The filter string goes to the service call unchanged and is not checked here.
     */
    suspend fun getAutomaticTransferAuthorizations(
        userId: UserId,
        automaticTransfersFilter: String
    ): Either<RosieClientException, AutomaticTransfersAuthorizationResponse> =
        resultAdapter.handleResult(
            Either.catch {
                (retrofitClient.service as RosieApi).getAutomaticTransfersAuthorization(
                    userId,
                    automaticTransfersFilter
                )
            }
        ) { it!! }

    /**
     * Calls the same endpoint as getManageSetScheduleResponse but returns only the nested field,
     * which may be null even when the call succeeds.
     */
    suspend fun getManageSetSchedule(
        userId: UserId,
        stashAccountId: StashAccountId
    ): Either<RosieClientException, ManageSetSchedule?> =
        resultAdapter.handleResult(
            Either.catch {
                (retrofitClient.service as RosieApi).getManageSetSchedule(
                    userId,
                    stashAccountId
                )
            }
        ) { it!!.manageSetSchedule }

    /**
     * Returns the whole response object, where the method above returns only its manageSetSchedule
     * field.
     */
    suspend fun getManageSetScheduleResponse(
        userId: UserId,
        stashAccountId: StashAccountId
    ): Either<RosieClientException, ManageSetScheduleResponse> =
        resultAdapter.handleResult(
            Either.catch {
                (retrofitClient.service as RosieApi).getManageSetSchedule(
                    userId,
                    stashAccountId
                )
            }
        ) { it!! }

    /**
     * Binds the holder's type parameter to RosieApi, and the internal constructor limits creation
     * to this module.
     */
    class RosieApiClient internal constructor(
        url: URL,
        clientEngine: ClientEngine,
        service: Class<RosieApi>,
        moshi: Moshi,
        converterFactories: List<StringParamConverterFactory>
    ) : ApiServiceHolder<RosieApi>(service, url, clientEngine, moshi, converterFactories)
}

/** The errors a Rosie call returns, by the name this client declares them under. */
typealias RosieClientException = com.velvomex.client.rosie.model.RosieErrors
