/*
 * Supplies StockRewardRepository inside the ViewModel component by building
 * StockRewardRepositoryImpl from a monolith client, a user id mapper, a user manager, an error
 * mapper and two response mappers. Hilt provides every dependency; the module only wires them
 * together.
 */
package com.velvomex.features.stockreward.injection.module

import com.velvomex.android.monolith.stockreward.MonolithStockRewardClient
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.stockreward.domain.integration.ClaimRewardResponseMapper
import com.velvomex.features.stockreward.domain.integration.StockRewardRepositoryImpl
import com.velvomex.features.stockreward.domain.integration.WaitingRewardResponseMapper
import com.velvomex.features.stockreward.domain.repository.StockRewardRepository
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class StockRewardRepositoryModule {

    /**
     * The method has no scope annotation, so Hilt calls it again for each injection request. The
     * arguments are passed by position and must keep the constructor's parameter order.
     */
    @Provides
    fun provideRepository(
        client: MonolithStockRewardClient,
        userIdMapper: UserIdMapper,
        userManager: UserManager,
        errorMapper: MonolithErrorMapper,
        waitingRewardResponseMapper: WaitingRewardResponseMapper,
        claimRewardResponseMapper: ClaimRewardResponseMapper,
    ): StockRewardRepository =
        StockRewardRepositoryImpl(
            client,
            userIdMapper,
            userManager,
            errorMapper,
            waitingRewardResponseMapper,
            claimRewardResponseMapper,
        )
}
