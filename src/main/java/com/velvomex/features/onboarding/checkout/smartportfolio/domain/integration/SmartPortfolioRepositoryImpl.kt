/*
 * Sends the user's chosen Smart Portfolio amount and frequency to the onboarding backend. It then
 * records a funding-choice answer for the customer, but only when a feature flag allows it. The
 * domain values are first converted to client types, and then submitSmartSchedule is called. Its
 * errors are mapped to a list of ErrorDetail. The question update runs only after the schedule
 * call succeeds, and its own result never changes the returned value.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.domain.integration

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.getOrElse
import arrow.core.right
import com.velvomex.base.integration.mapper.onboardingbff.MoneyMapper
import com.velvomex.base.integration.mapper.onboardingbff.OnboardingBffErrorMapper
import com.velvomex.base.integration.mapper.onboardingbff.UserIdBffMapper
import com.velvomex.client.customers.CustomersClient
import com.velvomex.client.customers.model.ObjectId
import com.velvomex.client.onboardingbff.OnboardingBffClient
import com.velvomex.client.onboardingbff.model.SmartSchedule
import com.velvomex.client.onboardingbff.model.SmartScheduleRequest
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency
import com.velvomex.features.onboarding.checkout.smartportfolio.domain.repository.SmartPortfolioRepository
import com.velvomex.features.onboarding.checkout.smartportfolio.integration.mapper.CustomerQuestionRequestMapper
import com.velvomex.features.onboarding.checkout.smartportfolio.integration.mapper.FrequencyMapper
import com.velvomex.internal.models.Money2
import com.velvomex.repo.shared.error.ErrorDetail
import com.datamanager.flagging.SharedFeatureFlags

class SmartPortfolioRepositoryImpl(
    private val client: OnboardingBffClient,
    private val customersClient: CustomersClient,
    private val userManager: UserManager,
    private val errorMapper: OnboardingBffErrorMapper,
    private val userIdMapper: UserIdBffMapper,
    private val moneyMapper: MoneyMapper,
    private val setScheduleFrequencyMapper: FrequencyMapper,
    private val customerQuestionsMapper: CustomerQuestionRequestMapper,
    private val sharedFeatureFlags: SharedFeatureFlags,
) : SmartPortfolioRepository {

    override suspend fun submitSmartPortfolioSchedule(
        amount: Money2,
        frequency: SetScheduleFrequency,
    ): Either<List<ErrorDetail>, Unit> {
        // The current user's id is mapped to the onboarding client's id type before the request is
        // built.
        val userId = userIdMapper.toClient(userManager.requireUser().userId)
        val schedule = SmartSchedule(
            amount = moneyMapper.toClient(amount),
            frequency = setScheduleFrequencyMapper.toOnboardingBffFrequency(frequency),
        )
        // A Left from the client becomes a list of ErrorDetail through errorMapper, and in that
        // case flatMap skips the flag check and the question update.
        return client.submitSmartSchedule(
            userId = userId,
            request = SmartScheduleRequest(schedule),
        ).mapLeft(errorMapper::toErrors)
            .flatMap {
                // With the flag off, a successful submission returns Right(Unit) at once and the
                // customers client is never called.
                if (!sharedFeatureFlags.isFundingChoiceUpdateEnabled())
                    Unit.right()
                else updateCustomerQuestion(frequency)
            }
    }

    // A failed question update does not fail the schedule submission.
    suspend fun updateCustomerQuestion(
        frequency: SetScheduleFrequency,
    ): Either<List<ErrorDetail>, Unit> {
        val questionId = ObjectId("onboarding-funding-choice")
        // ONE_TIME maps to "ROBO_ONE_TIME_QUEUED", and every other frequency maps to
        // "ROBO_AUTOMATION_QUEUED". For example, MONTHLY gives the automation answer.
        val value = when (frequency) {
            SetScheduleFrequency.ONE_TIME -> "ROBO_ONE_TIME_QUEUED"
            else -> "ROBO_AUTOMATION_QUEUED"
        }
        val customerQuestionUpdate = customerQuestionsMapper.toQuestionRequest(
            answer = value,
        )
        // getOrElse drops any Left from the customers client, so an error here is not passed on to
        // the caller.
        customersClient.updateCustomerQuestion(
            userId = questionId,
            customerQuestionRequest = customerQuestionUpdate,
        ).getOrElse { error ->
            Unit
        }
        // Always Right, so the result of submitSmartPortfolioSchedule depends only on the schedule
        // submission.
        return Unit.right()
    }

    companion object
}
