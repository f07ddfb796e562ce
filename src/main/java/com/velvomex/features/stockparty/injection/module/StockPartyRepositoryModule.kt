/*
 * Supplies the StockPartyRepository binding by building StockPartyRepositoryImpl from the monolith
 * client, its error mapper, the user manager and several mappers, all taken from the Dagger graph.
 * Because the provider method carries no scope annotation, Dagger calls it again for each request,
 * creating a new repository each time.
 */
package com.velvomex.features.stockparty.injection.module

import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.client.monolith.stockparty.MonolithStockPartyClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.stockparty.domain.integration.AttendeesCountMapper
import com.velvomex.features.stockparty.domain.integration.ClaimMapper
import com.velvomex.features.stockparty.domain.integration.PartyIdMapper
import com.velvomex.features.stockparty.domain.integration.StockPartyMapper
import com.velvomex.features.stockparty.domain.integration.StockPartyRepositoryImpl
import com.velvomex.features.stockparty.domain.repository.StockPartyRepository
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import dagger.Module
import dagger.Provides

@Module
class StockPartyRepositoryModule {

    /**
     * Arguments are passed by position, so their order here must match the
     * StockPartyRepositoryImpl constructor's parameter order.
     */
    @Provides
    fun provideStockPartyRepository(
        client: MonolithStockPartyClient,
        errorMapper: MonolithErrorMapper,
        partyMapper: StockPartyMapper,
        claimMapper: ClaimMapper,
        userIdMapper: UserIdMapper,
        userManager: UserManager,
        attendeesCountMapper: AttendeesCountMapper,
        partyIdMapper: PartyIdMapper
    ): StockPartyRepository =
        StockPartyRepositoryImpl(
            client,
            errorMapper,
            partyMapper,
            claimMapper,
            userIdMapper,
            userManager,
            attendeesCountMapper,
            partyIdMapper
        )
}
