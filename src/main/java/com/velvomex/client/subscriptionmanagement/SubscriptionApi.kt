/*
 * Declares the concierge subscription endpoints as a Retrofit interface, keyed by the user id in
 * every path. Each method is a suspend function returning Response<T>, so non-2xx statuses come
 * back as a Response the caller must check rather than as exceptions. Bodies are encoded and
 * decoded by whatever converter the Retrofit instance was built with. Paths begin with a slash, so
 * Retrofit resolves them from the root of the base URL's host and drops any path segment the base
 * URL carries.
 */
package com.velvomex.client.subscriptionmanagement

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

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

public interface SubscriptionApi {
    /**
     * Same path as createSubscription, so the HTTP method alone separates reading the user's
     * subscriptions from creating one, and both decode ActivePlatformTiersResponse.
     */
    @GET(("/concierge/api/v1/users/{userId}/subscriptions"))
    public suspend fun getSubscriptions(@Path("userId") userId: UserId): Response<ActivePlatformTiersResponse>

    @GET(("/concierge/api/v1/users/{userId}/subscriptionActions"))
    public suspend fun getSubscriptionActions(@Path("userId") userId: UserId): Response<SubscriptionActionsResponse>

    @GET(("/concierge/api/v1/users/{userId}/subscriptionDetails/billingPeriods"))
    public suspend fun getBillingPeriods(@Path("userId") userId: UserId): Response<GetBillingPeriodsResponse>

    @GET(("/concierge/api/v1/users/{userId}/userPlatformTierSubscriptions/discounts"))
    public suspend fun getCurrentDiscounts(@Path("userId") userId: UserId): Response<GetCurrentDiscountsResponse>

    /**
     * The write uses the singular billingPeriod segment, while the read above uses billingPeriods.
     */
    @POST(("/concierge/api/v1/users/{userId}/subscriptionDetails/billingPeriod"))
    public suspend fun updateBillingPeriod(@Path("userId") userId: UserId, @Body body: UpdateBillingPeriodRequest): Response<UpdateBillingPeriodResponse>

    @GET(("/concierge/api/v1/users/{userId}/userEsignatures/latest"))
    public suspend fun getLatestUserESignatures(@Path("userId") userId: UserId): Response<LatestUserESignaturesResponse>

    @POST(("/concierge/api/v1/users/{userId}/subscriptions"))
    public suspend fun createSubscription(@Path("userId") userId: UserId, @Body body: UserPlatformPlanRequest): Response<ActivePlatformTiersResponse>

    /**
     * Both path values are turned into strings by Retrofit and URL-encoded, and activeTierId
     * selects one entry under the same subscriptions collection that getSubscriptions reads.
     */
    @PATCH(("/concierge/api/v1/users/{userId}/subscriptions/{activeTierId}"))
    public suspend fun updateSubscription(
        @Path("userId") userId: UserId,
        @Path("activeTierId") activeTierId: ActiveTierId,
        @Body body: UserPlatformPlanUpdateRequest,
    ): Response<ActivePlatformTiersResponse>

    @GET(("/concierge/api/v1/users/{userId}/platform_tiers/eligible_platform_tiers"))
    public suspend fun getEligiblePlatformTiers(@Path("userId") userId: UserId): Response<EligiblePlatformTiersResponse>

    /**
     * Retrofit omits a query parameter whose argument is null, so passing null for both type and
     * context requests /plans with no query string at all.
     */
    @GET(("/concierge/api/v1/users/{userId}/plans"))
    public suspend fun getPlans(
        @Path("userId") userId: UserId,
        @Query("type") type: String?,
        @Query("context") context: EligiblePlatformTierContextKey?,
    ): Response<EligiblePlatformTiersResponse>

    @POST(("/concierge/api/v1/users/{userId}/userEsignatures"))
    public suspend fun createUserESignature(@Path("userId") userId: UserId): Response<LatestUserESignaturesResponse>

    @POST(("/concierge/api/v1/users/{userId}/userEsignatures/reactivate"))
    public suspend fun reactivateUserESignature(@Path("userId") userId: UserId): Response<LatestUserESignaturesResponse>

    @POST(("/concierge/api/v1/users/{userId}/platform_tiers/update"))
    public suspend fun updatePlatformTier(@Path("userId") userId: UserId, @Body body: UserPlatformTierRequest): Response<TierChangeResponse>

    @GET(("/concierge/api/v1/users/{userId}/platform_tiers/active_platform_tier"))
    public suspend fun getActivePlatformTier(@Path("userId") userId: UserId): Response<ActivePlatformTiersResponse>

    /**
     * With Response<Unit>, any response body is discarded, so success has to be judged from the
     * status code.
     */
    @PATCH(("/concierge/api/v1/users/{userId}/platform_tiers/cancel"))
    public suspend fun cancelPlatformTiers(@Path("userId") userId: UserId): Response<Unit>

    /**
     * tier_type is non-null here, so the query parameter is always sent, unlike the optional type
     * on getPlans.
     */
    @GET(("/concierge/api/v1/users/{userId}/platform_tiers/change_platform_tier_steps"))
    public suspend fun getPlatformTierSteps(
        @Path("userId") userId: UserId,
        @Query("tier_type") tierType: String,
    ): Response<TierStepsResponse>

    /**
     * Shares its path with getManagePlatformTiersNew, but this method can add a type query and
     * decodes ManagePlatformTiersResponse.
     */
    @GET(("/concierge/api/v1/users/{userId}/platform_tiers/manage"))
    public suspend fun getManagePlatformTiers(@Path("userId") userId: UserId, @Query("type") type: String?): Response<ManagePlatformTiersResponse>

    /**
     * Sends no query parameters and decodes ManagePlatformTiersResponseNew, so the same endpoint
     * is read into a different model, and the caller must pick the method that matches the
     * response shape it expects.
     */
    @GET(("/concierge/api/v1/users/{userId}/platform_tiers/manage"))
    public suspend fun getManagePlatformTiersNew(@Path("userId") userId: UserId): Response<ManagePlatformTiersResponseNew>

    /**
     * A null retireAccountType omits the query parameter; otherwise Retrofit converts the
     * StashAccountType value to a string for the URL.
     */
    @GET(("/concierge/api/v1/users/{userId}/agreements/brokerage"))
    public suspend fun getBrokerageAgreement(
        @Path("userId") userId: UserId,
        @Query("retireAccountType") retireAccountType: StashAccountType?,
    ): Response<BrokerageClientAgreementResponse>

    @GET(("/concierge/api/v1/users/{userId}/agreements/advisory"))
    public suspend fun getAdvisoryAgreement(@Path("userId") userId: UserId): Response<AdvisoryAgreementResponse>
}
