/*
 * Exposes the subscription service's HTTP endpoints as suspend functions that all follow one path.
 * Each public method calls the service held by the lazily built retrofit client inside
 * Either.catch. It then hands the resulting Either, together with a matching check function, to
 * responseAdapter.mapResult, whose output is what the method returns. Every check function asserts
 * a non-null body with !!, except the one used for cancellation, which discards the body. The
 * retrofit client is a SubscriptionRetrofitClient typed to SubscriptionApi, created on first use
 * from the base URL, the engine, a fresh Moshi and a single path-parameter converter factory.
 */
package com.velvomex.client.subscriptionmanagement

import arrow.core.Either
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.client.subscriptionmanagement.adapter.SubscriptionErrorMapper
import com.velvomex.client.subscriptionmanagement.converter.PathParamConverterFactory
import com.velvomex.client.subscriptionmanagement.factory.MoshiFactory
import com.velvomex.client.subscriptionmanagement.model.ActivePlatformTiersResponse
import com.velvomex.client.subscriptionmanagement.model.ActiveTierId
import com.velvomex.client.subscriptionmanagement.model.AdvisoryAgreementResponse
import com.velvomex.client.subscriptionmanagement.model.BrokerageClientAgreementResponse
import com.velvomex.client.subscriptionmanagement.model.EligiblePlatformTierContextKey
import com.velvomex.client.subscriptionmanagement.model.EligiblePlatformTiersResponse
import com.velvomex.client.subscriptionmanagement.model.GetBillingPeriodsResponse
import com.velvomex.client.subscriptionmanagement.model.GetCurrentDiscountsResponse
import com.velvomex.client.subscriptionmanagement.model.LatestUserESignaturesResponse
import com.velvomex.client.subscriptionmanagement.model.ManagePlatformTiersResponse
import com.velvomex.client.subscriptionmanagement.model.ManagePlatformTiersResponseNew
import com.velvomex.client.subscriptionmanagement.model.StashAccountType
import com.velvomex.client.subscriptionmanagement.model.SubscriptionActionsResponse
import com.velvomex.client.subscriptionmanagement.model.TierChangeResponse
import com.velvomex.client.subscriptionmanagement.model.TierStepsResponse
import com.velvomex.client.subscriptionmanagement.model.UpdateBillingPeriodRequest
import com.velvomex.client.subscriptionmanagement.model.UpdateBillingPeriodResponse
import com.velvomex.client.subscriptionmanagement.model.UserId
import com.velvomex.client.subscriptionmanagement.model.UserPlatformPlanRequest
import com.velvomex.client.subscriptionmanagement.model.UserPlatformPlanUpdateRequest
import com.velvomex.client.subscriptionmanagement.model.UserPlatformTierRequest
import java.net.URL

/**
 * Subscription Management Client.
 * @constructor Creates new instance of the Subscription Management client.
 * @param baseUrl the [URL] of the Subscription Management service
 * @param clientEngine to use
 * @param eventLogger to use for logging
 */
class SubscriptionManagementClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {
    /**
     * Built on first access, so constructing this class does no Retrofit setup. Kotlin's default
     * lazy is synchronized, so concurrent first calls share one instance.
     */
    private val apiClient by lazy {
        createRetrofitClient(baseUrl, clientEngine)
    }

    /**
     * Built from the event logger and shared by every request method. It receives each call's
     * Either plus a check function and yields the public result. Internal, so other code in the
     * module can reach it.
     */
    internal val responseAdapter = SubscriptionErrorMapper(eventLogger)

    /**
     * Check functions are passed by reference to mapResult. Here !! throws NullPointerException
     * when the service yields a null body, for example an empty response.
     */
    private fun checkUserPlanResponse(response: ActivePlatformTiersResponse?) = response!!
    suspend fun submitUserPlan(
        id: UserId,
        request: UserPlatformPlanRequest
    ) =
        responseAdapter.mapResult(Either.catch {
            // Either.catch runs this suspend call and turns a thrown non-fatal exception into
            // Left. A returned body, which may be null, becomes Right and reaches the check
            // function.
            apiClient.service.createSubscription(userId = id,
                body = request)
        }, ::checkUserPlanResponse)

    private fun checkCurrentDiscounts(response: GetCurrentDiscountsResponse?) = response!!
    /**
     * Reads only; it takes the user id and no request body.
     */
    suspend fun getCurrentDiscounts(
        id: UserId
    ) =
        responseAdapter.mapResult(Either.catch {
            apiClient.service.getCurrentDiscounts(userId = id
            )
        }, ::checkCurrentDiscounts)

