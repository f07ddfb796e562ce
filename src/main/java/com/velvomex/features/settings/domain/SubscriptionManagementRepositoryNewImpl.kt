/*
 * Loads a user's subscription settings from the customers client and the subscription-management
 * client, merges them into one SubscriptionManagementData and writes derived analytics properties
 * into the shared flowModel. Each read looks up the current user's id, starts its client calls in
 * parallel inside coroutineScope, and waits for all of them before combining. Only a failed
 * billing summary turns the combined result into a Left; failures of the other calls are reduced
 * to empty or null values. flowModel is filled only from a successful combine, and
 * fetchCurrentSettings checks it to decide whether to fetch the summary as well. observeSettings
 * and refreshSettings share one cache key.
 */
package com.velvomex.features.settings.domain

import arrow.core.Either
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierChange
import com.velvomex.api.alnozo.model.platformtiers.request.UserPlatformTierRequest
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.TierChangeResponseMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.UserPlatformTierRequestMapper
import com.velvomex.client.customers.CustomersClient
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.client.customers.model.UserId
import com.velvomex.client.subscriptionmanagement.SubscriptionManagementClient
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.datapolicy.cache.CacheRepository
import com.velvomex.features.settings.domain.factory.SubscriptionManagementDataFactory
import com.velvomex.features.settings.domain.factory.SubscriptionManagementUiFactory
import com.velvomex.features.settings.domain.mapper.BillingFrequencyMapper
import com.velvomex.features.settings.domain.mapper.BillingSummaryMapper
import com.velvomex.features.settings.domain.mapper.ErrorMapper
import com.velvomex.features.settings.domain.mapper.FrequencyMapper
import com.velvomex.features.settings.domain.mapper.SubscriptionActionsMapper
import com.velvomex.features.settings.domain.mapper.SubscriptionStatusMapper
import com.velvomex.features.settings.domain.mapper.UserIdMapper
import com.velvomex.features.settings.domain.mapper.paymentmethods.PaymentMethodDetailMapper
import com.velvomex.features.settings.domain.model.BillingSummary
import com.velvomex.features.settings.domain.model.paymentmethods.PaymentMethod
import com.velvomex.features.settings.domain.model.BillingFrequency
import com.velvomex.features.settings.domain.model.SubscriptionManagementData
import com.velvomex.features.settings.models.ClosureActionDate
import com.velvomex.features.settings.models.SubscriptionManagementState
import com.velvomex.features.settings.models.SubscriptionStatus
import com.velvomex.features.settings.util.FeatureToggles
import com.velvomex.repo.shared.ErrorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The class keeps no mutable state of its own; the shared state is the injected flowModel and the
 * responseCache entry under CACHE_KEY. Two UserIdMapper types are injected: userIdMapper gives the
 * customers-client UserId, and subscriptionManagementUserIdMapper gives the id for
 * subscriptionManagementClient.
 */
