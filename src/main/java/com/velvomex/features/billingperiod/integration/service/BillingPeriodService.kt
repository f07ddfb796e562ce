/*
 * Wraps the subscription management client's billing period read and update calls as RxJava
 * Singles for the signed-in user. Each call maps the user id to the client form and runs the
 * suspending client call inside rxSingle, subscribed on the io scheduler. It then turns the
 * client's Either into domain terms: success becomes the list of billing periods, and failure
 * becomes a list of ApiError through the shared error mapper.
 */
package com.velvomex.features.billingperiod.integration.service

import arrow.core.Either
import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPeriod
import com.velvomex.api.alnozo.model.subscriptionmanagement.request.UpdateBillingPeriodRequest
import com.velvomex.base.integration.mapper.subscriptionmanagement.GetBillingPeriodsResponseMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.UpdateBillingPeriodRequestMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.UpdateBillingPeriodResponseMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper
import com.velvomex.client.subscriptionmanagement.SubscriptionManagementClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.repo.shared.error.ApiError
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class BillingPeriodService @Inject constructor(
    private val client: SubscriptionManagementClient,
    private val userManager: UserManager,
    private val domainErrorMapper: SubscriptionErrorMapper,
    private val userIdMapper: UserIdMapper,
    private val updateBillingPeriodRequestMapper: UpdateBillingPeriodRequestMapper,
    private val updateBillingPeriodResponseMapper: UpdateBillingPeriodResponseMapper,
    private val getBillingPeriodResponseMapper: GetBillingPeriodsResponseMapper
) {
    fun getBillingPeriods(): Single<Either<List<ApiError>, List<BillingPeriod>>> {
        // The user is read when this method is called, not when the Single is subscribed, so a
        // Single created before a user change still queries the earlier user.
        val clientUserId = userIdMapper.toClient(userManager.requireUser().userId)
        // A client failure arrives as a Left value, not as a thrown error, so it reaches
        // subscribers through onSuccess and they must check both branches.
        return rxSingle {
            client.getSubscriptionBillingPeriods(clientUserId)
        }.subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Right -> Either.Right(getBillingPeriodResponseMapper.toDomain(response.value).billingPeriods)
                    is Either.Left -> Either.Left(domainErrorMapper.toErrorList(response.value))
                }
            }
    }

    fun updateBillingPeriod(billingPeriod: BillingPeriod): Single<Either<List<ApiError>, List<BillingPeriod>>> {
        // Only the id of the given period is copied into the request, and every other field of
        // billingPeriod is ignored.
        val request = UpdateBillingPeriodRequest(
            billingPeriod = UpdateBillingPeriodRequest.BillingPeriod(
                id = billingPeriod.id
            )
        )
        val clientUserId = userIdMapper.toClient(userManager.requireUser().userId)
        val clientRequest = updateBillingPeriodRequestMapper.toClient(request)
        return rxSingle {
            client.updateSubscriptionBillingPeriod(
                id = clientUserId,
                request = clientRequest
            )
        }.subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Right -> Either.Right(updateBillingPeriodResponseMapper.toDomain(response.value).billingPeriods)
                    is Either.Left -> Either.Left(domainErrorMapper.toErrorList(response.value))
                }
            }
    }
}
