/*
 * Reads and saves the signed-in user's billing frequency through the customers client, converting
 * between domain and client models with the injected mappers. Both public methods first resolve
 * the client user id from userManager.requireUser(), then call the client and fold its result. A
 * client error becomes a one-item ErrorDetail list on the Left, and a success is mapped to domain
 * types on the Right. fetchBillingState then chooses a current frequency from the fetched list.
 */
package com.velvomex.features.subscription.billing.domain.integration

import arrow.core.Either
import arrow.core.computations.either
import com.velvomex.client.customers.CustomersClient
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.client.customers.model.UserId
import com.velvomex.client.customers.model.subscriptions.billingfrequencies.PutBillingFrequencyRequest
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.subscription.billing.domain.integration.mapper.BillingFrequencyMapper
import com.velvomex.features.subscription.billing.domain.integration.mapper.ErrorMapper
import com.velvomex.features.subscription.billing.domain.integration.mapper.FrequencyMapper
import com.velvomex.features.subscription.billing.domain.integration.mapper.UserIdMapper
import com.velvomex.features.subscription.billing.domain.model.BillingFrequenciesViewData
import com.velvomex.features.subscription.billing.domain.model.BillingFrequency
import com.velvomex.features.subscription.billing.domain.model.Frequency
import com.velvomex.features.subscription.billing.domain.repository.BillingRepository
import com.velvomex.repo.shared.error.ErrorDetail

internal class BillingRepositoryImpl(
    private val userManager: UserManager,
    private val userIdMapper: UserIdMapper,
    private val customersClient: CustomersClient,
    private val customersErrorMapper: ErrorMapper,
    private val billingFrequencyMapper: BillingFrequencyMapper,
    private val frequencyMapper: FrequencyMapper
) : BillingRepository {
    /**
     * The Right value is the frequency returned in the client's response after mapping, not the
     * argument that was sent.
     */
    override suspend fun saveSubscription(billingFrequency: Frequency): Either<List<ErrorDetail>, BillingFrequency> {
        val userId = userIdMapper.toClient(userManager.requireUser().userId)
        return customersClient.putBillingFrequencies(
            userId,
            PutBillingFrequencyRequest(
                frequencyMapper.toClient(billingFrequency)
            )
        ).fold(
            { mapCustomersError(it) },
            { Either.Right(billingFrequencyMapper.toDomain(it.billingFrequency)) }
        )
    }

    override suspend fun fetchBillingState(): Either<List<ErrorDetail>, BillingFrequenciesViewData> {
        val userId = userIdMapper.toClient(userManager.requireUser().userId)
        return getBillingFrequencies(userId)
            .makeBillingFrequenciesViewData()
    }

    private suspend fun getBillingFrequencies(userId: UserId): Either<List<ErrorDetail>, List<BillingFrequency>> =
        customersClient.getBillingFrequencies(userId).fold(
            { mapCustomersError(it) },
            { Either.Right(it.billingFrequencies.map(billingFrequencyMapper::toDomain)) }
        )

    /**
     * Inside the either block, bind short-circuits on a Left, so a mapped client error passes
     * straight through unchanged.
     */
    private suspend fun Either<List<ErrorDetail>, List<BillingFrequency>>.makeBillingFrequenciesViewData(): Either<List<ErrorDetail>, BillingFrequenciesViewData> = either {
        val frequencies = this@makeBillingFrequenciesViewData.bind()
        // A queued frequency takes precedence over the active one, e.g. [active monthly, queued
        // yearly] yields yearly. With none queued, the first active entry is used, and with none
        // active or an empty list, first throws NoSuchElementException instead of returning a
        // Left.
        val currentFrequency = frequencies
            .firstOrNull(BillingFrequency::isQueued)
            ?: frequencies.first(BillingFrequency::isActive)
        BillingFrequenciesViewData(currentFrequency, frequencies)
    }

    /**
     * The Right type Nothing lets this one helper serve as the error branch of both folds.
     */
    private fun mapCustomersError(error: CustomerModel): Either<List<ErrorDetail>, Nothing> =
        Either.Left(listOf(customersErrorMapper.mapToError(error)))
}
