/*
 * Builds requests for subscriber content and for agreements, each keyed by the current user's id
 * from userManager.requireUser(). Feed, guide and video lists go to the onboarding client, while
 * agreement requests and submissions go to the subscription management client. The Rx methods wrap
 * a suspend client call in rxSingle, start it on the io scheduler and map the Either result: a
 * Right passes through a response mapper and a Left through an error mapper. The private companion
 * extension functions hold the agreement mapping, and no state is kept between calls.
 */
package com.velvomex.features.integration.service

import arrow.core.Either
import com.velvomex.api.subscribercontent.model.content.ContentSlug
import com.velvomex.base.integration.mapper.subscriptionmanagement.BrokerageClientAgreementResponseMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.LatestUserESignaturesResponseMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.StashAccountTypeMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper
import com.velvomex.client.onboarding.OnboardingClient
import com.velvomex.client.onboarding.model.ContentSlug as ClientContentSlug
import com.velvomex.client.onboarding.model.UserId as OnboardingUserId
import com.velvomex.client.subscriptionmanagement.SubscriptionManagementClient
import com.velvomex.client.subscriptionmanagement.model.AdvisoryAgreementResponse
import com.velvomex.client.subscriptionmanagement.model.LatestUserESignaturesResponse
import com.velvomex.client.subscriptionmanagement.model.SubscriptionManagementErrors
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.integration.adapter.SubscriptionAgreementAdapter
import com.velvomex.features.integration.mappers.OnboardingErrorMapper
import com.velvomex.features.integration.mappers.SubscriberContentFeedMapper
import com.velvomex.features.integration.mappers.SubscriberGuideListDataMapper
import com.velvomex.features.integration.mappers.SubscriberVideoListResponseMapper
import com.velvomex.features.onboarding.shared.integration.mapper.agreement.AdvisoryAgreementResponseMapper
import com.velvomex.repo.shared.ErrorResults
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

/**
 * Loads the subscriber content feed, guides and videos, and requests and
 * submits advisory and brokerage agreements.
 */
