/*
 * Builds the invest home data by fetching the current user's brokerage accounts, the platform
 * tiers and the customer capabilities, then passing all three to the response adapter to merge.
 * The same current user id is mapped one way for the brokerage client and another way for the
 * customers client. All work runs inside one coroutineScope, so a failure in any fetch cancels the
 * other children and is rethrown from getAccountsWithTiers.
 */
package com.velvomex.features.invest.portfolio.integration

import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.client.brokerage.BrokerageClient
import com.velvomex.client.customers.CustomersClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.invest.portfolio.domain.repository.InvestHomeRepository
import com.velvomex.features.invest.portfolio.integration.adapter.InvestHomeResponseAdapter
import com.velvomex.features.invest.portfolio.integration.mapper.UserIdMapper
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await

internal class InvestHomeRepositoryImpl(
    private val client: BrokerageClient,
    private val customersClient: CustomersClient,
    private val platformTiersService: PlatformTiersService,
    private val userIdMapper: UserIdMapper,
    private val userManager: UserManager,
    private val responseAdapter: InvestHomeResponseAdapter,
) : InvestHomeRepository {

    override suspend fun getAccountsWithTiers() =
        // Accounts and payment capabilities are requested concurrently.
        coroutineScope {
            val userId = userIdMapper.map(userManager.currentUser().id)

            val customerAccountsResult = async { client.getAccounts(userId) }
            val tiersResult = platformTiersService.platformTiers()
            val tiersAndPaymentCapabilities = async { customersClient.getCapabilities(userIdMapper.mapToCustomers(userManager.currentUser().id)) }

            // combine runs only once all three awaits have returned; the arguments are awaited in
            // order, accounts first.
            responseAdapter.combine(
                customerAccountsResult.await(),
                tiersResult.await(),
                tiersAndPaymentCapabilities.await()
            )
        }
}
