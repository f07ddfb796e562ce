/*
 * Implements the identity-verification repository on top of the customers client: each call
 * resolves the current user's id through UserIdMapper, calls a fraud-screening endpoint and folds
 * the client result into an Arrow Either. Client failures become ApiError through one shared
 * extension, while successes are either reduced to Unit or converted into the domain response by
 * the injected mapper.
 */
package com.velvomex.features.onboarding.signup.identityverification.domain.repository

import arrow.core.Either
import com.velvomex.client.customers.CustomersClient
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.datamanager.user.UserManager
import com.velvomex.base.integration.mapper.onboarding.CustomersErrorMapper
import com.velvomex.features.onboarding.signup.identityverification.domain.mapper.FraudScreenResponseMapper
import com.velvomex.features.onboarding.signup.identityverification.domain.mapper.UserIdMapper
import com.velvomex.features.onboarding.signup.identityverification.domain.model.FraudScreenResponse2
import com.velvomex.repo.shared.error.ApiError

internal class IdentityRepositoryImpl(
    private val customersClient: CustomersClient,
    private val userManager: UserManager,
    private val userIdMapper: UserIdMapper,
    private val customersErrorMapper: CustomersErrorMapper,
    private val fraudScreenResponseMapper: FraudScreenResponseMapper,
) : IdentityVerificationRepository {

    /**
     * Typing the right side as Nothing lets the same Left fit both methods' Either results without
     * a cast.
     */
    private fun CustomerModel.mapError(): Either<ApiError, Nothing> =
        Either.Left(customersErrorMapper.map(this))

    override suspend fun fetchStatus(): Either<ApiError, Unit> {
        val userId = userIdMapper.map(userManager.requireUser().id)

        // Posts a fraud screening and keeps only the fact that it succeeded, discarding any
        // payload.
        return customersClient
            .postFraudScreening(userId)
            .fold(
                { errorModel -> errorModel.mapError() },
                { Either.Right(Unit) },
            )
    }

    override suspend fun reactivate(): Either<ApiError, FraudScreenResponse2> {
        val userId = userIdMapper.map(userManager.requireUser().id)

        // Reads the screening result and maps it into a FraudScreenResponse2.
        return customersClient
            .getFraudScreening(userId)
            .fold(
                { errorModel -> errorModel.mapError() },
                { response -> Either.Right(fraudScreenResponseMapper.map(response)) },
            )
    }
}
