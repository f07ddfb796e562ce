/*
 * Turns an SSN submission into a customers-service identity update and keeps the local profile in
 * step. submit builds the customer id from the current user through the mapper and sends the
 * request. On success it overwrites the profile's SSN with a mask. On failure it leaves the
 * profile untouched and returns the mapped error inside a one-item list.
 */
package com.velvomex.features.onboarding.shared.domain

import arrow.core.Either
import com.velvomex.client.customers.CustomersClient
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.client.customers.model.identities.UpdateIdentityRequest
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.shared.domain.mapper.CustomersErrorMapper
import com.velvomex.features.onboarding.shared.domain.mapper.UserIdMapper
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * Sends the SSN to the customers service and, on success, stores a masked SSN
 * in the user's profile.
 */
class OnboardingRepositoryImpl(
    private val customersClient: CustomersClient,
    private val userManager: UserManager,
    private val customerUserIdMapper: UserIdMapper,
    private val customersErrorMapper: CustomersErrorMapper
) : OnboardingSubmitter {

    override suspend fun submit(ssn: String): Either<List<ErrorDetail>, Unit> {
        val customerId = customerUserIdMapper.toUserId(getCurrentUserModel())

        // Only the SSN is filled in, and birthdate is left null.
        val proxyUpdateIdentityRequest = UpdateIdentityRequest(
            birthdate = null,
            ssn = ssn
        )

        val result = customersClient.updateUserIdentity(customerId, proxyUpdateIdentityRequest)

        return when(result){
            is Either.Left -> mapClientError(result.value)
            is Either.Right -> {
                // The profile is changed only after the client reports success, so a failed call
                // never replaces the stored SSN value.
                with(userManager) {
                    requireProfile().copy(
                        encryptedSsn = MASKED_SSN
                    ).also { userManager.updateProfile(it) }
                }
                Either.Right(Unit)
            }
        }
    }

    companion object {
        /**
         * Fixed string of asterisks written to the profile in place of the submitted number.
         */
        private const val MASKED_SSN = "*********"
    }

    private fun getCurrentUserModel() = userManager.requireUser().userId

    /**
     * Wraps the single mapped error in a list to fit the list-of-errors result of submit.
     */
    private fun mapClientError(customersClientError: CustomerModel): Either<List<ErrorDetail>, Unit> =
        Either.Left(
            listOf(customersErrorMapper.toAppError(customersClientError))
        )
}
