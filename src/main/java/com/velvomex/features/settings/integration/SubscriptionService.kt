/*
 * Exposes subscription-management client calls for the current user as RxJava Singles. Each public
 * method converts the current user's id to the client's form as soon as it is called, not when the
 * Single is subscribed. It then runs the suspending client call through rxSingle on the io
 * scheduler. A Right is mapped to domain data, and a Left is turned into an error list by
 * SubscriptionErrorMapper.
 */
package com.velvomex.features.settings.integration

import arrow.core.Either
import com.velvomex.base.integration.mapper.subscriptionmanagement.GetCurrentDiscountsResponseMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper
import com.velvomex.client.subscriptionmanagement.SubscriptionManagementClient
import com.velvomex.client.subscriptionmanagement.model.ManagePlatformTiersResponseNew
import com.velvomex.client.subscriptionmanagement.model.SubscriptionManagementErrors
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.settings.integration.mapper.ManagePlatformTiersResponseMapper
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

/**
 * This service provides functionality for subscription management service/s. Converts
 * the client service/s call results to the designated data type or to domain errors.
 */
class SubscriptionService(
    private val client: SubscriptionManagementClient,
    private val userManager: UserManager,
    private val domainErrorMapper: SubscriptionErrorMapper,
    private val userIdMapper: UserIdMapper,
    private val getCurrentDiscountsResponseMapper: GetCurrentDiscountsResponseMapper,
    private val managePlatformtiersMapper: ManagePlatformTiersResponseMapper,
) {

    /**
     * Returns the discounts of the current user.
     */
    fun getDiscounts() = userIdMapper.toClient(userManager.requireUser().userId).let { clientUserId ->
        rxSingle { client.getCurrentDiscounts(clientUserId) }
            .subscribeOn(Schedulers.io())
            .map { clientResponse ->
                when (clientResponse) {
                    is Either.Right -> Either.Right(getCurrentDiscountsResponseMapper.toDomain(clientResponse.value).discounts)
                    is Either.Left -> Either.Left(domainErrorMapper.toErrorList(clientResponse.value))
                }
            }
    }

    /**
     * Follows the same pattern as getDiscounts: the user id is read eagerly, the client call runs
     * on the io scheduler, and the conversion of the response is delegated to
     * mapPlatformTiersResponse.
     */
    fun getOtherChoices() = userIdMapper.toClient(userManager.requireUser().userId).let { clientUserId ->
        rxSingle { client.requestManagePlatformTierNew(clientUserId) }
            .subscribeOn(Schedulers.io())
            .map { mapPlatformTiersResponse(it) }
    }

    /**
     * Both branches are rebuilt as new Either values. Using the same error mapper as getDiscounts
     * means both methods report failures as the same kind of error list.
     */
    private fun mapPlatformTiersResponse(response: Either<SubscriptionManagementErrors, ManagePlatformTiersResponseNew>) =
        when (response) {
            is Either.Right -> Either.Right(managePlatformtiersMapper.map(response.value))
            is Either.Left -> Either.Left(domainErrorMapper.toErrorList(response.value))
        }
}
