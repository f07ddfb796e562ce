/*
 * Fetches and updates signup plan and billing data for the signed-in user across three remote
 * clients: customers, subscription management and onboarding. Each method converts the id of
 * `userManager.requireUser()` into the id form its client expects, calls the client, and branches
 * on the returned `Either`. On success the payload passes through a domain mapper and
 * `ErrorResults.wrapValue`; on failure the client error becomes a list of domain `Error`s.
 * Customers calls share one error helper, while the subscription call maps errors through
 * `domainErrorMapper`.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain

import arrow.core.Either
import com.velvomex.base.integration.mapper.onboarding.CustomersErrorMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.BillingPriceMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper
import com.velvomex.client.customers.CustomersClient
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.client.customers.model.subscriptions.billingfrequencies.PutBillingFrequencyRequest
import com.velvomex.client.onboarding.OnboardingClient
import com.velvomex.client.subscriptionmanagement.SubscriptionManagementClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.shared.integration.mapper.UserTestAssignmentMapper
import com.velvomex.features.onboarding.shared.model.user.UserTestAssignment
import com.velvomex.features.onboarding.signup.platformtiers.domain.adapter.PlatformTierSubmissionAdapter
import com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.BillingFrequencyMapper
import com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.BillingFrequencyMapperHolder
import com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.EligiblePlatformTiersMapper
import com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.FrequencyMapper
import com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.InvoicePreviewMapper
import com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlanIdMapper
import com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlatformTierMapper
import com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlatformTiersMapper
import com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.UserIdMapper
import com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.UserPlatformPlanRequestMapper
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.BillingFrequency
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.Frequency
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.InvoicePreview
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.PlanSubmissionResult
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformTiers
import com.velvomex.features.onboarding.signup.platformtiers.model.PlanId
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformPlanRequest
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.error.Error
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Three different user-id mappers are injected because each client takes its own id type.
 * `customerUserIdMapper` serves `customersClient`, the subscription-management `userIdMapper`
 * serves `client`, and `onboardingUserIdMapper` serves `onboardingClient`. Swapping them would
 * send an id of the wrong shape to a client.
 */
