/*
 * Declares the suspending operations that the platform tiers flow relies on. They read billing
 * frequencies and an invoice preview, save a chosen frequency, list eligible plans, and submit a
 * plan together with the user's test assignment.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain

import arrow.core.Either
import com.velvomex.features.onboarding.shared.model.user.UserTestAssignment
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.BillingFrequency
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.Frequency
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.InvoicePreview
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.PlanSubmissionResult
import com.velvomex.features.onboarding.signup.platformtiers.model.PlanId
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformTiers
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * Every method returns Either with the error list on the left; PlatformTiersRepositoryImpl
 * implements it.
 */
interface PlatformTiersRepository {
    suspend fun getBillingFrequencies(): Either<List<ErrorDetail>, List<BillingFrequency>>
    suspend fun getInvoicePreview(): Either<List<ErrorDetail>, InvoicePreview>
    /**
     * Takes the chosen Frequency and yields a BillingFrequency on success.
     */
    suspend fun putBillingFrequencies(frequency: Frequency): Either<List<ErrorDetail>, BillingFrequency>
    suspend fun getEligiblePlans(): Either<List<ErrorDetail>, PlatformTiers>
    /**
     * Sends the plan id and the test assignment in one call. PlanSubmissionResult is an alias for
     * SubscriptionPlanAndTestAssignment.
     */
    suspend fun submitPlanAndTestEntry(
        planId: PlanId,
        testAssignment: UserTestAssignment,
    ): Either<List<ErrorDetail>, PlanSubmissionResult>
}