    private fun checkBillingPeriodUpdate(response: UpdateBillingPeriodResponse?) = response!!
    suspend fun updateSubscriptionBillingPeriod(
        id: UserId,
        request: UpdateBillingPeriodRequest
    ) =
        responseAdapter.mapResult(Either.catch {
            // The id is sent as userId and the billing-period request as the body.
            apiClient.service.updateBillingPeriod(userId = id,
                body = request)
        }, ::checkBillingPeriodUpdate)

    private fun checkEligiblePlans(response: EligiblePlatformTiersResponse?) = response!!
    /**
     * Both filters default to null and are forwarded unchanged; nothing here substitutes a value.
     */
    suspend fun getEligiblePlans(
        id: UserId,
        actionType: String? = null,
        contextKey: EligiblePlatformTierContextKey? = null
    ) =
        responseAdapter.mapResult(Either.catch {
            // actionType travels as type and contextKey as context.
            apiClient.service.getPlans(userId = id,
                type = actionType,
                context = contextKey)
        }, ::checkEligiblePlans)

    private fun checkActivePlatformTiers(response: ActivePlatformTiersResponse?) = response!!
    /**
     * Unlike submitUserPlan, this addresses an existing tier through activeTierId, yet both expect
     * ActivePlatformTiersResponse.
     */
    suspend fun updateUserPlan(
        id: UserId,
        activeTierId: ActiveTierId,
        request: UserPlatformPlanUpdateRequest
    ) =
        responseAdapter.mapResult(Either.catch {
            apiClient.service.updateSubscription(
                userId = id,
                activeTierId = activeTierId,
                body = request
            )
        }, ::checkActivePlatformTiers)

    private fun checkEligiblePlatformTiers(response: EligiblePlatformTiersResponse?) = response!!
    /**
     * Takes only the id, unlike getEligiblePlans, yet its body is checked against the same
     * EligiblePlatformTiersResponse type.
     */
    suspend fun getEligiblePlatformTiers(
        id: UserId
    ) =
        responseAdapter.mapResult(Either.catch {
            apiClient.service.getEligiblePlatformTiers(
                userId = id
            )
        }, ::checkEligiblePlatformTiers)

    private fun checkSubscriptionActions(response: SubscriptionActionsResponse?) = response!!
    suspend fun getSubscriptionActions(
        id: UserId
    ) =
        responseAdapter.mapResult(Either.catch {
            apiClient.service.getSubscriptionActions(
                userId = id
            )
        }, ::checkSubscriptionActions)

    private fun checkBillingPeriods(response: GetBillingPeriodsResponse?) = response!!
    suspend fun getSubscriptionBillingPeriods(
        id: UserId
    ) =
        responseAdapter.mapResult(Either.catch {
            apiClient.service.getBillingPeriods(
                userId = id
            )
        }, ::checkBillingPeriods)

    /**
     * Same response type as submitUserPlan and requestActiveSubscription. Each has its own check
     * function, but all three behave identically.
     */
    private fun checkActivePlatformTier(response: ActivePlatformTiersResponse?) = response!!
    suspend fun requestActivePlatformTier(
        id: UserId
    ) =
        responseAdapter.mapResult(Either.catch {
            apiClient.service.getActivePlatformTier(
                userId = id
            )
        }, ::checkActivePlatformTier)

    private fun checkActiveSubscription(response: ActivePlatformTiersResponse?) = response!!
    suspend fun requestActiveSubscription(
        id: UserId
    ) =
        responseAdapter.mapResult(Either.catch {
            // Reaches getSubscriptions rather than getActivePlatformTier, though the expected body
            // type is the same.
            apiClient.service.getSubscriptions(
                userId = id
            )
        }, ::checkActiveSubscription)

    private fun checkAdvisoryAgreement(response: AdvisoryAgreementResponse?) = response!!
    suspend fun requestAdvisoryAgreement(
        id: UserId
    ) =
        responseAdapter.mapResult(Either.catch {
            apiClient.service.getAdvisoryAgreement(
                userId = id
            )
        }, ::checkAdvisoryAgreement)

    private fun checkBrokerageAgreement(response: BrokerageClientAgreementResponse?) = response!!
    /**
     * type may be null and is forwarded as retireAccountType without a default.
     */
    suspend fun requestBrokerageAgreement(
        id: UserId,
        type: StashAccountType?
    ) =
        responseAdapter.mapResult(Either.catch {
            apiClient.service.getBrokerageAgreement(
                userId = id,
                retireAccountType = type
            )
        }, ::checkBrokerageAgreement)