internal class SubscriptionManagementRepositoryNewImpl(
    private val userManager: UserManager,
    private val userIdMapper: UserIdMapper,
    private val customersClient: CustomersClient,
    private val customersErrorMapper: ErrorMapper,
    private val billingSummaryMapper: BillingSummaryMapper,
    private val billingFrequencyMapper: BillingFrequencyMapper,
    private val frequencyMapper: FrequencyMapper,
    private val inAppErrorFactory: InAppErrorFactory,
    private val subscriptionManagementDataFactory: SubscriptionManagementDataFactory,
    private val stashAccountsManager: InvestAccountsStore,
    private val checkingAccountManager: CheckingAccountStore,
    private val userPlatformTierRequestMapper: UserPlatformTierRequestMapper,
    private val subscriptionManagementClient: SubscriptionManagementClient,
    private val subscriptionManagementUserIdMapper: com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper,
    private val subscriptionManagementDomainErrorMapper: SubscriptionErrorMapper,
    private val tierChangeResponseMapper: TierChangeResponseMapper,
    private val flowModel: SubscriptionManagementState,
    private val analyticsPropertiesFactory: SubscriptionManagementUiFactory,
    private val paymentsMethodMapper: PaymentMethodDetailMapper,
    private val paymentMethodExperiment: FeatureToggles,
    private val responseCache: CacheRepository,
    private val subscriptionActionMapper: SubscriptionActionsMapper,
    private val subscriptionStatusMapper: SubscriptionStatusMapper,
) : SettingsRepository {

    // Returns only the billing frequencies. The summary is fetched alongside them only while
    // flowModel has no analytics properties, so that the model can be filled as a side effect.
    override suspend fun fetchCurrentSettings(): ErrorResult<List<BillingFrequency>> {
        val userId = userIdMapper.toUserId(userManager.requireUser().userId)
        return coroutineScope {
            // Started before the empty check so that the frequency request runs in parallel with
            // the summary request when both are needed.
            val deferredBillingFrequency = async {
                getBillingFrequencies(userId)
            }
            if (isFlowModelEmpty()) {
                val deferredSubscriptionSummary = async {
                    getBillingSummary(userId)
                }

                // Both results are awaited before combining; if either child throws,
                // coroutineScope cancels the other and rethrows.
                val getBillingFrequency = deferredBillingFrequency.await()
                val subscriptionSummaryResponse = deferredSubscriptionSummary.await()

                // Fills the flow model once; the caller still only gets the billing frequencies
                publishManagementData(
                    combineManagementData(
                        billingFrequency = getBillingFrequency,
                        billingSummary = subscriptionSummaryResponse,
                        paymentMethods = null,
                        subscriptionActionsResponse = null,
                        subscriptionStatusResponse = null,
                    ),
                )
                // For example, if the summary comes back as a Left, combineManagementData gives a
                // Left and publishing does nothing. flowModel then stays empty and the next call
                // fetches the summary again, while the frequency result is returned in either
                // case.
                return@coroutineScope getBillingFrequency
            } else {
                // Once the model is filled, this path makes only the single frequency request.
                return@coroutineScope deferredBillingFrequency.await()
            }
        }
    }

    override suspend fun refreshSettings() {
        // Deletes the entry that observeSettings reads under the same key; what observers receive
        // afterwards depends on responseCache.
        responseCache.deleteCachedData(CACHE_KEY)
    }

    // The tier type is the only field in the request; it is wrapped in the domain request first
    // and then mapped to the client form.
    override suspend fun updateTier(platformTier: PlatformTier): ErrorResult<PlatformTierChange?> {
        val request = UserPlatformTierRequest(platformTierType = platformTier.type)
        val clientUserId = subscriptionManagementUserIdMapper.toClient(userManager.requireUser().userId)
        // On success the response is mapped to the domain and only its platformTierChange is
        // returned, which may be null. On failure the client error becomes an error list through
        // the subscription-management mapper, not the customers mapper.
        return when (val result = subscriptionManagementClient.submitPlatformTierChange(
            id = clientUserId,
            request = userPlatformTierRequestMapper.toClient(request),
        )) {
            is Either.Right -> Either.Right(tierChangeResponseMapper.toDomain(result.value).platformTierChange)
            is Either.Left -> Either.Left(subscriptionManagementDomainErrorMapper.toErrorList(result.value))
        }
    }

    // The cache uses getSubscriptionManagementData as its fetcher, so every fetch it runs also
    // republishes flowModel.
    override fun observeSettings(scope: CoroutineScope): Flow<Either<*, *>> =
        responseCache.observeCachedData(
            scope = scope,
            cacheKey = CACHE_KEY,
            fetcher = ::getSubscriptionManagementData,
        )

    // Each client frequency maps one to one and keeps its order; an empty list from the client
    // yields an empty Right, not a Left.
    suspend fun getBillingFrequencies(userId: UserId): ErrorResult<List<BillingFrequency>> =
        when (val response = customersClient.getBillingFrequencies(userId)) {
            is Either.Right -> Either.Right(
                response.value.billingFrequencies.map {
                    billingFrequencyMapper.toBillingFrequency(it)
                },
            )

            is Either.Left -> response.value.toErrorResult()
        }

    // A Left from the client becomes a single mapped customer error through toErrorResult.
    suspend fun getBillingSummary(userId: UserId): ErrorResult<BillingSummary> =
        when (val response = customersClient.getBillingSummaries(userId)) {
            is Either.Left -> response.value.toErrorResult()
            is Either.Right -> {
                // A null mapping would become an in-app error, so a Right from here never holds null.
                val mappedBillingSummaries = billingSummaryMapper.toBillingSummary(response.value.billingSummary)
                mappedBillingSummaries?.let {
                    Either.Right(it)
                } ?: Either.Left(listOf(inAppErrorFactory.createErrorWithCode()))
            }
        }

    // A null list from the client is treated as empty. Elements the mapper turns into null are
    // kept, so the result has the same length as the client list.
    suspend fun getPaymentMethods(userId: UserId): ErrorResult<List<PaymentMethod?>> =
        when (val response = customersClient.getPaymentMethods(userId)) {
            is Either.Right -> Either.Right(
                response.value.paymentMethods.orEmpty().map { payment ->
                    paymentsMethodMapper.mapPaymentMethodDetail(payment)
                },
            )

            is Either.Left -> response.value.toErrorResult()
        }

    // The return type is ErrorResult<Nothing>, so one mapped customer error fits as the Left of any
    // APIResult here.
    private fun CustomerModel.toErrorResult(): ErrorResult<Nothing> {
        // mapError receives the whole CustomerModel that the extension was called on.
        val customerError = customersErrorMapper.mapError(this)

        return Either.Left(listOf(customerError))
    }

    // The analytics properties field serves as the marker here; only publishManagementData sets
    // it, and only after a successful combine.
    fun isFlowModelEmpty(): Boolean {
        return flowModel.subscriptionManagementAnalyticsProperties == null
    }
    // Uses the subscription-management id and that client's error mapper. A Right may hold a null
    // closure date if the mapper yields none.
    suspend fun getSubscriptionActions(): ErrorResult<ClosureActionDate?> {
        val clientUserId = subscriptionManagementUserIdMapper.toClient(userManager.requireUser().userId)
        return when (val result = subscriptionManagementClient.getSubscriptionActions(id = clientUserId)) {
            is Either.Left -> Either.Left(subscriptionManagementDomainErrorMapper.toErrorList(result.value))

            is Either.Right -> Either.Right(subscriptionActionMapper.mapClosureActionDate(result.value))
        }
    }

    // This is the fetcher for observeSettings. It makes five requests in parallel, or four when
    // the preferred-payment-method toggle is off.
    suspend fun getSubscriptionManagementData(): ErrorResult<SubscriptionManagementData> {
        val userId = userIdMapper.toUserId(userManager.requireUser().userId)
        return coroutineScope {
            val deferredBillingFrequency = async {
                getBillingFrequencies(userId)
            }

            val deferredBillingSummary = async {
                getBillingSummary(userId)
            }

            val deferredSubscriptionAction = async{
                getSubscriptionActions()
            }

            val deferredSubscriptionStatus = async {
                getSubscriptionStatus()
            }

            // With the toggle off, no request is made and paymentMethods stays null all the way to
            // the factory.
            val deferredPaymentMethods = if (
                this@SubscriptionManagementRepositoryNewImpl.paymentMethodExperiment.isPreferredPaymentMethodEnabled()
            ) {
                async {
                    getPaymentMethods(userId)
                }
            } else {
                null
            }

            // The await order does not affect timing, since every request is already running; the
            // slowest one sets the total time.
            val getBillingFrequency = deferredBillingFrequency.await()
            val subscriptionSummaryResponse = deferredBillingSummary.await()
            val getPaymentMethod = deferredPaymentMethods?.await()
            val subscriptionActionsResponse = deferredSubscriptionAction.await()
            val subscriptionStatusResponse = deferredSubscriptionStatus.await()

            // The result is published before it is returned, so a Left leaves flowModel unchanged.
            return@coroutineScope combineManagementData(
                getBillingFrequency,
                subscriptionSummaryResponse,
                getPaymentMethod,
                subscriptionActionsResponse,
                subscriptionStatusResponse,
            ).also { result ->
                publishManagementData(result)
            }
        }
    }

    // Reads the current user id itself instead of taking a parameter, as getSubscriptionActions
    // does, so it makes its own requireUser call.
    suspend fun getSubscriptionStatus(): ErrorResult<SubscriptionStatus?> {
        val userId = userIdMapper.toUserId(userManager.requireUser().userId)
        return when (val result = customersClient.getSubscriptionStatus(userId = userId)) {
            is Either.Left -> result.value.toErrorResult()
            is Either.Right -> Either.Right(
                subscriptionStatusMapper.mapSubscriptionStatus(result.value.subscription),
            )
        }
    }

    // The billing summary alone decides the outcome: a Right summary gives Right data even if
    // every other input failed or is null. For example, frequencies Left, summary Right and
    // actions Left yield data built with an empty frequency list and a null action.
    private fun combineManagementData(
        billingFrequency: ErrorResult<List<BillingFrequency>>,
        billingSummary: ErrorResult<BillingSummary>,
        paymentMethods: ErrorResult<List<PaymentMethod?>>?,
        subscriptionActionsResponse: ErrorResult<ClosureActionDate?>?,
        subscriptionStatusResponse: ErrorResult<SubscriptionStatus?>?,
    ): ErrorResult<SubscriptionManagementData> {
        val paymentMethodsResult = paymentMethods?.getOrNull()
        // True only when the user has neither invest accounts nor a checking account; a single
        // checking account makes it false. It is read from the stores on each combine, not from
        // client responses.
        val spmEnabled = !this.stashAccountsManager.hasAccounts() && !this.checkingAccountManager.hasAccount()
        val subscriptionActions = subscriptionActionsResponse?.getOrNull()
        val subscriptionStatus = subscriptionStatusResponse?.getOrNull()

        // A Left summary is rebuilt as a new Left with the same error list so that its type
        // matches SubscriptionManagementData.
        return when (billingSummary) {
            is Either.Right -> Either.Right(
                subscriptionManagementDataFactory.toSubscriptionManagementData(
                    billingFrequencies = billingFrequency.getOrNull().orEmpty(),
                    billingSummary = billingSummary.value,
                    contentMoatUser = spmEnabled,
                    paymentMethods = paymentMethodsResult,
                    subscriptionAction = subscriptionActions,
                    subscriptionStatus = subscriptionStatus,
                ),
            )
            is Either.Left -> Either.Left(billingSummary.value)
        }
    }

    // Errors are dropped here without any effect; only a Right changes flowModel.
    fun publishManagementData(subscriptionManagementDataResponse: ErrorResult<SubscriptionManagementData>) {
        val subscriptionManagementResponseValue =
            subscriptionManagementDataResponse.getOrNull() ?: return
        // Overwrites any earlier value, so the latest successful combine wins.
        flowModel.subscriptionManagementAnalyticsProperties = analyticsPropertiesFactory
            .toSubscriptionManagementUi(
                subscriptionManagementData = subscriptionManagementResponseValue,
            )
    }

    companion object {
        /**
         * Shared by observeSettings and refreshSettings; the delete only reaches the observed
         * entry while both use this same key.
         */
        private const val CACHE_KEY = "subscriptionManagementData"
    }
}
