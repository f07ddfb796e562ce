/*
 * Fetches and changes the signed-in user's platform tier and plan through two remote clients, a
 * subscription-management client and a monolith platform-tiers client. Each call follows the same
 * path: resolve the current user's id for the target client, map any domain request to the
 * client's model, send it, then map the client's Either result: the success side through a
 * response mapper and the failure side into an error list. Most calls are exposed as cold RxJava
 * Singles built with rxSingle and subscribed on the IO scheduler, and some have suspend twins that
 * run the same steps without Rx. The class holds no state of its own beyond its injected
 * collaborators. The only fixed order of calls is in submitUserPlanAndPatch, which submits a plan
 * and then patches that plan's billing frequency.
 */
package com.velvomex.base.integration.service

import com.velvomex.api.alnozo.model.ActiveTierId
import com.velvomex.api.alnozo.model.PlanId
import com.velvomex.api.alnozo.model.platformtiers.EligiblePlatformTierContextKey
import com.velvomex.api.alnozo.model.platformtiers.EligiblePlatformTiers
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierType
import com.velvomex.api.alnozo.model.platformtiers.request.UserPlatformTierRequest
import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingFrequency
import com.velvomex.api.alnozo.model.subscriptionmanagement.request.UserPlatformPlanRequest
import com.velvomex.api.alnozo.model.subscriptionmanagement.request.UserPlatformPlanUpdateRequest
import com.velvomex.base.integration.mapper.monolith.MonolithUserIdMapper
import com.velvomex.base.integration.mapper.monolith.platformtiers.BillingMapper
import com.velvomex.base.integration.mapper.monolith.platformtiers.UserPlatformTierRequestMapper
import com.velvomex.base.integration.mapper.monolith.platformtiers.UserPlatformTiersResponseMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.TierChangeResponseMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.TierStepsResponseMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.UserPlatformPlanRequestMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.UserPlatformPlanUpdateRequestMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.UserPlatformTierRequestMapper as SubscriptionUserPlatformTierRequestMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.ActivePlatformTiersResponseMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.ActiveTierIdMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.EligiblePlatformTierContextKeyMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.EligiblePlatformTiersResponseMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.ManagePlatformTiersResponseMapper
import com.velvomex.client.monolith.platformtiers.MonolithPlatformTiersClient
import com.velvomex.client.subscriptionmanagement.SubscriptionManagementClient
import com.velvomex.client.subscriptionmanagement.model.SubscriptionActionsResponse
import com.velvomex.datamanager.user.UserManager
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.ErrorResults

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import arrow.core.Either

import kotlinx.coroutines.rx2.rxSingle

/**
 * Takes two parallel sets of collaborators: the subscription-management client with its user-id,
 * request, response and error mappers, and the monolith client with its own monolith-specific
 * mappers. Each method uses the mappers that belong to the client it calls, so ids and errors from
 * one side are never fed to the other side's mappers.
 */
