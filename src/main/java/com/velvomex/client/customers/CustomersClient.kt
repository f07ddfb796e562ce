package com.velvomex.client.customers

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.customers.adapter.CustomersErrorMapper
import com.velvomex.client.customers.converter.ObjectIdUserIdConverterFactory
import com.velvomex.client.customers.factory.MoshiFactory
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.client.customers.model.ObjectId
import com.velvomex.client.customers.model.UserId
import com.velvomex.client.customers.model.identities.PostFraudScreenRequest
import com.velvomex.client.customers.model.identities.UpdateIdentityRequest
import com.velvomex.client.customers.model.questions.CustomerQuestionRequest
import com.velvomex.client.customers.model.subscriptions.billingfrequencies.PutBillingFrequencyRequest
import com.velvomex.client.customers.model.subscriptions.offers.OfferTypeQueryParam
import com.velvomex.client.customers.model.subscriptions.paymentmethods.PutPreferredPaymentMethodRequest
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL
import retrofit2.Response

/**
 * Client wrapper for the Customers API
 *
 * This client provides a high-level interface to the Customers API, automatically handling:
 * - HTTP communication
 * - JSON serialization/deserialization
 * - Error mapping and unwrapping
 *
 * All methods are suspending functions that should be called from a coroutine context.
 */