class PlatformTiersRepositoryImpl(
    private val client: SubscriptionManagementClient,
    private val onboardingClient: OnboardingClient,
    private val customersClient: CustomersClient,
    private val customerUserIdMapper: UserIdMapper,
    private val customersErrorMapper: CustomersErrorMapper,
    private val userIdMapper: com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper,
    private val onboardingUserIdMapper: com.velvomex.features.onboarding.shared.integration.mapper.UserIdMapper,
    private val userManager: UserManager,
    private val planIdMapper: PlanIdMapper,
    private val domainMoneyMapper: BillingPriceMapper,
    private val domainPlatformTiersMapper: EligiblePlatformTiersMapper,
    private val domainErrorMapper: SubscriptionErrorMapper,
    private val userPlatformPlanRequestMapper: UserPlatformPlanRequestMapper,
    private val userPlatformPlanUpdateRequestMapper: BillingFrequencyMapperHolder,
    private val activeTierIdMapper: PlatformTiersMapper,
    private val platformTierMapper: PlatformTierMapper,
    private val userTestAssignmentMapper: UserTestAssignmentMapper,
    private val platformTiersResponseAdapter: PlatformTierSubmissionAdapter,
    private val billingFrequencyMapper: BillingFrequencyMapper,
    private val frequencyMapper: com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.FrequencyMapper,
    private val invoicePreviewMapper: InvoicePreviewMapper,
) : PlatformTiersRepository {
    /**
     * A failed customers call always yields a one-element list, holding the single error mapped
     * from the `CustomerModel` returned on the left side.
     */
    private fun toDomainCustomersError(error: CustomerModel) =
        Either.Left(listOf(customersErrorMapper.map(error)))

    override suspend fun getBillingFrequencies(): Either<List<Error>, List<BillingFrequency>> {
        val customerId =
            customerUserIdMapper.toClient(userManager.requireUser().id)

        return when (
            val result =
                customersClient.getBillingFrequencies(
                    userId = customerId,
                )
        ) {
            is Either.Right ->
                ErrorResults.wrapValue(result.value.billingFrequencies.map(billingFrequencyMapper::toDomain))
            is Either.Left -> toDomainCustomersError(result.value)
        }
    }

    /**
     * Follows the same customers-call pattern as the method above, but maps the single
     * `invoicePreview` object instead of a list.
     */
    override suspend fun getInvoicePreview(): Either<List<Error>, InvoicePreview> {
        val customerId = customerUserIdMapper.toClient(userManager.requireUser().id)
        return when (val result = customersClient.getInvoicePreview(customerId)) {
            is Either.Right ->
                ErrorResults.wrapValue(invoicePreviewMapper.toDomain(result.value.invoicePreview))
            is Either.Left -> toDomainCustomersError(result.value)
        }
    }

    /**
     * The domain `Frequency` is converted to its client form and wrapped in a
     * `PutBillingFrequencyRequest`. The result comes from the `billingFrequency` in the response,
     * not from the value that was sent.
     */
    override suspend fun putBillingFrequencies(
        frequency: Frequency,
    ): Either<List<Error>, BillingFrequency> {
        val customerId = customerUserIdMapper.toClient(userManager.requireUser().id)
        val request = PutBillingFrequencyRequest(frequencyMapper.toClient(frequency))
        return when (
            val result = customersClient.putBillingFrequencies(
                userId = customerId,
                putBillingFrequencyRequest = request,
            )
        ) {
            is Either.Right -> ErrorResults.wrapValue(billingFrequencyMapper.toDomain(result.value.billingFrequency))
            is Either.Left -> toDomainCustomersError(result.value)
        }
    }

    /**
     * Unlike the customers calls, a failure here can produce several errors.
     * `domainErrorMapper.toErrorList` turns the client error into a list, which is then passed to
     * `ErrorResults.fromErrors`.
     */
    override suspend fun getEligiblePlans(): Either<List<Error>, PlatformTiers> {
        val userId = userIdMapper.toClient(userManager.requireUser().id)
        return when (val result = client.getEligiblePlatformTiers(id = userId)) {
            is Either.Right ->
                ErrorResults.wrapValue(
                    domainPlatformTiersMapper.toDomain(result.value.eligiblePlatformTiers),
                )

            is Either.Left ->
                ErrorResults.fromErrors(result.value.let(domainErrorMapper::toErrorList))
        }
    }

    /**
     * `coroutineScope` keeps the method from returning until both child calls finish. If either
     * child throws, the scope cancels the other and rethrows, so no request is left running past
     * the call.
     */
    override suspend fun submitPlanAndTestEntry(
        planId: PlanId,
        testAssignment: UserTestAssignment,
    ): Either<List<Error>, PlanSubmissionResult> =
        coroutineScope {
            // The current user is read twice to derive two id forms of the same user: one for the
            // subscription client and one for the onboarding client.
            val userIdClient =
                userIdMapper.toClient(userManager.requireUser().id)

            val userIdOnboarding =
                onboardingUserIdMapper.toUserId(userManager.requireUser().id)

            val planRequest =
                userPlatformPlanRequestMapper.map(
                    PlatformPlanRequest(planId = planId),
                )

            // The fully qualified name separates the onboarding client's request type from the
            // domain `UserTestAssignment` taken as a parameter.
            val assignmentRequest =
                com.velvomex.client.onboarding.model.UserTestAssignmentRequest(
                    userTestAssignment =
                        userTestAssignmentMapper.toClientUserTestAssignment(
                            testAssignment,
                        ),
                )

            // The plan submission and the test entry run concurrently.
            val submitPlanResult =
                async {
                    // This call is started before the test-entry call below. Neither waits for the
                    // other until both are awaited.
                    client.submitUserPlan(
                        id = userIdClient,
                        request = planRequest,
                    )
                }
            // This call is launched before either result is awaited, so the two network calls
            // overlap.
            val billingFrequencyTestResult =
                async {
                    onboardingClient.createOrGetTestEntry(
                        id = userIdOnboarding,
                        request = assignmentRequest,
                    )
                }

            // The results are awaited in a fixed order, but both calls are already running by this
            // point. Each result stays an `Either`, and the adapter alone decides the combined
            // `PlanSubmissionResult` when one or both calls fail.
            platformTiersResponseAdapter.combinePlanAndFrequency(
                submitPlanResult.await(),
                billingFrequencyTestResult.await(),
            )
        }
}
