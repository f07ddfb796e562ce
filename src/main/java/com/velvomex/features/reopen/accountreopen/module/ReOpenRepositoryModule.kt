/*
 * Provides fragment-scoped Hilt bindings for the reopen domain layer. AccountReOpenRepository is
 * backed by ReOpenRepositoryImpl, which is assembled from the subscription client, the user
 * manager and three mappers. ReOpenFlowCallbacks resolves to the activity presenter.
 */
package com.velvomex.features.reopen.accountreopen.module

import com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.UserIdMapper
import com.velvomex.client.subscriptionmanagement.SubscriptionManagementClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.reopen.accountreopen.domain.repository.AccountReOpenRepository
import com.velvomex.features.reopen.accountreopen.integration.ActivePlatformTierMapper
import com.velvomex.features.reopen.accountreopen.integration.ReOpenRepositoryImpl
import com.velvomex.features.reopen.accountreopen.ui.mvp.contract.ReOpenFlowCallbacks
import com.velvomex.features.reopen.accountreopen.ui.mvp.presenter.AccountReOpenActivityPresenter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class ReOpenRepositoryModule {

    /**
     * Dagger matches these parameters by type, so their order is free. The positional arguments
     * below must follow ReOpenRepositoryImpl's constructor, which takes the tier mapper third and
     * the user manager fourth.
     */
    @Provides
    fun provideReOpenRepository(
        client: SubscriptionManagementClient,
        userIdMapper: UserIdMapper,
        userManager: UserManager,
        activePlatformTierMapper: ActivePlatformTierMapper,
        domainErrorMapper: SubscriptionErrorMapper,
    ): AccountReOpenRepository = ReOpenRepositoryImpl(
        client,
        userIdMapper,
        activePlatformTierMapper,
        userManager,
        domainErrorMapper,
    )

    /**
     * Lets fragments in this component call back into AccountReOpenActivityPresenter through the
     * ReOpenFlowCallbacks interface without depending on its concrete type.
     */
    @Provides
    fun provideAccountReOpenContract(
        flow: AccountReOpenActivityPresenter,
    ): ReOpenFlowCallbacks = flow
}
