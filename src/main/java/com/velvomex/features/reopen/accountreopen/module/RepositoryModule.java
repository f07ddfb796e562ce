/*
 * Builds the account reopen repository by delegating to ReOpenRepositoryModule, which receives the
 * subscription management client, the user lookups and the mappers for active tiers and
 * subscription errors.
 */
package com.velvomex.features.reopen.accountreopen.module;

import com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper;
import com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper;
import com.velvomex.client.subscriptionmanagement.SubscriptionManagementClient;
import com.velvomex.datamanager.user.UserManager;
import com.velvomex.features.reopen.accountreopen.domain.repository.AccountReOpenRepository;
import com.velvomex.features.reopen.accountreopen.integration.ActivePlatformTierMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule implements Factory {

    public static AccountReOpenRepository provideAccountReOpenRepository(
        ReOpenRepositoryModule module,
        SubscriptionManagementClient subscriptionManagementClient,
        UserIdMapper userIdMapper,
        UserManager userManager,
        ActivePlatformTierMapper activePlatformTierMapper,
        SubscriptionErrorMapper subscriptionErrorMapper
    ) {
        // All five dependencies go to the module unchanged. The result then goes through
        // checkNotNullFromProvides, so a module that returns null fails here instead of showing up
        // later as a null repository wherever it is consumed.
        return Preconditions.checkNotNullFromProvides(module.provideReOpenRepository(
            subscriptionManagementClient,
            userIdMapper,
            userManager,
            activePlatformTierMapper,
            subscriptionErrorMapper
        ));
    }

}
