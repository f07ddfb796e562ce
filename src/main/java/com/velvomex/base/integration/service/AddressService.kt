/*
 * Serves the current user's address operations through the monolith address client: requesting an
 * address change, reading the home address, and verifying a full or split address. Each call takes
 * the user id from UserManager.requireUser and converts inputs with the injected mappers. It then
 * turns the client's Either into a domain result, mapping Right values into models and Left
 * MonolithError values through MonolithErrorMapper. The Single methods wrap the suspending client
 * call in rxSingle on the io scheduler, and the suspend methods call it directly in the caller's
 * coroutine.
 */
package com.velvomex.base.integration.service

import com.velvomex.api.profile.address.AddressChangeBody
import com.velvomex.api.profile.address.request.VerifyAddressRequest
import com.velvomex.base.integration.mapper.monolith.AddressChangeBodyMapper
import com.velvomex.base.integration.mapper.monolith.AddressChangeResponseMapper
import com.velvomex.base.integration.mapper.monolith.AddressMapper
import com.velvomex.base.integration.mapper.monolith.AddressVerificationResponseMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.monolith.VerifyAddressRequestMapper
import com.velvomex.client.monolith.address.MonolithAddressClient
import com.velvomex.client.monolith.shared.model.AddressChangeResponse
import com.velvomex.client.monolith.shared.model.AddressVerificationResponse
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.datamanager.user.UserManager
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.error.ErrorDetail

import arrow.core.Either

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxSingle

/**
 * Service for managing and verifying addresses.
 */
class AddressService(
    private val client: MonolithAddressClient,
    private val userManager: UserManager,
    private val errorMapper: MonolithErrorMapper,
    private val userIdMapper: UserIdMapper,
    private val addressVerificationResponseMapper: AddressVerificationResponseMapper,
    private val verifyAddressRequestMapper: VerifyAddressRequestMapper,
    private val addressChangeBodyMapper: AddressChangeBodyMapper,
    private val addressChangeResponseMapper: AddressChangeResponseMapper,
    private val addressMapper: AddressMapper,
) {

    /**
     * The user id and request body are built when the method is called, not when the Single is
     * subscribed, so requireUser runs on the caller's thread.
     */
    fun addressChange(body: AddressChangeBody): Single<Either<*, *>> {
        val userId = userIdMapper.toClient(userManager.requireUser().id)
        val clientRequest = addressChangeBodyMapper.toClient(body)
        // rxSingle turns the suspending client call into a Single, subscribeOn(io) moves that work
        // off the subscribing thread, and map converts both Either branches.
        return rxSingle<Either<MonolithError, AddressChangeResponse>> {
            client.requestAddressChange(userId, clientRequest)
        }.subscribeOn(Schedulers.io()).map { response ->
            when (response) {
                is Either.Right -> Either.Right(addressChangeResponseMapper.toDomain(response.value))
                is Either.Left -> Either.Left(errorMapper.mapErrors(response.value))
            }
        }
    }

    /**
     * This method suspends in the caller's coroutine and converts only the address inside the
     * client's response.
     */
    suspend fun getHomeAddress(): Either<*, *> {
        val userId = userIdMapper.toClient(userManager.requireUser().id)
        return when (val response = client.getHomeAddress(userId)) {
            is Either.Right -> Either.Right(addressMapper.toInternal(response.value.address))
            is Either.Left -> Either.Left(errorMapper.mapErrors(response.value))
        }
    }

    /**
     * Check if the given address matches a verified address
     */
    fun verifyAddress(fullAddress: String): Single<Either<*, *>> {
        // Unlike the other calls, this one puts the raw user id into the domain request, and the
        // request mapper converts it to client form together with the address.
        val requestBody = VerifyAddressRequest(userManager.requireUser().id, fullAddress)
        val clientRequest = verifyAddressRequestMapper.toClient(requestBody)
        return rxSingle<Either<MonolithError, AddressVerificationResponse>> {
            client.verifyAddress(clientRequest)
        }.subscribeOn(Schedulers.io()).map { response ->
            when (response) {
                is Either.Right -> Either.Right(addressVerificationResponseMapper.toDomain(response.value))
                is Either.Left -> Either.Left(errorMapper.mapErrors(response.value))
            }
        }
    }

    /**
     * Verifies a split address for the current user, and secondary defaults to an empty string
     * when the caller omits it.
     */
    fun verifyAddressComponents(
        streetAddress: String,
        city: String,
        state: String,
        zip: String,
        secondary: String = "",
    ): Single<Either<*, *>> {
        val userId = userIdMapper.toClient(userManager.requireUser().id)
        return rxSingle<Either<MonolithError, AddressVerificationResponse>> {
            // The client puts secondary right after the street, which differs from this method's
            // parameter order, so both lists must change together.
            client.verifyAddressComponents(userId, streetAddress, secondary, city, state, zip)
        }.subscribeOn(Schedulers.io()).map { response ->
            when (response) {
                is Either.Right -> Either.Right(addressVerificationResponseMapper.toDomain(response.value))
                is Either.Left -> Either.Left(errorMapper.mapErrors(response.value))
            }
        }
    }

    /**
     * Suspending form of verifyAddress that builds the same request and does the same mapping, but
     * returns a typed Either of error details or the API verification response.
     */
    suspend fun verifyAddressSuspend(fullAddress: String): Either<List<ErrorDetail>, com.velvomex.api.alnozo.model.AddressVerificationResponse> {
        val requestBody = VerifyAddressRequest(userManager.requireUser().id, fullAddress)
        return when (val response = client.verifyAddress(verifyAddressRequestMapper.toClient(requestBody))) {
            is Either.Right -> Either.Right(addressVerificationResponseMapper.toDomain(response.value))
            is Either.Left -> Either.Left(errorMapper.mapErrors(response.value))
        }
    }
}