class PlatformTiersService(
    private val client: SubscriptionManagementClient,
    private val monolithPlatformTiersClient: MonolithPlatformTiersClient,
    private val userManager: UserManager,
    private val domainErrorMapper: SubscriptionErrorMapper,
    private val userIdMapper: UserIdMapper,
    private val activePlatformTiersResponseMapper: ActivePlatformTiersResponseMapper,
    private val managePlatformTiersResponseMapper: ManagePlatformTiersResponseMapper,
    private val userPlatformTierRequestMapper: SubscriptionUserPlatformTierRequestMapper,
    private val tierChangeResponseMapper: TierChangeResponseMapper,
    private val eligiblePlatformTiersResponseMapper: EligiblePlatformTiersResponseMapper,
    private val userPlatformPlanRequestMapper: UserPlatformPlanRequestMapper,
    private val userPlatformPlanUpdateRequestMapper: UserPlatformPlanUpdateRequestMapper,
    private val activeTierIdMapper: ActiveTierIdMapper,
    private val tierStepsResponseMapper: TierStepsResponseMapper,
    private val monolithErrorMapper: MonolithErrorMapper,
    private val monolithUserPlatformTierRequestMapper: UserPlatformTierRequestMapper,
    private val monolithUserIdMapper: MonolithUserIdMapper,
    private val monolithUserPlatformTiersResponseMapper: UserPlatformTiersResponseMapper,
    private val monolithBillingPeriodsResponseMapper: BillingMapper,
    private val platformTiersEligiblePlatformTierContextKeyMapper: EligiblePlatformTierContextKeyMapper
) {

    /**
     * Returns the user's active platform tier. The Right side can hold null when the mapped
     * response has no active tier, because of the safe call on activePlatformTier.
     */
    fun getActivePlatformTier(): Single<Either<List<*>, PlatformTier?>> {
        // The user id is resolved as soon as the method is called, on the caller's thread, before
        // anything subscribes. A user change between building and subscribing the Single is
        // therefore not seen.
        val clientUserId = userManager.requireUser().id.let(userIdMapper::toClient)
        // rxSingle defers the suspend request until subscription, so each new subscriber sends the
        // request again.
        return rxSingle { client.requestActivePlatformTier(clientUserId) }
            .subscribeOn(Schedulers.io())
            .map {
                // Both branches keep the Either shape: success goes through the response mapper,
                // and failure is turned into a list by the domain error mapper.
                when (it) {
                    is Either.Right -> Either.Right(
                        activePlatformTiersResponseMapper.toDomain(it.value).activePlatformTier?.platformTier
                    )

                    is Either.Left -> Either.Left(domainErrorMapper.toErrorList(it.value))
                }
            }
    }

    /**
     * The tier type string is passed to the client unchanged. The Right side is only the steps
     * part of the mapped response.
     */
    fun getChangePlatformTierNextSteps(platformTierType: String): Single<Either<List<*>, Any?>> {
        val clientUserId = userManager.requireUser().id.let(userIdMapper::toClient)
        return rxSingle { client.requestChangePlatformTierSteps(clientUserId, platformTierType) }
            .subscribeOn(Schedulers.io())
            .map {
                when (it) {
                    is Either.Right -> Either.Right(
                        tierStepsResponseMapper.toDomain(it.value).platformTierSteps
                    )

                    is Either.Left -> Either.Left(domainErrorMapper.toErrorList(it.value))
                }
            }
    }

    /**
     * Both filters default to null, so callers may omit either one. The context key goes through
     * its mapper even when it is null, and the mapped value is what reaches the client.
     */
    fun getEligiblePlans(
        partnerType: String? = null,
        key: EligiblePlatformTierContextKey? = null
    ): Single<Either<List<*>, Any?>> {
        val clientUserId = userManager.requireUser().id.let(userIdMapper::toClient)
        val eligiblePlatformTierContextKey =
            platformTiersEligiblePlatformTierContextKeyMapper.mapPlatformTierContextKey(key)
        return rxSingle { client.getEligiblePlans(clientUserId, partnerType, eligiblePlatformTierContextKey) }
            .subscribeOn(Schedulers.io())
            .map {
                when (it) {
                    is Either.Right -> Either.Right(eligiblePlatformTiersResponseMapper.toDomain(it.value).eligiblePlatformTiers)
                    is Either.Left -> Either.Left(domainErrorMapper.toErrorList(it.value))
                }
            }
    }

    /**
     * Does the same work as getEligiblePlans, but it runs directly in the caller's coroutine
     * rather than in a Single, so the request is sent once per call.
     */
    suspend fun getEligiblePlansSuspend(
        partnerType: String? = null,
        key: EligiblePlatformTierContextKey? = null
    ): Either<List<*>, Any?> {
        val userId = userManager.requireUser().id.let(userIdMapper::toClient)
        val contextKey = platformTiersEligiblePlatformTierContextKeyMapper.mapPlatformTierContextKey(key)
        val response = client.getEligiblePlans(userId, partnerType, contextKey)
        return when (response) {
            is Either.Right -> Either.Right(eligiblePlatformTiersResponseMapper.toDomain(response.value).eligiblePlatformTiers)
            is Either.Left -> Either.Left(domainErrorMapper.toErrorList(response.value))
        }
    }

    /**
     * Sends neither a partner type nor a context key. Unlike the loosely typed methods here, it
     * declares concrete error and success types in its signature.
     */
    fun getEligiblePlatformTiers(): Single<Either<List<com.velvomex.repo.shared.error.ErrorDetail>, EligiblePlatformTiers>> {
        val clientUserId = userManager.requireUser().id.let(userIdMapper::toClient)
        return rxSingle { client.getEligiblePlatformTiers(clientUserId) }
            .subscribeOn(Schedulers.io())
            .map {
                when (it) {
                    is Either.Right -> Either.Right(eligiblePlatformTiersResponseMapper.toDomain(it.value).eligiblePlatformTiers)
                    is Either.Left -> Either.Left(domainErrorMapper.toErrorList(it.value))
                }
            }
    }

    /**
     * partnerType is required as a parameter but may be null. The success side goes through the
     * same manage-tiers mapper that getTierChoices uses, but the client request is different.
     */
    fun getOtherTierChoices(partnerType: String?): Single<Either<List<*>, Any?>> {
        val clientUserId = userManager.requireUser().id.let(userIdMapper::toClient)
        return rxSingle { client.requestManagePlatformTier(clientUserId, partnerType) }
            .subscribeOn(Schedulers.io())
            .map {
                when (it) {
                    is Either.Right -> Either.Right(
                        managePlatformTiersResponseMapper.map(it.value)
                    )

                    is Either.Left -> Either.Left(domainErrorMapper.toErrorList(it.value))
                }
            }
    }

    /**
     * The success side is the raw client response, with no domain mapping. Only the failure side
     * is converted, so callers depend on the client model directly.
     */
    fun getSubscriptionActions(): Single<Either<List<*>, SubscriptionActionsResponse>> {
        val clientUserId = userManager.requireUser().id.let(userIdMapper::toClient)
        return rxSingle { client.getSubscriptionActions(clientUserId) }
            .subscribeOn(Schedulers.io())
            .map {
                when (it) {
                    is Either.Right -> Either.Right(it.value)
                    is Either.Left -> Either.Left(domainErrorMapper.toErrorList(it.value))
                }
            }
    }

    /**
     * Fetches tier choices without any partner filter and maps them through the manage-tiers
     * mapper.
     */
    fun getTierChoices(): Single<Either<List<*>, Any?>> {
        val clientUserId = userManager.requireUser().id.let(userIdMapper::toClient)
        return rxSingle { client.requestTierChoices(clientUserId) }
            .subscribeOn(Schedulers.io())
            .map {
                when (it) {
                    is Either.Right -> Either.Right(managePlatformTiersResponseMapper.map(it.value))
                    is Either.Left -> Either.Left(domainErrorMapper.toErrorList(it.value))
                }
            }
    }

    /**
     * Only the tier's type is sent. Its other fields are not part of the request.
     */
    fun submitPlatformTierChange(platformTier: PlatformTier): Single<Either<List<*>, Any?>> {
        val tierRequest = UserPlatformTierRequest(platformTier.type)
        val clientUserId = userManager.requireUser().id.let(userIdMapper::toClient)
        val clientRequest = userPlatformTierRequestMapper.toClient(tierRequest)

        return rxSingle { client.submitPlatformTierChange(clientUserId, clientRequest) }
            .subscribeOn(Schedulers.io())
            .map {
                when (it) {
                    is Either.Right -> Either.Right(
                        tierChangeResponseMapper.toDomain(it.value).platformTierChange
                    )

                    is Either.Left -> {
                        // Errors are mapped the same way as in every other subscription-management
                        // call, so callers can treat failures alike.
                        Either.Left(domainErrorMapper.toErrorList(it.value))
                    }
                }
            }
    }

    /**
     * Coroutine twin of submitPlatformTierChange: it builds the same request and maps the same
     * way, but there is no scheduler switch, and the request runs each time the function is
     * called.
     */
    suspend fun submitPlatformTierChangeSuspend(tier: PlatformTier): Either<List<*>, Any?> {
        val tierRequest = UserPlatformTierRequest(tier.type)
        val userId = userManager.requireUser().id.let(userIdMapper::toClient)
        val requestClient = userPlatformTierRequestMapper.toClient(tierRequest)
        return when (val response = client.submitPlatformTierChange(userId, requestClient)) {
            is Either.Right -> Either.Right(tierChangeResponseMapper.toDomain(response.value).platformTierChange)
            is Either.Left -> Either.Left(domainErrorMapper.toErrorList(response.value))
        }
    }

    /**
     * Makes two requests in order. It first submits the plan, then updates the billing frequency
     * on the active tier id that the submit response returns. If the submit fails, its errors are
     * passed on and no update is sent.
     */
    fun submitUserPlanAndPatch(
        planId: PlanId,
        newBillingFrequency: Int
    ): Single<Either<List<com.velvomex.repo.shared.error.ErrorDetail>, PlatformTier>> {
        val tierRequest = UserPlatformPlanRequest(planId)
        val clientUserId = userManager.requireUser().id.let(userIdMapper::toClient)
        val clientRequest = userPlatformPlanRequestMapper.toClient(tierRequest)
        return rxSingle { client.submitUserPlan(clientUserId, clientRequest) }
            .subscribeOn(Schedulers.io())
            .map {
                // The !! means that a submit response without an active tier ends the Single with
                // a NullPointerException as an error signal, not as a Left value.
                when (it) {
                    is Either.Right -> ErrorResults.fromValue(
                        activePlatformTiersResponseMapper.toDomain(it.value).activePlatformTier!!
                    )

                    is Either.Left -> ErrorResults.fromErrors(domainErrorMapper.toErrorList(it.value))
                }
            }
            // Once the plan is submitted, patch its billing frequency on the new active tier.
            .flatMap { result ->
                when (result) {
                    is Either.Left -> Single.just(Either.Left(result.value))
                    is Either.Right -> updateUserPlan(result.value.id, newBillingFrequency)
                }
            }
    }

    /**
     * Goes to the monolith client, not to the subscription-management client, so the user id, the
     * request and the errors all use the monolith mappers. The success side digs out the platform
     * tier nested inside the user platform tier in the mapped response.
     */
    fun submitUserPlatformTiers(platformTierType: PlatformTierType): Single<Either<Any?, Any?>> {
        val userPlatformTierRequest = UserPlatformTierRequest(platformTierType)
        val clientUserId = userManager.requireUser().id.let(monolithUserIdMapper::toClient)
        val clientRequest =
            monolithUserPlatformTierRequestMapper.mapUserPlatformTierRequest(
                userPlatformTierRequest
            )

        return rxSingle {
            monolithPlatformTiersClient.submitUserPlatformTiers(
                clientUserId,
                clientRequest
            )
        }
            .subscribeOn(Schedulers.io())
            .map {
                when (it) {
                    is Either.Right -> Either.Right(
                        monolithUserPlatformTiersResponseMapper
                            .mapUserPlatformTiersResponse(it.value)
                            .userPlatformTier
                            .platformTier
                    )

                    is Either.Left -> Either.Left(monolithErrorMapper.mapErrors(it.value))
                }
            }
    }

    /**
     * Used by submitUserPlanAndPatch for its second step, and also callable on its own with a
     * known active tier id. The raw Int frequency is wrapped in BillingFrequency and then mapped
     * to the client model. On success it returns the platform tier of the active tier in the
     * response. A response without an active tier fails the Single through !! instead of returning
     * a Left.
     */
    fun updateUserPlan(
        activeTierId: ActiveTierId,
        newBillingFrequency: Int
    ): Single<Either<List<com.velvomex.repo.shared.error.ErrorDetail>, PlatformTier>> {
        val tierRequest = UserPlatformPlanUpdateRequest(BillingFrequency(newBillingFrequency))
        val clientUserId = userManager.requireUser().id.let(userIdMapper::toClient)
        val clientActiveTierId = activeTierIdMapper.toClient(activeTierId)
        val clientRequest = userPlatformPlanUpdateRequestMapper.toClient(tierRequest)
        return rxSingle { client.updateUserPlan(clientUserId, clientActiveTierId, clientRequest) }
            .subscribeOn(Schedulers.io())
            .map {
                when (it) {
                    is Either.Right -> Either.Right(
                        activePlatformTiersResponseMapper.toDomain(it.value).activePlatformTier!!.platformTier
                    )

                    is Either.Left -> Either.Left(domainErrorMapper.toErrorList(it.value))
                }
            }
    }
}
