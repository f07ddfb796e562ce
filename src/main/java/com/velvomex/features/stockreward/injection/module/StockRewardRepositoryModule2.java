/*
 * Dagger provider for the stock reward repository that passes the monolith client, the user id
 * mapper, the user manager, the error mapper and the waiting-reward and claim-reward response
 * mappers to a repository module.
 */
package com.velvomex.features.stockreward.injection.module;

import com.velvomex.android.monolith.stockreward.MonolithStockRewardClient;
import com.velvomex.base.integration.mapper.monolith.UserIdMapper;
import com.velvomex.datamanager.user.UserManager;
import com.velvomex.features.stockreward.domain.integration.ClaimRewardResponseMapper;
import com.velvomex.features.stockreward.domain.integration.WaitingRewardResponseMapper;
import com.velvomex.features.stockreward.domain.repository.StockRewardRepository;
import com.velvomex.repo.monolith.utils.MonolithErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StockRewardRepositoryModule2 implements Factory {
    /**
     * Hands every dependency to the module's provideRepository and returns its result as
     * StockRewardRepository.
     */
    public static StockRewardRepository provideStockRewardRepository(StockRewardRepositoryModule stockRewardRepositoryModule, MonolithStockRewardClient stockRewardClient, UserIdMapper userIdMapper, UserManager userManager, MonolithErrorMapper errorMapper, WaitingRewardResponseMapper waitingRewardResponseMapper, ClaimRewardResponseMapper claimRewardResponseMapper) {
        // The arguments are forwarded in the same order as this method's parameters, so the two
        // response mappers must keep matching provideRepository's parameter order if either
        // signature changes. A null result fails here at provision time instead of surfacing later
        // as a null dereference.
        return Preconditions.checkNotNullFromProvides(stockRewardRepositoryModule.provideRepository(stockRewardClient, userIdMapper, userManager, errorMapper, waitingRewardResponseMapper, claimRewardResponseMapper));
    }
}
