/*
 * Fetches investment filter results from the monolith discover client as an Rx Single. Each fetch
 * turns the chosen investment type, sort, risk levels and categories into a domain
 * InvestmentFilterQuery. It maps that query to a client request, tags it with the current user's
 * id and runs the suspend client call on the IO scheduler. The response Either is then mapped:
 * success goes through the response mapper down to its sortAndFilter value, and failure goes
 * through MonolithErrorMapper. fetchFilters always asks for the first page of BATCH_SIZE items,
 * while fetchPagedFilters takes offset and limit from the caller.
 */
package com.velvomex.features.invest.discover.integration.service

import com.velvomex.client.monolith.discover.MonolithDiscoverClient
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.invest.discover.domain.model.Filter2
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterKey
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterQuery
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterType
import com.velvomex.features.invest.discover.domain.model.SortType
import com.velvomex.features.invest.discover.integration.mapper.AllInvestmentFilterRequestMapper
import com.velvomex.features.invest.discover.integration.mapper.AllInvestmentFilterResponseMapper
import com.velvomex.repo.monolith.utils.MonolithErrorMapper

import arrow.core.Either

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxSingle

internal class DiscoverService @Inject constructor(
  private val client: MonolithDiscoverClient,
  private val userManager: UserManager,
  private val errorMapper: MonolithErrorMapper,
  private val allInvestmentFilterRequestMapper: AllInvestmentFilterRequestMapper,
  private val allInvestmentFilterResponseMapper: AllInvestmentFilterResponseMapper,
) {

  /**
   * Building the query, looking up the user and mapping the request all happen as soon as this is
   * called, not when the Single is subscribed.
   */
  fun fetchFilters(investmentType: InvestmentFilterKey, sortType: SortType, riskLevels: List<InvestmentFilterKey>, categories: List<InvestmentFilterKey>) = run {
    val filter = buildDefaultFilter(riskLevels, categories, investmentType, sortType)
    val clientUserId = UserId(userManager.requireUser().userId.uuid)
    val clientRequest = allInvestmentFilterRequestMapper.toExternal(filter)

    // rxSingle delays the suspend client call until subscription, and subscribeOn(Schedulers.io())
    // puts that work on the IO scheduler.
    rxSingle { client.requestAllInvestmentFilters(clientUserId, clientRequest) }
      .subscribeOn(Schedulers.io())
      .map { response ->
        when (response) {
          is Either.Right -> {
            // Only the sortAndFilter value of the mapped domain response is emitted on success.
            Either.Right(
              allInvestmentFilterResponseMapper
                .toDomain(response.value)
                .sortAndFilter,
            )
          }
          // Propagate errors
          is Either.Left -> {
            // Client errors stay on the Left side after errorMapper converts them, so subscribers
            // receive a failed fetch as a value, not as an Rx error signal.
            Either.Left(errorMapper.mapErrors(response.value))
          }
        }
      }
  }

  /**
   * Same flow as fetchFilters, but the caller chooses the page. For example, offset 50 with limit
   * 50 requests the second batch of fifty items.
   */
  fun fetchPagedFilters(investmentType: InvestmentFilterKey, sortType: SortType, riskLevels: List<InvestmentFilterKey>, categories: List<InvestmentFilterKey>, offset: Int, limit: Int) = run {
    val filter = buildFilter(riskLevels, categories, investmentType, sortType, offset, limit)
    val clientUserId = UserId(userManager.requireUser().userId.uuid)
    val clientRequest = allInvestmentFilterRequestMapper.toExternal(filter)

    rxSingle { client.requestAllInvestmentFilters(clientUserId, clientRequest) }
      .subscribeOn(Schedulers.io())
      .map { response ->
        when (response) {
          is Either.Right -> {
            Either.Right(
              allInvestmentFilterResponseMapper
                .toDomain(response.value)
                .sortAndFilter,
            )
          }
          // Propagate errors
          is Either.Left -> {
            Either.Left(errorMapper.mapErrors(response.value))
          }
        }
      }
  }

  /**
   * Builds the first-page filter query with the default batch size.
   */
  private fun buildDefaultFilter(riskLevels: List<InvestmentFilterKey>, categories: List<InvestmentFilterKey>, investmentType: InvestmentFilterKey, sortType: SortType) =
    InvestmentFilterQuery(
      0,
      BATCH_SIZE,
      sortType,
      buildList {
        // An empty risk level or category list adds no filter entry at all, rather than an entry
        // with no keys. The investment type filter is always added last. Example: empty riskLevels
        // and categories [a] give [CATEGORIES, INVESTMENT_TYPE].
        if (riskLevels.isNotEmpty()) {
          add(Filter2(InvestmentFilterType.RISK_LEVEL, riskLevels))
        }
        if (categories.isNotEmpty()) {
          add(Filter2(InvestmentFilterType.CATEGORIES, categories))
        }
        add(Filter2(InvestmentFilterType.INVESTMENT_TYPE, listOf(investmentType)))
      },
    )

  /**
   * Builds a filter query for the given page.
   */
  private fun buildFilter(riskLevels: List<InvestmentFilterKey>, categories: List<InvestmentFilterKey>, investmentType: InvestmentFilterKey, sortType: SortType, offset: Int, limit: Int) =
    InvestmentFilterQuery(
      offset,
      limit,
      sortType,
      buildList {
        // Builds the filter list the same way as buildDefaultFilter. Change both together so both
        // fetches send the same filter shape.
        if (riskLevels.isNotEmpty()) {
          add(Filter2(InvestmentFilterType.RISK_LEVEL, riskLevels))
        }
        if (categories.isNotEmpty()) {
          add(Filter2(InvestmentFilterType.CATEGORIES, categories))
        }
        add(Filter2(InvestmentFilterType.INVESTMENT_TYPE, listOf(investmentType)))
      },
    )

  companion object {
    // Page size for fetchFilters only. fetchPagedFilters ignores it and uses the caller's limit.
    private const val BATCH_SIZE = 50
  }
}
