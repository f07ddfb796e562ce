/*
 * Implements BillingFrequencyRepository over SubscriptionManagementClient for whichever user is
 * current. Each method gets the user id from UserManager through UserIdMapper, calls the client,
 * then branches on the returned Either. Right values are mapped into domain types and wrapped with
 * ResultMapper.success. Left errors go through SubscriptionManagementDomainErrorMapper into
 * ResultMapper.failure. No state is kept between calls; the mappers convert between client and
 * domain types in both directions.
 */
package com.velvomex.features.settings.domain

import arrow.core.Either
import com.velvomex.api.alnozo.model.PlanId
import com.velvomex.base.integration.mapper.subscriptionmanagement.ActivePlatformTiersResponseMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.PlanIdMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionManagementDomainErrorMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper
import com.velvomex.client.subscriptionmanagement.SubscriptionManagementClient
import com.velvomex.client.subscriptionmanagement.model.BillingFrequencyId
import com.velvomex.client.subscriptionmanagement.model.BillingFrequencyRequest
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.settings.integration.mapper.DomainMoneyMapper
import com.velvomex.repo.shared.ErrorResults as ResultMapper
class SubscriptionManagementRepositoryImpl(
    private val client: SubscriptionManagementClient,
    private val userIdMapper: UserIdMapper,
    private val userManager: UserManager,
    private val planIdMapper: PlanIdMapper,
    private val domainMoneyMapper: DomainMoneyMapper,
    private val domainErrorMapper: SubscriptionManagementDomainErrorMapper,
    private val activePlatformTiersResponseMapper: ActivePlatformTiersResponseMapper
) : BillingFrequencyRepository {
    override suspend fun getActivePlatformTier() =
        when (val result = client.getActivePlatformTiers(userId = userIdMapper.map(userManager.currentUser().userId()))) {
            is Either.Right -> {
                // The safe call yields null when the mapped response has no active tier, and that
                // null is returned as a success rather than a failure.
                val frequency = activePlatformTiersResponseMapper.map(result.value).activePlatformTier?.platformTier
                ResultMapper.success(frequency)
            }
            is Either.Left -> ResultMapper.failure(
                errors = domainErrorMapper.map(result.value)
            )
        }

    override suspend fun getSubscriptionBillingFrequencies(id: PlanId) =
        when (val result = client.getBillingPlan(
            userId = userIdMapper.map(userManager.currentUser().userId()),
            planId = planIdMapper.map(id),
        )) {
            is Either.Right -> {
                // Only the billingFrequencies list of the plan response is kept, converted into
                // domain money values.
                ResultMapper.success(domainMoneyMapper.map(billingFrequencies = result.value.billingFrequencies))
            }
            is Either.Left -> ResultMapper.failure(
                errors = domainErrorMapper.map(result.value)
            )
        }

    override suspend fun updateBillingFrequency(frequencyId: Int) =
        when (val result = client.updateBillingFrequency(
            userId = userIdMapper.map(userManager.currentUser().userId()),
            body = BillingFrequencyRequest(billingFrequencyId = BillingFrequencyId(frequencyId))
        )) {
            is Either.Right -> {
                // The response body is discarded, so callers get only Unit on success.
                result.value
                ResultMapper.success(Unit)
            }

            is Either.Left -> ResultMapper.failure(
                errors = domainErrorMapper.map(result.value)
            )
        }
}
