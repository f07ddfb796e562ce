/*
 * Loads the stash data for the current user by calling two clients concurrently and merging their
 * results. The user id is converted once for each client, both requests start inside a
 * coroutineScope, and both are awaited before MyStashDataAdapter picks the outcome.
 */
package com.velvomex.features.mystash.domain.integration

import arrow.core.Either
import com.velvomex.client.customers.CustomersClient
import com.velvomex.client.experiences.ExperiencesClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.mystash.domain.adapter.MyStashDataAdapter
import com.velvomex.features.mystash.domain.integration.mapper.ExperienceUserIdMapper
import com.velvomex.features.mystash.domain.integration.mapper.UserIdMapper
import com.velvomex.features.mystash.domain.model.MyStashData
import com.velvomex.features.mystash.domain.repository.MyStashRepository
import com.velvomex.repo.shared.error.ErrorDetail
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class MyStashRepositoryImpl(
    private val userManager: UserManager,
    private val customersUserIdMapper: UserIdMapper,
    private val experiencesUserIdMapper: ExperienceUserIdMapper,
    private val experiencesClient: ExperiencesClient,
    private val customersClient: CustomersClient,
    private val myStashDataResponseAdapter: MyStashDataAdapter,
) : MyStashRepository {

    override suspend fun fetch(): Either<List<ErrorDetail>, MyStashData> = coroutineScope {
        // The same user id is mapped separately into the format each client expects.
        val userId = experiencesUserIdMapper.toExperienceUserId(userManager.requireUser().userId)
        val customerId = customersUserIdMapper.toClientUserId(userManager.requireUser().userId)

        // Both requests run in parallel. coroutineScope makes fetch return only after both finish,
        // and an exception thrown in either cancels the other.
        val accountsResult = async { experiencesClient.getAccountsOverview(userId) }
        val eligibleAccounts = async { customersClient.getEligibleAccounts(customerId) }
        myStashDataResponseAdapter.combineResults(
            accountsResult = accountsResult.await(),
            eligibleAccountsResult  = eligibleAccounts.await()
        )

    }
}
