/*
 * Declares the customers HTTP endpoints, and Retrofit builds the implementation. Each method
 * suspends and returns the raw Response, so non-2xx statuses come back as values for the caller to
 * inspect rather than as exceptions. Every path starts with "/", so Retrofit resolves it against
 * the host of the base URL and drops any path the base URL carries. UserId and ObjectId path
 * values, and the offer type query value, become text through the string converters of the
 * configured converter factories, or through toString when no converter applies.
 */
package com.velvomex.client.customers

import com.velvomex.client.customers.model.ObjectId
import com.velvomex.client.customers.model.UserId
import com.velvomex.client.customers.model.capabilities.CapabilitiesResponse
import com.velvomex.client.customers.model.identities.FraudScreenResponse
import com.velvomex.client.customers.model.identities.PostFraudScreenRequest
import com.velvomex.client.customers.model.identities.UpdateIdentityRequest
import com.velvomex.client.customers.model.identities.UpdateIdentityResponse
import com.velvomex.client.customers.model.identities.VerificationFieldsResponse
import com.velvomex.client.customers.model.questions.CustomerQuestionRequest
import com.velvomex.client.customers.model.questions.CustomerQuestionResponse
import com.velvomex.client.customers.model.subscriptions.billingfrequencies.BillingFrequenciesResponse
import com.velvomex.client.customers.model.subscriptions.billingfrequencies.PutBillingFrequencyRequest
import com.velvomex.client.customers.model.subscriptions.billingfrequencies.PutBillingFrequencyResponse
import com.velvomex.client.customers.model.subscriptions.billingsummaries.BillingSummariesResponse
import com.velvomex.client.customers.model.subscriptions.eligibleaccounts.EligibleAccountsResponse
import com.velvomex.client.customers.model.subscriptions.invoicepreview.InvoicePreviewResponse
import com.velvomex.client.customers.model.subscriptions.offers.OfferTypeQueryParam
import com.velvomex.client.customers.model.subscriptions.offers.OffersResponse
import com.velvomex.client.customers.model.subscriptions.paymentmethods.PaymentMethodsResponse
import com.velvomex.client.customers.model.subscriptions.paymentmethods.PutPreferredPaymentMethodRequest
import com.velvomex.client.customers.model.subscriptions.refundpolicies.RefundPoliciesResponse
import com.velvomex.client.customers.model.subscriptions.status.SubscriptionStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomersService {

    /**
     * Sends the question with PUT, not POST, and the body type is Unit, so callers learn only the
     * status.
     */
    @PUT("/customers/v1/questions/{objectId}")
    suspend fun postCustomerQuestion(
        @Path("objectId") objectId: ObjectId,
        @Body request: CustomerQuestionRequest
    ): Response<Unit>

    /**
     * The type value is sent as the "type" query parameter on the offers request.
     */
    @GET("/customers/v1/users/{userId}/subscriptions/offers")
    suspend fun getOffers(
        @Path("userId") userId: UserId,
        @Query("type") type: OfferTypeQueryParam
    ): Response<OffersResponse>

    /**
     * Response.body() is null for non-2xx replies and can be null for a 204, so callers must check
     * it before use.
     */
    @GET("/customers/v1/users/{userId}/subscriptions/paymentMethods")
    suspend fun getPaymentMethods(
        @Path("userId") userId: UserId
    ): Response<PaymentMethodsResponse>

    @GET("/customers/v1/users/{userId}/identities/verifications/fields")
    suspend fun getVerificationFields(
        @Path("userId") userId: UserId
    ): Response<VerificationFieldsResponse>

    /**
     * Uses the same path as updateBillingFrequency; only the HTTP method differs.
     */
    @GET("/customers/v1/users/{userId}/subscriptions/billingFrequencies")
    suspend fun getBillingFrequencies(
        @Path("userId") userId: UserId
    ): Response<BillingFrequenciesResponse>

    /**
     * Sends the request body with PUT and decodes a successful reply into UpdateIdentityResponse;
     * an error body stays undecoded in the Response.
     */
    @PUT("/customers/v1/users/{userId}/identities")
    suspend fun updateIdentity(
        @Path("userId") userId: UserId,
        @Body request: UpdateIdentityRequest
    ): Response<UpdateIdentityResponse>

    @GET("/customers/v1/users/{userId}/subscriptions/status")
    suspend fun getSubscriptionStatus(
        @Path("userId") userId: UserId
    ): Response<SubscriptionStatusResponse>

    @GET("/customers/v1/users/{userId}/subscriptions/policies/refunds")
    suspend fun getRefundPolicies(
        @Path("userId") userId: UserId
    ): Response<RefundPoliciesResponse>

    /**
     * Reads from the same question path that postCustomerQuestion writes to.
     */
    @GET("/customers/v1/questions/{objectId}")
    suspend fun getCustomerQuestion(
        @Path("objectId") objectId: ObjectId
    ): Response<CustomerQuestionResponse>

    @GET("/customers/v1/users/{userId}/subscriptions/billingSummaries")
    suspend fun getBillingSummaries(
        @Path("userId") userId: UserId
    ): Response<BillingSummariesResponse>

    /**
     * Returns Unit, so success is judged from the Response status alone.
     */
    @PUT("/customers/v1/users/{userId}/subscriptions/paymentMethodPreferences")
    suspend fun updatePreferredPaymentMethod(
        @Path("userId") userId: UserId,
        @Body request: PutPreferredPaymentMethodRequest
    ): Response<Unit>

    @GET("/customers/v1/users/{userId}/subscriptions/invoicePreview")
    suspend fun getInvoicePreview(
        @Path("userId") userId: UserId
    ): Response<InvoicePreviewResponse>

    /**
     * Uses the same path as postFraudScreen, which sends with POST and returns no decoded body.
     */
    @GET("/customers/v1/users/{userId}/identities/fraud-screens")
    suspend fun getFraudScreen(
        @Path("userId") userId: UserId
    ): Response<FraudScreenResponse>

    @GET("/customers/v1/users/{userId}/subscriptions/accounts/options")
    suspend fun getEligibleAccounts(
        @Path("userId") userId: UserId
    ): Response<EligibleAccountsResponse>

    /**
     * Uses the same path as getBillingFrequencies but with PUT, and decodes a
     * PutBillingFrequencyResponse on success.
     */
    @PUT("/customers/v1/users/{userId}/subscriptions/billingFrequencies")
    suspend fun updateBillingFrequency(
        @Path("userId") userId: UserId,
        @Body request: PutBillingFrequencyRequest
    ): Response<PutBillingFrequencyResponse>

    /**
     * A successful call carries no decoded body, so callers check the Response status or code.
     */
    @POST("/customers/v1/users/{userId}/identities/fraud-screens")
    suspend fun postFraudScreen(
        @Path("userId") userId: UserId,
        @Body request: PostFraudScreenRequest
    ): Response<Unit>

    @GET("/customers/v1/users/{userId}/capabilities")
    suspend fun getCapabilities(
        @Path("userId") userId: UserId
    ): Response<CapabilitiesResponse>
}
