package com.velvomex.features.invest.discover.domain

import com.velvomex.base.integration.mapper.brokerage.BrokerageErrorMapper
import com.velvomex.client.brokerage.BrokerageClient
import com.velvomex.client.brokerage.model.BrokerageErrors
import com.velvomex.client.brokerage.model.BrowseHomeResponse
import com.velvomex.client.brokerage.model.CategoryDetailResponse
import com.velvomex.client.brokerage.model.CategoryId
import com.velvomex.client.brokerage.model.CollectionDetailResponse
import com.velvomex.client.brokerage.model.InvestmentCategoryUuid
import com.velvomex.client.brokerage.model.InvestmentCollectionId
import com.velvomex.client.brokerage.model.UserId
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.invest.discover.domain.model.CategoryId2
import com.velvomex.features.invest.discover.domain.model.InvestmentCategoryId
import com.velvomex.features.invest.discover.domain.model.InvestmentCollectionId2
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterKey
import com.velvomex.features.invest.discover.domain.model.InvestmentSecuritySortOptionKey
import com.velvomex.features.invest.discover.domain.model.SortType
import com.velvomex.features.invest.discover.domain.repository.DiscoverRepository
import com.velvomex.features.invest.discover.integration.mapper.BrowseHomeMapper
import com.velvomex.features.invest.discover.integration.mapper.CategoryDetailMapper
import com.velvomex.features.invest.discover.integration.mapper.CategoryIdMapper
import com.velvomex.features.invest.discover.integration.mapper.CollectionDetailMapper
import com.velvomex.features.invest.discover.integration.mapper.InvestmentCategoryUuidMapper
import com.velvomex.features.invest.discover.integration.mapper.InvestmentCollectionIdMapper
import com.velvomex.features.invest.discover.integration.mapper.InvestmentSecuritySortOptionKeyMapper
import com.velvomex.features.invest.discover.integration.service.DiscoverService
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.fromErrors
import com.velvomex.repo.shared.wrapValue
import com.velvomex.utils.coroutine.DispatcherProvider
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * Translates domain ids and sort keys into brokerage client types, and turns the client's Either
 * results into ErrorResults.
 */