class SubscriberContentService(
    private val subscriptionClient: SubscriptionManagementClient,
    private val onboardingClient: OnboardingClient,
    private val onboardingDomainErrorMapper: OnboardingErrorMapper,
    private val userManager: UserManager,
    private val domainErrorMapper: SubscriptionErrorMapper,
    private val subscriptionUserIdMapper: UserIdMapper,
    private val latestUserESignaturesResponseMapper: LatestUserESignaturesResponseMapper,
    private val stashAccountTypeMapper: StashAccountTypeMapper,
    private val brokerageClientAgreementResponseMapper: BrokerageClientAgreementResponseMapper,
    private val advisoryAgreementResponseMapper: AdvisoryAgreementResponseMapper,
    private val subscriberGuideListDataMapper: SubscriberGuideListDataMapper,
    private val subscriberVideoListDataMapper: SubscriberVideoListResponseMapper,
    private val subscriberContentFeedMapper: SubscriberContentFeedMapper,
    private val agreementsResponseAdapter: SubscriptionAgreementAdapter,
) {

    /** Fetches the subscriber content feed for the current user. */
    fun loadContentFeed() = run {
        // The user id is read when the method is called, before the Single exists, so whatever
        // requireUser does without a user happens at call time rather than inside the returned
        // Single.
        val clientUserId = OnboardingUserId(userManager.requireUser().userId.uuid)
        // rxSingle defers the suspend request until the Single is subscribed, and
        // subscribeOn(Schedulers.io()) sets the scheduler that this subscription starts on.
        rxSingle { onboardingClient.requestSubscriberContentFeed(clientUserId) }
            .subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Right -> ErrorResults.wrapValue(
                        subscriberContentFeedMapper.map(response.value.contentFeed),
                    )
                    is Either.Left -> {
                        // The feed wraps both outcomes in ErrorResults: a mapped feed on success
                        // or the mapped onboarding errors on failure. The guide and video lists
                        // return a plain Either instead, so callers handle the two shapes
                        // differently.
                        ErrorResults.fromErrors(
                            onboardingDomainErrorMapper.mapErrors(response.value),
                        )
                    }
                }
            }
    }

    /** Loads the subscriber guide list for the given content slug. */
    fun loadGuideList(
        slug: ContentSlug,
    ) = run {
        val clientUserId = OnboardingUserId(userManager.requireUser().userId.uuid)
        // The API slug is rewrapped in the onboarding client's own slug type. The string passes
        // through unchanged.
        val clientSlug = ClientContentSlug(slug.slug)
        // The result stays an Either. Right carries the mapped guideListData field, and Left
        // carries the mapped onboarding errors.
        rxSingle { onboardingClient.requestGuideList(clientUserId, clientSlug) }
            .subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Right ->
                        Either.Right(subscriberGuideListDataMapper.map(response.value.guideListData))
                    is Either.Left ->
                        Either.Left(onboardingDomainErrorMapper.mapErrors(response.value))
                }
            }
    }

    /** Loads the subscriber video list for the given content slug. */
    internal fun loadVideoList(
        slug: ContentSlug,
    ) = run {
        val clientUserId = OnboardingUserId(userManager.requireUser().userId.uuid)
        val clientSlug = ClientContentSlug(slug.slug)
        // The video list mapper receives the whole response value, while the feed and guide
        // mappers receive a nested field of it.
        rxSingle { onboardingClient.requestVideoList(clientUserId, clientSlug) }
            .subscribeOn(Schedulers.io())
            .map { response ->
                when (response) {
                    is Either.Right ->
                        Either.Right(subscriberVideoListDataMapper.map(response.value))
                    is Either.Left ->
                        Either.Left(onboardingDomainErrorMapper.mapErrors(response.value))
                }
            }
    }

    /**
     * These are extension functions on the service, so they can reach the instance's injected
     * mappers. They are private, so only this class calls them.
     */
    private companion object {
        private fun SubscriberContentService.mapAdvisoryAgreementResponse(
            response: Either<SubscriptionManagementErrors, AdvisoryAgreementResponse>,
        ) = when (response) {
            is Either.Right -> {
                // The advisory mapper converts the whole client response, but only its agreement
                // field becomes the Right value.
                val agreementResponse =
                    advisoryAgreementResponseMapper.mapAdvisoryAgreementResponse(response.value)
                Either.Right(agreementResponse.agreement)
            }
            is Either.Left -> Either.Left(domainErrorMapper.toErrorList(response.value))
        }

        private fun SubscriberContentService.mapSubmitAdvisoryAgreementResponse(
            response: Either<SubscriptionManagementErrors, LatestUserESignaturesResponse>,
        ) = when (response) {
            is Either.Right -> {
                val esignaturesResponse =
                    latestUserESignaturesResponseMapper.map(response.value)
                // Only userEsignature from the mapped response is returned. The !! throws if it is
                // null, and inside the Rx map that throw becomes an error of the Single instead of
                // a Left.
                Either.Right(esignaturesResponse.userEsignature!!)
            }
            is Either.Left -> Either.Left(domainErrorMapper.toErrorList(response.value))
        }

        /**
         * Has the same body as the submit mapper: a Right yields the unwrapped userEsignature and
         * a Left yields the subscription error list.
         */
        private fun SubscriberContentService.mapReactivationAdvisoryAgreementResponse(
            response: Either<SubscriptionManagementErrors, LatestUserESignaturesResponse>,
        ) = when (response) {
            is Either.Right -> {
                val esignaturesResponse =
                    latestUserESignaturesResponseMapper.map(response.value)
                Either.Right(esignaturesResponse.userEsignature!!)
            }
            is Either.Left -> Either.Left(domainErrorMapper.toErrorList(response.value))
        }

        /**
         * Unlike the two submit mappers, this returns the whole mapped e-signatures response, not
         * a single field of it.
         */
        private fun SubscriberContentService.mapLatestESignaturesResponse(
            response: Either<SubscriptionManagementErrors, LatestUserESignaturesResponse>,
        ) = when (response) {
            is Either.Right ->
                Either.Right(latestUserESignaturesResponseMapper.map(response.value))
            is Either.Left -> Either.Left(domainErrorMapper.toErrorList(response.value))
        }
    }

    /** Requests both the advisory and brokerage agreements during reactivation. */
    suspend fun requestReactivationAgreements() = run {
        // This method suspends in the caller's coroutine, with no rxSingle or io scheduler, so the
        // caller chooses the dispatcher.
        val subUserId = subscriptionUserIdMapper.toClient(userManager.requireUser().userId)
        // The two requests run one after the other, so the brokerage request starts only after the
        // advisory response has returned. It runs whether that response is a Left or a Right.
        val advisoryResponse = subscriptionClient.requestAdvisoryAgreement(subUserId)
        val brokerageResponse =
            subscriptionClient.requestBrokerageAgreement(subUserId, null)
        // Both raw Either responses, including any failure, go to the adapter, and its combined
        // value is what the method returns.
        agreementsResponseAdapter.combineAgreements(
            advisoryResponse,
            brokerageResponse,
        )
    }

    /**
     * Requests the user's latest e-signatures from the subscription
     * management service.
     */
    fun requestUserLatestESignatures() = run {
        val clientUserId = subscriptionUserIdMapper.toClient(userManager.requireUser().userId)
        // Same Rx pattern as the content loads, with the user id converted by the subscription
        // UserIdMapper rather than rewrapped as an onboarding id.
        rxSingle { subscriptionClient.requestUserLatestESignatures(clientUserId) }
            .subscribeOn(Schedulers.io())
            .map { response -> mapLatestESignaturesResponse(response) }
    }

    /** Submits the advisory agreement for the current subscriber. */
    fun submitAdvisoryAgreement() = run {
        val clientUserId = subscriptionUserIdMapper.toClient(userManager.requireUser().userId)
        // The Single resolves to Either: the user's e-signature on success or the mapped
        // subscription errors on failure.
        rxSingle { subscriptionClient.submitAdvisoryAgreement(clientUserId) }
            .subscribeOn(Schedulers.io())
            .map { response -> mapSubmitAdvisoryAgreementResponse(response) }
    }

    /** Submits a reactivation-specific advisory agreement for the current subscriber. */
    fun submitReactivationAdvisoryAgreement() = run {
        val clientUserId = subscriptionUserIdMapper.toClient(userManager.requireUser().userId)
        // Same shape as submitAdvisoryAgreement, but it calls the reactivation endpoint and uses
        // the reactivation mapper.
        rxSingle { subscriptionClient.submitReactivationAdvisoryAgreement(clientUserId) }
            .subscribeOn(Schedulers.io())
            .map { response -> mapReactivationAdvisoryAgreementResponse(response) }
    }

    /** Suspend counterpart of [submitReactivationAdvisoryAgreement]. */
    suspend fun submitReactivationAdvisoryAgreementSuspend() = run {
        // The user id is read and the request made directly in the caller's coroutine, with no
        // scheduler switch.
        val response = subscriptionClient.submitReactivationAdvisoryAgreement(
            subscriptionUserIdMapper.toClient(userManager.requireUser().userId),
        )
        // The result is wrapped in ErrorResults rather than Either, unlike the Rx variant. A Right
        // still unwraps userEsignature with !!.
        when (response) {
            is Either.Right -> {
                val esignaturesResponse =
                    latestUserESignaturesResponseMapper.map(response.value)
                ErrorResults.wrapValue(esignaturesResponse.userEsignature!!)
            }
            is Either.Left ->
                ErrorResults.fromErrors(domainErrorMapper.toErrorList(response.value))
        }
    }

    /** Requests the advisory agreement for the current subscriber. */
    fun requestAdvisoryAgreement() = run {
        val clientUserId = subscriptionUserIdMapper.toClient(userManager.requireUser().userId)
        // A Right yields only the mapped agreement, and a Left yields the subscription error list.
        rxSingle { subscriptionClient.requestAdvisoryAgreement(clientUserId) }
            .subscribeOn(Schedulers.io())
            .map { response -> mapAdvisoryAgreementResponse(response) }
    }
}