    private fun checkTierSteps(response: TierStepsResponse?) = response!!
    suspend fun requestChangePlatformTierSteps(
        id: UserId,
        intent: String
    ) =
        responseAdapter.mapResult(Either.catch {
            // The free-form intent string is sent as tierType with no validation here.
            apiClient.service.getPlatformTierSteps(
                userId = id,
                tierType = intent
            )
        }, ::checkTierSteps)

    private fun checkManagePlatformTier(response: ManagePlatformTiersResponse?) = response!!
    /**
     * contextKey is forwarded as type; when the caller omits it, null is sent.
     */
    suspend fun requestManagePlatformTier(
        id: UserId,
        contextKey: String? = null
    ) =
        responseAdapter.mapResult(Either.catch {
            apiClient.service.getManagePlatformTiers(
                userId = id,
                type = contextKey
            )
        }, ::checkManagePlatformTier)

    /** The tiers the user may choose among: the manage endpoint asked with no partner type. */
    suspend fun requestTierChoices(id: UserId) = requestManagePlatformTier(id)

    /**
     * Reads the separate ManagePlatformTiersResponseNew model from a different endpoint than
     * requestManagePlatformTier.
     */
    private fun checkManagePlatformTierNew(mptrn: ManagePlatformTiersResponseNew?) = mptrn!!
    suspend fun requestManagePlatformTierNew(
        id: UserId
    ) =
        responseAdapter.mapResult(Either.catch {
            apiClient.service.getManagePlatformTiersNew(
                userId = id
            )
        }, ::checkManagePlatformTierNew)

    private fun checkLatestESignatures(response: LatestUserESignaturesResponse?) = response!!
    /**
     * Reads the stored signatures; submitAdvisoryAgreement and submitReactivationAdvisoryAgreement
     * return the same model after writing.
     */
    suspend fun requestUserLatestESignatures(
        id: UserId
    ) =
        responseAdapter.mapResult(Either.catch {
            apiClient.service.getLatestUserESignatures(
                userId = id
            )
        }, ::checkLatestESignatures)

    /**
     * Creating the e-signature answers with the latest-signatures model, the same type
     * requestUserLatestESignatures reads.
     */
    private fun checkAdvisoryAgreementSubmission(response: LatestUserESignaturesResponse?) = response!!
    suspend fun submitAdvisoryAgreement(
        id: UserId
    ) =
        responseAdapter.mapResult(Either.catch {
            apiClient.service.createUserESignature(
                userId = id
            )
        }, ::checkAdvisoryAgreementSubmission)

    private fun checkTierChange(response: TierChangeResponse?) = response!!
    /**
     * Takes the target tier in the request body, with no active tier id in the path, unlike
     * updateUserPlan.
     */
    suspend fun submitPlatformTierChange(
        id: UserId,
        request: UserPlatformTierRequest
    ) =
        responseAdapter.mapResult(Either.catch {
            apiClient.service.updatePlatformTier(
                userId = id,
                body = request
            )
        }, ::checkTierChange)

    /**
     * Ignores its argument and always returns Unit, so a null or empty body from
     * cancelPlatformTiers never hits the !! failure the other checks can raise.
     */
    private fun checkUnit(unit: Unit?) = Unit
    suspend fun cancelTier(
        id: UserId
    ) =
        responseAdapter.mapResult(Either.catch {
            // The success value is Unit, so callers learn only whether the Either and mapResult
            // report success.
            apiClient.service.cancelPlatformTiers(
                userId = id
            )
        }, ::checkUnit)

    /**
     * Reactivation also answers with LatestUserESignaturesResponse and is checked non-null like
     * the first submission.
     */
    private fun checkReactivationSignatures(response: LatestUserESignaturesResponse?) = response!!
    suspend fun submitReactivationAdvisoryAgreement(
        id: UserId
    ) =
        responseAdapter.mapResult(Either.catch {
            apiClient.service.reactivateUserESignature(
                userId = id
            )
        }, ::checkReactivationSignatures)

    /**
     * Called only from the lazy initializer, so each client instance creates one Moshi and one
     * PathParamConverterFactory.
     */
    private fun createRetrofitClient(
        baseUrl: URL,
        clientEngine: ClientEngine
    ): SubscriptionRetrofitClient {
        // The converter list holds exactly one factory; the other settings are passed through from
        // the constructor unchanged.
        return SubscriptionRetrofitClient(
            url = baseUrl,
            clientEngine = clientEngine,
            serviceClass = SubscriptionApi::class.java,
            moshi = MoshiFactory().createMoshi(),
            converterFactories = listOf(PathParamConverterFactory())
        )
    }
}
