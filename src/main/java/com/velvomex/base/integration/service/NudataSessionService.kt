package com.velvomex.base.integration.service

import arrow.core.Either
import com.velvomex.api.alnozo.model.nudata.NudataSessionResponse
import com.velvomex.base.integration.mapper.marvin.MarvinErrorMapper
import com.velvomex.base.integration.mapper.marvin.NudataSessionResponseMapper
import com.velvomex.client.marvin.MarvinClient
import com.velvomex.client.marvin.model.MarvinErrors
import com.velvomex.datamanager.global.NudataSessionHolder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

class NudataSessionService(
    private val nudataSessionManager: NudataSessionHolder,
    private val client: MarvinClient,
    private val errorMapper: MarvinErrorMapper,
    private val nudataSessionResponseMapper: NudataSessionResponseMapper,
)
{

    /**
     * Creates a NuData session, maps and persists the response,
     * and returns the result as an Either type with error mapping.
     */
    suspend fun createNudataSessionSuspend() =
        client.createNuDataSession().map { response ->
            val mappedResponse = nudataSessionResponseMapper.map(response)
            // This runs only on Either.Right, so errors never touch the stored session.
            nudataSessionManager.setNudataSession(mappedResponse.session)
            mappedResponse
        }.mapLeft(errorMapper::mapErrors)

    /**
     * A failed call is mapped to NudataSessionResponse(null) after the persisting step, so
     * errors leave the stored session alone.
     */
    fun createNudataSessionSimpleResponse()
    : Single<NudataSessionResponse> =
        // 1. Mapping the response to /api-stash-invest's NudataSessionResponse (an empty one on errors)
        // 2. Persist the response
        rxSingle { client.createNuDataSession() }
            .subscribeOn(Schedulers.io())
            .map { response -> response.map(nudataSessionResponseMapper::map) }
            .doOnSuccess { response -> storeSessionFromResult(response) }
            .map { response -> when(response) {
                is Either.Right -> response.value
                is Either.Left  -> NudataSessionResponse(null)
            } }

    /**
     * Because doOnSuccess comes after observeOn, the session is stored on the main thread. Marvin
     * errors arrive as Either.Left values, not as Single errors.
     */
    fun createNudataSession() =
        // 1. Mapping the response and the errors of the Marvin API call
        // 2. Returning a 'RxJava2 Single' observed on the main thread
        // 3. Persist the response
        rxSingle { client.createNuDataSession() }
            .subscribeOn(Schedulers.io())
            .map { response -> mapSessionResult(response) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { response -> storeSessionFromResult(response) }


    /**
     * The client model is written out in full because the imported NudataSessionResponse is the
     * mapped one with the same name.
     */
    private fun mapSessionResult(response: Either<MarvinErrors, com.velvomex.client.marvin.model.NudataSessionResponse>) =
        when (response) {
            is Either.Right -> Either.Right(nudataSessionResponseMapper.map(response.value))
            is Either.Left  -> Either.Left(errorMapper.mapErrors(response.value))
        }

    /**
     * Takes any error type, since only the Right side is read.
     */
    private fun storeSessionFromResult(response: Either<*, NudataSessionResponse>) {
        when (response) {
            is Either.Right -> nudataSessionManager.setNudataSession(response.value.session)
            is Either.Left  -> Unit // Errors are not persisted
        }
    }

}
