/*
 * Static provider that hands a Stock Party client, six mappers and a UserManager to
 * StockPartyRepositoryModule, which builds the repository.
 */
package com.velvomex.features.stockparty.injection.module;

import com.velvomex.base.integration.mapper.monolith.UserIdMapper;
import com.velvomex.client.monolith.stockparty.MonolithStockPartyClient;
import com.velvomex.datamanager.user.UserManager;
import com.velvomex.features.stockparty.domain.integration.AttendeesCountMapper;
import com.velvomex.features.stockparty.domain.integration.ClaimMapper;
import com.velvomex.features.stockparty.domain.integration.PartyIdMapper;
import com.velvomex.features.stockparty.domain.integration.StockPartyMapper;
import com.velvomex.features.stockparty.domain.repository.StockPartyRepository;
import com.velvomex.repo.monolith.utils.MonolithErrorMapper;

import dagger.internal.Preconditions;

/**
 * Factory providing the Stock Party repository from the repository module.
 */
public abstract class StockPartyRepositoryFactory implements dagger.internal.Factory {

    /**
     * Static provider: the module does the building, and this method only forwards dependencies.
     */
    public static StockPartyRepository provideStockPartyRepository(
        final StockPartyRepositoryModule module,
        final MonolithStockPartyClient monolithStockPartyClient,
        final MonolithErrorMapper monolithErrorMapper,
        final StockPartyMapper stockPartyMapper,
        final ClaimMapper claimMapper,
        final UserIdMapper userIdMapper,
        final UserManager userManager,
        final AttendeesCountMapper attendeesCountMapper,
        final PartyIdMapper partyIdMapper)
    {
        // Arguments are passed in the module method's parameter order, so any change to that
        // signature must be made here too. checkNotNullFromProvides throws if the module returns
        // null.
        return Preconditions.checkNotNullFromProvides(module.provideStockPartyRepository(monolithStockPartyClient, monolithErrorMapper, stockPartyMapper, claimMapper, userIdMapper, userManager, attendeesCountMapper, partyIdMapper));
    }

}