open class CustomersClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger,
) {

    private val moshi: Lazy<Moshi> = lazy { MoshiFactory().createMoshi() }
    /**
     * The Retrofit client is built only on the first request. It reuses the same Moshi instance as
     * the error mapper, so requests and error bodies are parsed with one configuration. Kotlin's
     * default lazy is synchronized, so concurrent first calls still build a single client.
     */
    private val retrofitClient: Lazy<ApiServiceHolder<CustomersService>> = lazy {
        // ObjectIdUserIdConverterFactory is passed alongside Moshi so that the ObjectId and UserId
        // arguments in the service calls below go through it.
        CustomersRetrofitClient(
            url = baseUrl,
            clientEngine = clientEngine,
            clazz = CustomersService::class.java,
            moshi = this.getMoshi(),
            converterFactories = listOf(
                ObjectIdUserIdConverterFactory(),
            ),
        )
    }
    /**
     * This runs during construction and calls getMoshi(), so the lazy Moshi above is built at that
     * point rather than on first use. It has to stay declared after moshi; otherwise the lazy
     * holder would still be null here.
     */
    private val resultAdapter: CustomersErrorMapper = CustomersErrorMapper(
        moshi = getMoshi(),
        eventLogger = eventLogger,
    )

    /**
     * Retrofit client specific wrapper for the Customers API
     */
    private class CustomersRetrofitClient(
        url: URL,
        clientEngine: ClientEngine,
        clazz: Class<CustomersService>,
        moshi: Moshi,
        converterFactories: List<ObjectIdUserIdConverterFactory>,
    ) : ApiServiceHolder<CustomersService>(clazz, url, clientEngine, moshi, converterFactories)

    /**
     * Returns the Moshi JSON factory for serializing + deserializing JSON
     *
     * @return The pre-configured Moshi instance
     */
    private fun getMoshi(): Moshi = moshi.value

    /**
     * Returns the Retrofit service holder for performing HTTP requests
     *
     * @return The ApiServiceHolder containing the Retrofit service
     */
    private fun getRetrofitService(): ApiServiceHolder<CustomersService> = retrofitClient.value

    /**
     * Get the payment methods of a user
     *
     * @param userId The customerId of the customer
     */
    open suspend fun getPaymentMethods(
        userId: UserId,
    ) = executeAndProcess {
        // Every endpoint goes through executeAndProcess. An exception thrown by the call is
        // captured by Either.catch and handed to the error mapper instead of reaching the caller.
        getRetrofitService().getService().getPaymentMethods(userId)
    }

    /**
     * Get the refund policies of a user
     *
     * @param userId The customerId of the customer
     */
    open suspend fun getRefundPolicies(
        userId: UserId,
    ) = executeAndProcess {
        getRetrofitService().getService().getRefundPolicies(userId)
    }

    /**
     * Returns the subscription status of a user
     *
     * @param userId The customerId of the customer
     */
    open suspend fun getSubscriptionStatus(
        userId: UserId,
    ) = executeAndProcess {
        getRetrofitService().getService().getSubscriptionStatus(userId)
    }

    /**
     * Returns the fields used for identity verification screening
     *
     * @param userId The customerId of the customer
     */
    open suspend fun getVerificationFields(
        userId: UserId,
    ) = executeAndProcess {
        getRetrofitService().getService().getVerificationFields(userId)
    }

    /**
     * Submits a fraud screening request for the customer
     *
     * @param userId The customerId of the customer
     */
    open suspend fun postFraudScreening(
        userId: UserId,
        isMiskeySubmit: Boolean = false,
    ) = executeAndProcess {
        // The flag defaults to false and is sent as the request body rather than as a path or
        // query value.
        getRetrofitService().getService().postFraudScreen(userId, PostFraudScreenRequest(isMiskeySubmit))
    }

    /**
     * Update user billing frequencies
     *
     * @param userId The customerId of the customer
     * @param putBillingFrequencyRequest
     */
    open suspend fun putBillingFrequencies(
        userId: UserId,
        putBillingFrequencyRequest: PutBillingFrequencyRequest,
    ) = executeAndProcess {
        getRetrofitService().getService().updateBillingFrequency(userId, putBillingFrequencyRequest)
    }

    /**
     * Sets the preferred payment method of a user
     *
     * @param userId The customerId of the customer
     * @param putPreferredPaymentMethodRequest
     */
    open suspend fun setPreferredPaymentMethod(
        userId: UserId,
        putPreferredPaymentMethodRequest: PutPreferredPaymentMethodRequest,
    ) = executeAndProcess {
        getRetrofitService().getService().updatePreferredPaymentMethod(userId, putPreferredPaymentMethodRequest)
    }

    /**
     * Used to create or update a customer question answers document.
     *
     * @param userId The _id from the customer document
     * @param customerQuestionRequest
     */
    open suspend fun updateCustomerQuestion(
        userId: ObjectId,
        customerQuestionRequest: CustomerQuestionRequest,
    ) = executeAndProcess {
        // This endpoint is keyed by the customer document's ObjectId, not by UserId like most
        // calls here.
        getRetrofitService().getService().postCustomerQuestion(userId, customerQuestionRequest)
    }

    /**
     * Update the customer basic identity details
     *
     * @param userId The customerId of the user
     * @param updateIdentityRequest
     */
    open suspend fun updateUserIdentity(
        userId: UserId,
        updateIdentityRequest: UpdateIdentityRequest,
    ) = executeAndProcess {
        getRetrofitService().getService().updateIdentity(userId, updateIdentityRequest)
    }

    /**
     * Retrieve user billing frequencies
     *
     * @param userId The customerId of the customer
     */
    open suspend fun getBillingFrequencies(
        userId: UserId,
    ) = executeAndProcess {
        getRetrofitService().getService().getBillingFrequencies(userId)
    }

    /**
     * Returns all billing summaries for a user
     *
     * @param userId Target user's ID
     */
    open suspend fun getBillingSummaries(
        userId: UserId,
    ) = executeAndProcess {
        getRetrofitService().getService().getBillingSummaries(userId)
    }

    /**
     * Get the capabilities of a user
     *
     * @param userId The user ID of the user
     */
    open suspend fun getCapabilities(
        userId: UserId,
    ) = executeAndProcess {
        getRetrofitService().getService().getCapabilities(userId)
    }

    /**
     * Returns customer question answers
     *
     * @param userId The _id from the customer document
     */
    open suspend fun getCustomerQuestion(
        userId: ObjectId,
    ) = executeAndProcess {
        // Like updateCustomerQuestion, this takes the ObjectId, so passing a UserId will not
        // compile.
        getRetrofitService().getService().getCustomerQuestion(userId)
    }

    /**
     * Get a list of accounts for which a subscription can be enabled.
     *
     * @param userId
     */
    open suspend fun getEligibleAccounts(
        userId: UserId,
    ) = executeAndProcess {
        getRetrofitService().getService().getEligibleAccounts(userId)
    }

    /**
     * Retrieve customer identity fraud screening status
     *
     * @param userId The customerId of the customer
     */
    open suspend fun getFraudScreening(
        userId: UserId,
    ) = executeAndProcess {
        getRetrofitService().getService().getFraudScreen(userId)
    }

    /**
     * Returns the invoice preview for a user
     *
     * @param userId Target user's ID
     */
    open suspend fun getInvoicePreview(
        userId: UserId,
    ) = executeAndProcess {
        getRetrofitService().getService().getInvoicePreview(userId)
    }

    /**
     * Get offers for a user
     *
     * @param userId The customerId of the user
     * @param type Offer type to return offers for
     */
    open suspend fun getOffers(
        userId: UserId,
        type: OfferTypeQueryParam,
    ) = executeAndProcess {
        // The type is forwarded to the service unchanged; no default offer type is filled in
        // here.
        getRetrofitService().getService().getOffers(userId, type)
    }

    /**
     * Executes a Retrofit request and processes success/failure states
     *
     * @param function A function that returns a Retrofit `Response` of type T
     * @return The result as mapped by the error mapper
     */
    private suspend fun <T> executeAndProcess(function: suspend () -> Response<T>): Either<CustomerModel, T> =
        Either
            .catch { function() }
            .let { resultAdapter.mapResult(it) { input ->
                input!!
            } }
}
