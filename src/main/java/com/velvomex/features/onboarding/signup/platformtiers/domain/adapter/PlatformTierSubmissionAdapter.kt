package com.velvomex.features.onboarding.signup.platformtiers.domain.adapter

import arrow.core.Either
import com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper
import com.velvomex.client.onboarding.model.UserTestAssignmentResponse
import com.velvomex.client.subscriptionmanagement.model.ActivePlatformTiersResponse
import com.velvomex.client.subscriptionmanagement.model.SubscriptionManagementErrors
import com.velvomex.features.onboarding.shared.integration.mapper.UserTestAssignmentResponseMapper
import com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.PlatformTierMapper
import com.velvomex.features.onboarding.signup.platformtiers.model.SubscriptionPlanAndTestAssignment
import com.velvomex.client.onboarding.model.OnboardingErrors
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.fromErrors
import com.velvomex.repo.shared.wrapValue

/**
 * An adapter for managing the composite of two responses from the server from terminating the
 * platform tier & billing test modal view flow(s).
 *
 * It returns the [PlatformTier] with an optional [UserTestAssignment].
 */
class PlatformTierSubmissionAdapter(
    private val platformTierMapper: PlatformTierMapper,
    private val userTestAssignmentResponseMapper: UserTestAssignmentResponseMapper,
    private val domainErrorMapper: SubscriptionErrorMapper,
) {
    /**
     * Branches are checked in order. Any Left plan response falls to the last branch, where swap()
     * exposes its error, so that branch's !! always has a value. Billing test errors are never
     * surfaced.
     */
    fun combinePlanAndFrequency(
        submitPlanResponse: Either<SubscriptionManagementErrors, ActivePlatformTiersResponse?>,
        billingFrequencyTestResponse: Either<OnboardingErrors, UserTestAssignmentResponse?>,
    ): Either<List<ErrorDetail>, SubscriptionPlanAndTestAssignment> =
        when {
            // A Right plan response must hold a non-null body with a non-null activePlatformTier,
            // or the !! throws NullPointerException instead of returning an error. The same
            // applies to a Right billing test response holding null.
            submitPlanResponse.isRight() &&
                    billingFrequencyTestResponse.isRight() -> {
                // Did not encounter any errors in retrieving the platform tier or the billing frequency test.
                submitPlanResponse.getOrNull()!!.activePlatformTier!!.run {
                    wrapValue(
                        SubscriptionPlanAndTestAssignment(
                            platformTier = platformTierMapper.toDomain(this.platformTier),
                            testAssignment = userTestAssignmentResponseMapper
                                .toUserTestAssignmentResponse(billingFrequencyTestResponse.getOrNull()!!).userTestAssignment,
                        )
                    )
                }
            }

            // A failed billing test still gives a Right result, with userTestAssignment set to
            // null and the test errors dropped.
            submitPlanResponse.isRight() &&
                    billingFrequencyTestResponse.isLeft() -> {
                // Only the platform tier was retrieved without errors. The billing frequency test encountered errors.
                // In this case, go through designating the billing frequency as null.
                submitPlanResponse.getOrNull()!!.activePlatformTier!!.run {
                    wrapValue(
                        SubscriptionPlanAndTestAssignment(
                            platformTier = platformTierMapper.toDomain(this.platformTier),
                            testAssignment = null,
                        )
                    )
                }
            }
            else -> {
                // Regardless of the billing frequency test status or its errors, the errors from
                // retrieving the platform tier should be surfaced to be handled.
                fromErrors(domainErrorMapper.toErrorList(submitPlanResponse.swap().getOrNull()!!))
            }
        }
}
