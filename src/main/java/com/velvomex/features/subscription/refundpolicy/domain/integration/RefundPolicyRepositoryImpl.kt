/*
 * Loads the refund policy for the signed-in user from the customers client and turns the outcome
 * into domain types. The current user's id is converted to the client's id type and the client is
 * called once. A Right result is mapped into RefundPolicy2, and a Left is wrapped as a one-element
 * ErrorDetail list.
 */
package com.velvomex.features.subscription.refundpolicy.domain.integration

import arrow.core.Either
import com.velvomex.client.customers.CustomersClient
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.subscription.refundpolicy.domain.mapper.CustomersErrorMapper
import com.velvomex.features.subscription.refundpolicy.domain.mapper.RefundPolicyMapper
import com.velvomex.features.subscription.refundpolicy.domain.mapper.UserIdMapper
import com.velvomex.features.subscription.refundpolicy.domain.model.RefundPolicy2
import com.velvomex.features.subscription.refundpolicy.domain.repository.RefundPolicyRepository
import com.velvomex.repo.shared.error.ErrorDetail

class RefundPolicyRepositoryImpl(
    private val userManager: UserManager,
    private val customersUserIdMapper: UserIdMapper,
    private val customersClient: CustomersClient,
    private val customersErrorMapper: CustomersErrorMapper,
    private val refundPolicyMapper: RefundPolicyMapper,
) : RefundPolicyRepository {
    override suspend fun loadRefundPolicy(): Either<List<ErrorDetail>, RefundPolicy2> {
        // The id is read from UserManager on each call rather than stored, so each load targets
        // the user held at that moment.
        val userId = userManager.requireUser().userId
        val customerUserId = customersUserIdMapper.toUserId(userId)
        return when (val result = customersClient.getRefundPolicies(customerUserId)) {
            is Either.Left -> toFailure(result.value)

            is Either.Right -> Either.Right(
                refundPolicyMapper.mapRefundPolicy(result.value.refundPolicy),
            )
        }
    }

    /**
     * Each client error becomes a list of exactly one ErrorDetail, which fits the List type on the
     * repository's Left side.
     */
    private fun toFailure(error: CustomerModel): Either<List<ErrorDetail>, RefundPolicy2> =
        Either.Left(listOf(customersErrorMapper.toErrorModel(error)))
}
