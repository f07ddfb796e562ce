/*
 * Fetches the current user's active subscription tier and turns the client result into domain
 * values. The user id is read and mapped when getActiveSubscription is called. The suspending
 * client call is wrapped in an Rx Single that runs on the IO scheduler, and mapResponse converts
 * each side of the Either with its own mapper.
 */
package com.velvomex.features.reopen.accountreopen.integration

import arrow.core.Either
import com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper
import com.velvomex.client.subscriptionmanagement.SubscriptionManagementClient
import com.velvomex.client.subscriptionmanagement.model.ActivePlatformTiersResponse
import com.velvomex.client.subscriptionmanagement.model.SubscriptionManagementErrors
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.reopen.accountreopen.domain.repository.AccountReOpenRepository
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

class ReOpenRepositoryImpl(
    private val client: SubscriptionManagementClient,
    private val userIdMapper: UserIdMapper,
    private val activePlatformTierMapper: ActivePlatformTierMapper,
    private val userManager: UserManager,
    private val domainErrorMapper: SubscriptionErrorMapper
) : AccountReOpenRepository {
    override fun getActiveSubscription() = run {
        // The id is read and mapped at call time, outside rxSingle. An exception here reaches the
        // caller directly instead of arriving as a Single error.
        val clientUserId = userIdMapper.toClient(userManager.requireUser().id)
        // rxSingle runs the suspending request in a coroutine and emits its Either as one value.
        rxSingle {
            client.requestActiveSubscription(clientUserId)
        }
            .subscribeOn(Schedulers.io())
            .map {
                mapResponse(it)
            }
    }

    /**
     * Right becomes a domain ActivePlatformTierResponse and Left goes through toErrorList. Client
     * failures therefore arrive as a successful Single holding Left.
     */
    private fun mapResponse(
        response: Either<SubscriptionManagementErrors, ActivePlatformTiersResponse>
    ) = when (response) {
        is Either.Right -> Either.Right(activePlatformTierMapper.toDomain(response.value))
        is Either.Left -> Either.Left(domainErrorMapper.toErrorList(response.value))
    }
}