internal class DiscoveryRepositoryImpl(
    private val client: BrokerageClient,
    private val dispatcherProvider: DispatcherProvider,
    private val userManager: UserManager,
    private val discoverService: DiscoverService,
    private val domainErrorMapper: BrokerageErrorMapper,
    private val browseHomeMapper: BrowseHomeMapper,
    private val categoryIdMapper: CategoryIdMapper,
    private val investmentSecuritySortOptionKeyMapper: InvestmentSecuritySortOptionKeyMapper,
    private val categoryDetailMapper: CategoryDetailMapper,
    private val categoryUuidMapper: InvestmentCategoryUuidMapper,
    private val investmentCollectionIdMapper: InvestmentCollectionIdMapper,
    private val collectionDetailMapper: CollectionDetailMapper,
) : DiscoverRepository {
    override suspend fun getCategoryDetails(nodeId: CategoryId2, sortOptionKey: InvestmentSecuritySortOptionKey): ErrorResults<CategoryDetail> {
        // The user id and external ids are built on the caller's context before the dispatcher
        // switch. If requireUser or a mapper throws, it does so before any request is made.
        val userId = UserId(userManager.requireUser().userId.value)
        val categoryId: CategoryId = categoryIdMapper.toExternal(nodeId)
        // The fully qualified type is needed because the client's sort key has the same simple
        // name as the imported domain InvestmentSecuritySortOptionKey.
        val sortOption: com.velvomex.client.brokerage.model.InvestmentSecuritySortOptionKey = investmentSecuritySortOptionKeyMapper.toExternal(sortOptionKey)
        return withContext(dispatcherProvider.getDefaultDispatcher()) {
            // Left carries brokerage errors, which are mapped into domain errors. Right unwraps
            // the category payload, so the response wrapper never leaves this class.
            client.requestCategoryDetails(userId, categoryId, sortOption)
                .fold(
                    ifLeft = { errors: BrokerageErrors -> fromErrors(domainErrorMapper.mapErrors(errors)) },
                    ifRight = { value: CategoryDetailResponse -> wrapValue(categoryDetailMapper.toDomain(value.category)) }
                )
        }
    }

    override suspend fun requestFilters(
        subCatuuId: InvestmentFilterKey,
        childKey: SortType,
        sectorInputs: List<Any>,
        includeAssetClassUuids: List<Any>,
        pageSize: Int,
        sortKey: Int
    ): ErrorResults<SecurityPage> {
        // Unlike the client-backed calls, this path switches no dispatcher and maps no errors. The
        // service's result is only awaited, so the Rx source decides the thread, and a stream
        // error is rethrown from await.
        return discoverService
            .fetchPagedFilters(
                subCatuuId,
                childKey,
                sectorInputs,
                includeAssetClassUuids,
                pageSize,
                sortKey
            ).await()
    }

    override suspend fun requestFilters(
        subCatuuId: InvestmentFilterKey,
        childKey: SortType,
        sectorInputs: List<Any>,
        includeAssetClassUuids: List<Any>
    ): ErrorResults<Int> {
        // Same as the paged overload but without page size or sort key. The Int result is produced
        // entirely by the service.
        return discoverService
            .fetchFilters(
                subCatuuId,
                childKey,
                sectorInputs,
                includeAssetClassUuids
            ).await()
    }

    /**
     * Same flow as getCategoryDetails, but the category is addressed by UUID instead of by node
     * id.
     */
    override suspend fun getCategoryDetailsByUuid(categoryId: InvestmentCategoryId, sortOptionKey: InvestmentSecuritySortOptionKey): ErrorResults<CategoryDetail> {
        val userId = UserId(userManager.requireUser().userId.value)
        val categoryUuid: InvestmentCategoryUuid = categoryUuidMapper.toExternal(categoryId)
        val sortOption: com.velvomex.client.brokerage.model.InvestmentSecuritySortOptionKey = investmentSecuritySortOptionKeyMapper.toExternal(sortOptionKey)
        return withContext(dispatcherProvider.getDefaultDispatcher()) {
            client.requestCategoryDetailsByUuid(userId, categoryUuid, sortOption)
                .fold(
                    ifLeft = { errors: BrokerageErrors -> fromErrors(domainErrorMapper.mapErrors(errors)) },
                    ifRight = { value: CategoryDetailResponse -> wrapValue(categoryDetailMapper.toDomain(value.category)) }
                )
        }
    }

    override suspend fun getBrowseHome(): ErrorResults<BrowseHome> {
        val userId = UserId(userManager.requireUser().userId.value)
        return withContext(dispatcherProvider.getDefaultDispatcher()) {
            // Browse home needs only the user id, so there are no ids to map on the way in.
            client.requestBrowseHome(userId)
                .fold(
                    ifLeft = { errors: BrokerageErrors -> fromErrors(domainErrorMapper.mapErrors(errors)) },
                    ifRight = { value: BrowseHomeResponse -> wrapValue(browseHomeMapper.toDomain(value.browse)) }
                )
        }
    }

    override suspend fun getCollectionDetails(
        collectionId: InvestmentCollectionId2,
        sortOptionKey: InvestmentSecuritySortOptionKey,
        pageNumber: Int,
        pageSize: Int
    ): ErrorResults<CollectionDetail> {
        val userId = UserId(userManager.requireUser().userId.value)
        val invCollectionId: InvestmentCollectionId = investmentCollectionIdMapper.toExternal(collectionId)
        val sortOption: com.velvomex.client.brokerage.model.InvestmentSecuritySortOptionKey = investmentSecuritySortOptionKeyMapper.toExternal(sortOptionKey)
        return withContext(dispatcherProvider.getDefaultDispatcher()) {
            // pageNumber and pageSize are passed through unchecked, so any range rules are left to
            // the client.
            client.requestCollectionDetailsSorted(userId, invCollectionId, sortOption, pageNumber, pageSize)
                .fold(
                    ifLeft = { errors: BrokerageErrors -> fromErrors(domainErrorMapper.mapErrors(errors)) },
                    ifRight = { value: CollectionDetailResponse -> wrapValue(collectionDetailMapper.toDomain(value.collection)) }
                )
        }
    }
}
