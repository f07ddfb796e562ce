/*
 * Dagger module that builds the discover repository. Dagger resolves each parameter of the
 * provider by type from the component graph, and the provider passes them all unchanged to
 * DiscoveryRepositoryImpl. Callers see the result only as the DiscoverRepository interface.
 */
package com.velvomex.features.invest.discover.injection.module

import com.velvomex.base.integration.mapper.brokerage.BrokerageErrorMapper
import com.velvomex.client.brokerage.BrokerageClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.invest.discover.domain.DiscoveryRepositoryImpl
import com.velvomex.features.invest.discover.domain.repository.DiscoverRepository
import com.velvomex.features.invest.discover.integration.mapper.BrowseHomeMapper
import com.velvomex.features.invest.discover.integration.mapper.CategoryDetailMapper
import com.velvomex.features.invest.discover.integration.mapper.CategoryIdMapper
import com.velvomex.features.invest.discover.integration.mapper.CollectionDetailMapper
import com.velvomex.features.invest.discover.integration.mapper.InvestmentCategoryUuidMapper
import com.velvomex.features.invest.discover.integration.mapper.InvestmentCollectionIdMapper
import com.velvomex.features.invest.discover.integration.mapper.InvestmentSecuritySortOptionKeyMapper
import com.velvomex.features.invest.discover.integration.service.DiscoverService
import com.velvomex.utils.coroutine.DispatcherProvider
import dagger.Module
import dagger.Provides

/**
 * Being internal limits the module to this Kotlin module, so only components compiled here can
 * include it.
 */
@Module
internal class DiscoveryRepositoryModule {

    /**
     * Unscoped, so Dagger invokes this on every DiscoverRepository request and each caller gets a
     * new instance. Names play no part in binding: domainErrorMapper, for example, is matched only
     * by its BrokerageErrorMapper type.
     */
    @Provides
    fun provideDiscoveryRepository(
        client: BrokerageClient,
        dispatcherProvider: DispatcherProvider,
        userManager: UserManager,
        discoverService: DiscoverService,
        domainErrorMapper: BrokerageErrorMapper,
        browseHomeMapper: BrowseHomeMapper,
        categoryIdMapper: CategoryIdMapper,
        investmentSecuritySortOptionKeyMapper: InvestmentSecuritySortOptionKeyMapper,
        categoryDetailMapper: CategoryDetailMapper,
        categoryUuidMapper: InvestmentCategoryUuidMapper,
        investmentCollectionIdMapper: InvestmentCollectionIdMapper,
        collectionDetailMapper: CollectionDetailMapper
    ): DiscoverRepository {
        // Arguments are positional, so their order must track the constructor's parameter order;
        // when that constructor changes, this list has to be updated to match.
        return DiscoveryRepositoryImpl(
            client,
            dispatcherProvider,
            userManager,
            discoverService,
            domainErrorMapper,
            browseHomeMapper,
            categoryIdMapper,
            investmentSecuritySortOptionKeyMapper,
            categoryDetailMapper,
            categoryUuidMapper,
            investmentCollectionIdMapper,
            collectionDetailMapper,
        )
    }
}
