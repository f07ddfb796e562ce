/*
 * Gives Dagger a static way to obtain the DiscoverRepository. It passes the brokerage client,
 * dispatcher provider, user manager, Discover service, error mapper and the Discover mappers to
 * DiscoverDataModule.provideRepository and returns that result. No construction logic lives here,
 * so the module alone decides which repository implementation is built and how these dependencies
 * are used.
 */
package com.velvomex.features.invest.discover.injection.module;

import com.velvomex.base.integration.mapper.brokerage.BrokerageErrorMapper;
import com.velvomex.client.brokerage.BrokerageClient;
import com.velvomex.datamanager.user.UserManager;
import com.velvomex.features.invest.discover.domain.repository.DiscoverRepository;
import com.velvomex.features.invest.discover.integration.mapper.BrowseHomeMapper;
import com.velvomex.features.invest.discover.integration.mapper.CategoryDetailMapper;
import com.velvomex.features.invest.discover.integration.mapper.CategoryIdMapper;
import com.velvomex.features.invest.discover.integration.mapper.CollectionDetailMapper;
import com.velvomex.features.invest.discover.integration.mapper.InvestmentCategoryUuidMapper;
import com.velvomex.features.invest.discover.integration.mapper.InvestmentCollectionIdMapper;
import com.velvomex.features.invest.discover.integration.mapper.InvestmentSecuritySortOptionKeyMapper;
import com.velvomex.features.invest.discover.integration.service.DiscoverService;
import com.velvomex.utils.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DiscoverRepositoryModule implements Factory {
    /**
     * module is only the receiver; every other argument is forwarded in its declared order. Adding
     * a dependency means changing this signature, the provideRepository call and whatever calls
     * this method.
     */
    public static DiscoverRepository provideDiscoverRepository(DiscoverDataModule module, BrokerageClient client,
            DispatcherProvider dispatcherProvider, UserManager userManager, DiscoverService discoverService,
            BrokerageErrorMapper errorMapper, BrowseHomeMapper browseHomeMapper, CategoryIdMapper categoryIdMapper,
            InvestmentSecuritySortOptionKeyMapper investmentSecuritySortOptionKeyMapper,
            CategoryDetailMapper categoryDetailMapper, InvestmentCategoryUuidMapper investmentCategoryUuidMapper,
            InvestmentCollectionIdMapper investmentCollectionIdMapper, CollectionDetailMapper collectionDetailMapper) {
        // checkNotNullFromProvides throws a NullPointerException if provideRepository returns
        // null. A broken binding therefore fails here, at injection time, instead of at the first
        // repository call.
        return (DiscoverRepository) Preconditions.checkNotNullFromProvides(module.provideRepository(client, dispatcherProvider, userManager,
                discoverService, errorMapper, browseHomeMapper, categoryIdMapper,
                investmentSecuritySortOptionKeyMapper, categoryDetailMapper, investmentCategoryUuidMapper,
                investmentCollectionIdMapper, collectionDetailMapper));
    }
}
