/*
 * Fetches invest discover data for the signed-in user: category and collection detail, the browse
 * home, and filtered investment lists, each returned as an Either of error details or a domain
 * model. The four client-backed methods share one path. They read the user id, convert domain ids
 * and sort keys to brokerage client types with the injected mappers, then call the client on the
 * default dispatcher and fold its result. Errors go through the brokerage error mapper and
 * successes through a per-response domain mapper. The two filter methods instead hand their
 * arguments to the discover service and await its Rx result. No state is kept between calls beyond
 * the injected collaborators.
 */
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
import com.velvomex.features.invest.discover.domain.model.CategoryDetail2
import com.velvomex.features.invest.discover.domain.model.BrowseHome2
import com.velvomex.features.invest.discover.domain.model.CollectionDetail2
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
import arrow.core.Either
import com.velvomex.features.invest.discover.domain.model.SortAndFilter2
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.fromErrors
import com.velvomex.repo.shared.wrapValue
import com.velvomex.utils.coroutine.DispatcherProvider
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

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
    /**
     * Returns the detail of a category named by a CategoryId2, sorted by the given option, through
     * requestCategoryDetails; getCollection yields the same CategoryDetail2 type through the
     * UUID-keyed request.
     */
    override suspend fun getCategories(id: CategoryId2, sortOption: InvestmentSecuritySortOptionKey): Either<List<ErrorDetail>, CategoryDetail2> {
        // The user id is read before the dispatcher switch, so that lookup runs in the caller's
        // context, and its uuid is rewrapped as the client's UserId type.
        val userId = UserId(userManager.requireUser().userId.uuid)
        val categoryId: CategoryId = categoryIdMapper.toExternal(id)
        // This local shadows the parameter, but its initializer still reads the domain parameter
        // because the new name is not in scope until the declaration ends; the client type is
        // written out in full because both packages define an InvestmentSecuritySortOptionKey.
        val sortOption: com.velvomex.client.brokerage.model.InvestmentSecuritySortOptionKey = investmentSecuritySortOptionKeyMapper.toExternal(sortOption)
        // The client call and both mapping branches run on the dispatcher the provider gives as
        // default.
        return withContext(dispatcherProvider.getDefaultDispatcher()) {
            // The error branch turns brokerage errors into the error-list result; the success
            // branch casts to CategoryDetailResponse and maps only its category, so a response of
            // another type would throw ClassCastException instead of yielding an error result.
            client.requestCategoryDetails(userId, categoryId, sortOption)
                .fold(
                    ifLeft = { errors: BrokerageErrors -> fromErrors(domainErrorMapper.mapErrors(errors)) },
                    ifRight = { value -> wrapValue(categoryDetailMapper.toDomain((value as CategoryDetailResponse).category)) }
                )
        }
    }

    /**
     * Fetches one page of investments matching the type, risk levels and categories, sorted by
     * sortParam; the service already produces the Either, so nothing is mapped here.
     */
    override suspend fun getInvestmentPage(
        investmentType: InvestmentFilterKey,
        sortParam: SortType,
        riskLevels: List<InvestmentFilterKey>,
        categories: List<InvestmentFilterKey>,
        page: Int,
        pageSize: Int
    ): Either<List<ErrorDetail>, SortAndFilter2> {
        // Unlike the client-backed methods there is no dispatcher switch; await suspends until the
        // Rx source delivers its result and rethrows any error it signals rather than returning it
        // as a Left.
        return discoverService
            .fetchPagedFilters(
                investmentType,
                sortParam,
                riskLevels,
                categories,
                page,
                pageSize
            ).await()
    }

    override suspend fun countInvestments(
        investmentType: InvestmentFilterKey,
        sortParam: SortType,
        riskLevels: List<InvestmentFilterKey>,
        categories: List<InvestmentFilterKey>
    ): Either<List<ErrorDetail>, SortAndFilter2> {
        // Same as the paged overload but without page size or sort key. The result is produced
        // entirely by the service.
        return discoverService
            .fetchFilters(
                investmentType,
                sortParam,
                riskLevels,
                categories
            ).await()
    }

    /**
     * Same flow as getCategories, except the InvestmentCategoryId is converted to an
     * InvestmentCategoryUuid and sent to requestCategoryDetailsByUuid; the result is still a
     * CategoryDetail2.
     */
    override suspend fun getCollection(id: InvestmentCategoryId, sortOption: InvestmentSecuritySortOptionKey): Either<List<ErrorDetail>, CategoryDetail2> {
        val userId = UserId(userManager.requireUser().userId.uuid)
        val categoryUuid: InvestmentCategoryUuid = categoryUuidMapper.toExternal(id)
        val sortOption: com.velvomex.client.brokerage.model.InvestmentSecuritySortOptionKey = investmentSecuritySortOptionKeyMapper.toExternal(sortOption)
        return withContext(dispatcherProvider.getDefaultDispatcher()) {
            client.requestCategoryDetailsByUuid(userId, categoryUuid, sortOption)
                .fold(
                    ifLeft = { errors: BrokerageErrors -> fromErrors(domainErrorMapper.mapErrors(errors)) },
                    ifRight = { value -> wrapValue(categoryDetailMapper.toDomain((value as CategoryDetailResponse).category)) }
                )
        }
    }

    /**
     * Needs no input beyond the signed-in user; it requests the browse home and maps only the
     * browse field of the response into BrowseHome2.
     */
    override suspend fun getBookmarks(): Either<List<ErrorDetail>, BrowseHome2> {
        val userId = UserId(userManager.requireUser().userId.uuid)
        return withContext(dispatcherProvider.getDefaultDispatcher()) {
            client.requestBrowseHome(userId)
                .fold(
                    ifLeft = { errors: BrokerageErrors -> fromErrors(domainErrorMapper.mapErrors(errors)) },
                    ifRight = { value -> wrapValue(browseHomeMapper.toDomain((value as BrowseHomeResponse).browse)) }
                )
        }
    }

    /**
     * The only client-backed call that is paged; it converts the collection id and sort key, then
     * maps the response's collection field into CollectionDetail2.
     */
    override suspend fun getCategoryDetail(
        collectionId: InvestmentCollectionId2,
        sortType: InvestmentSecuritySortOptionKey,
        page: Int,
        pageSize: Int
    ): Either<List<ErrorDetail>, CollectionDetail2> {
        val userId = UserId(userManager.requireUser().userId.uuid)
        // The domain InvestmentCollectionId2 becomes the client's InvestmentCollectionId, which
        // requestCollectionDetailsSorted expects.
        val invCollectionId: InvestmentCollectionId = investmentCollectionIdMapper.toExternal(collectionId)
        val sortOption: com.velvomex.client.brokerage.model.InvestmentSecuritySortOptionKey = investmentSecuritySortOptionKeyMapper.toExternal(sortType)
        return withContext(dispatcherProvider.getDefaultDispatcher()) {
            // page and pageSize are passed through unchecked, so any range rules are left to
            // the client.
            client.requestCollectionDetailsSorted(userId, invCollectionId, sortOption, page, pageSize)
                .fold(
                    ifLeft = { errors: BrokerageErrors -> fromErrors(domainErrorMapper.mapErrors(errors)) },
                    ifRight = { value -> wrapValue(collectionDetailMapper.toDomain((value as CollectionDetailResponse).collection)) }
                )
        }
    }
}
