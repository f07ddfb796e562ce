/*
 * Exposes the current user's payment methods to the settings feature through the customers client,
 * turning client results and errors into domain models with map and mapLeft. Reads go through a
 * response cache under one shared key: observePaymentMethods hands getPaymentMethods to the cache
 * as its loader, and fetchPaymentMethod clears that key's entry. Updates call the client directly
 * and leave the cache untouched.
 */
package com.velvomex.features.settings.changepaymentmethod.domain.repository

import com.velvomex.client.customers.CustomersClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.datapolicy.cache.CacheRepository
import com.velvomex.features.settings.changepaymentmethod.domain.integration.mapper.ErrorMapper
import com.velvomex.features.settings.changepaymentmethod.domain.integration.mapper.PaymentMethodMapper
import com.velvomex.features.settings.changepaymentmethod.domain.integration.mapper.PreferredPaymentMethodRequestMapper
import com.velvomex.features.settings.changepaymentmethod.domain.integration.mapper.UserIdMapper
import com.velvomex.features.settings.changepaymentmethod.domain.model.PaymentMethod2
import com.velvomex.features.settings.changepaymentmethod.integration.PaymentMethodIntegration
import kotlinx.coroutines.CoroutineScope

internal class ChangePaymentMethodRepositoryImpl(
    private val customersClient: CustomersClient,
    private val userManager: UserManager,
    private val customersErrorMapper: ErrorMapper,
    private val userIdMapper: UserIdMapper,
    private val paymentMethodMapper: PaymentMethodMapper,
    private val putPaymentMethodMapper: PreferredPaymentMethodRequestMapper,
    private val responseCache: CacheRepository
) : PaymentMethodIntegration {

    /**
     * Success is collapsed to Unit by the empty map, so callers learn only whether the update
     * worked; client errors become domain errors.
     */
    override suspend fun updatePaymentMethod(paymentMethodModel: PaymentMethod2) =
        customersClient
            .setPreferredPaymentMethod(
                userId = userIdMapper.toClient(
                    userManager.requireUser().id
                ),

                putPaymentMethodMapper.toClient(paymentMethodModel)
            )
            .map { }
            .mapLeft { customersErrorMapper.toModel(it) }

    /**
     * Makes no client call itself; it only removes the cached entry under the shared key.
     */
    override suspend fun fetchPaymentMethod() {
        responseCache.deleteCachedData(fetchPaymentMethodKey)
    }

    // The cache timeout is left at the cache's default.
    override fun observePaymentMethods(scope: CoroutineScope) =
        responseCache.observeCachedData(
            scope,
            fetchPaymentMethodKey,
        ) { getPaymentMethods() }

    /**
     * A null list from the client counts as empty, and mapNotNull drops any entry the mapper
     * returns null for, so two client items with one unmappable give a one-item list.
     */
    suspend fun getPaymentMethods() =
        customersClient
            .getPaymentMethods(
                userId = userIdMapper.toClient(userManager.requireUser().id)
            )
            .map { response ->
                response.paymentMethods.orEmpty().mapNotNull {
                    paymentMethodMapper.toModel(it)
                }
            }
            .mapLeft {
                customersErrorMapper.toModel(it)
            }

    private companion object {
        /**
         * Both fetchPaymentMethod and observePaymentMethods must use this same key, or clearing
         * would miss the observed entry.
         */
        const val fetchPaymentMethodKey = "getPaymentMethodsFlow"
    }
}
