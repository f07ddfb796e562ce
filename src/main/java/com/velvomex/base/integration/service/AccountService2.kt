/*
 * Bundles the monolith account client, user manager, user and stash account ID mappers, IRA
 * distribution mapper and error mapper as private dependencies, while the body itself defines no
 * operations.
 */
package com.velvomex.base.integration.service

import com.velvomex.base.integration.mapper.account.IraDistributionMapper
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.client.monolith.account.MonolithAccountClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.repo.monolith.utils.MonolithErrorMapper

class AccountService2(
    private val client: MonolithAccountClient,
    private val userManager: UserManager,
    private val userIdMapper: UserIdMapper,
    private val stashAccountIdMapper: StashAccountIdMapper,
    private val iraDistributionMapper: IraDistributionMapper,
    private val errorMapper: MonolithErrorMapper,
) {
    /**
     * Empty companion gives a receiver for companion extension functions.
     */
    companion object
}
