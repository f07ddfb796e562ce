package com.velvomex.features.invest.discover.integration.service

import com.velvomex.client.monolith.discover.MonolithDiscoverClient
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.invest.discover.domain.model.InvestmentCategoryId
import com.velvomex.features.invest.discover.domain.model.InvestmentFilter
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterKey
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterQuery
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterType
import com.velvomex.features.invest.discover.domain.model.RiskLevel
import com.velvomex.features.invest.discover.domain.model.SortType
import com.velvomex.features.invest.discover.integration.mapper.AllInvestmentFilterRequestMapper
import com.velvomex.features.invest.discover.integration.mapper.AllInvestmentFilterResponseMapper
import com.velvomex.repo.monolith.utils.MonolithErrorMapper

import arrow.core.Either

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxSingle

class DiscoverService @Inject constructor(
  private val client: MonolithDiscoverClient,
  private val userManager: UserManager,
  private val errorMapper: MonolithErrorMapper,
  private val allInvestmentFilterRequestMapper: AllInvestmentFilterRequestMapper,
  private val allInvestmentFilterResponseMapper: AllInvestmentFilterResponseMapper,
) {

  fun fetchFilters(investmentType: InvestmentFilterKey, sortType: SortType, riskLevels: List<RiskLevel>, categories: List<InvestmentCategoryId>) = run {
    val filter = buildDefaultFilter(riskLevels, categories, investmentType, sortType)
    // This is read when the method is called, not when the Single is subscribed, so a user must
    // already exist at call time.
    val clientUserId = UserId(userManager.requireUser().userId.id)
    val clientRequest = allInvestmentFilterRequestMapper.toExternal(filter)

    // rxSingle bridges the suspending client call into a Single, and subscription starts on the io
    // scheduler.
    rxSingle { client.getAllInvestmentFilters(clientUserId, clientRequest) }
      .subscribeOn(Schedulers.io())
      .map { response ->
        when (response) {
          is Either.Right -> {
            // Only the mapped results list is kept; the rest of the mapped response is dropped.
            Either.Right(
              allInvestmentFilterResponseMapper
                .toDomain(response.value)
                .results,
            )
          }
          // Propagate errors
          is Either.Left -> {
            // Failures are returned as a Left value instead of erroring the Single.
            Either.Left(errorMapper.mapErrors(response.value))
          }
        }
      }
  }

  /**
   * Same request as fetchFilters, with the caller's offset and limit; fetchFilters is this with
   * offset 0 and limit 50.
   */
  fun fetchPagedFilters(investmentType: InvestmentFilterKey, sortType: SortType, riskLevels: List<RiskLevel>, categories: List<InvestmentCategoryId>, offset: Int, limit: Int) = run {
    val filter = buildFilter(riskLevels, categories, investmentType, sortType, offset, limit)
    val clientUserId = UserId(userManager.requireUser().userId.id)
    val clientRequest = allInvestmentFilterRequestMapper.toExternal(filter)

    rxSingle { client.getAllInvestmentFilters(clientUserId, clientRequest) }
      .subscribeOn(Schedulers.io())
      .map { response ->
        when (response) {
          is Either.Right -> {
            Either.Right(
              allInvestmentFilterResponseMapper
                .toDomain(response.value)
                .results,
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
  private fun buildDefaultFilter(riskLevels: List<RiskLevel>, categories: List<InvestmentCategoryId>, investmentType: InvestmentFilterKey, sortType: SortType) =
    InvestmentFilterQuery(
      0,
      BATCH_SIZE,
      sortType,
      buildList {
        // Empty risk-level or category lists are left out rather than sent as empty filters. The
        // investment type filter is always added last.
        if (riskLevels.isNotEmpty()) {
          add(InvestmentFilter(InvestmentFilterType.RISK_LEVEL, riskLevels))
        }
        if (categories.isNotEmpty()) {
          add(InvestmentFilter(InvestmentFilterType.CATEGORIES, categories))
        }
        add(InvestmentFilter(InvestmentFilterType.INVESTMENT_TYPE, listOf(investmentType)))
      },
    )

  /**
   * Builds a filter query for the given page.
   */
  private fun buildFilter(riskLevels: List<RiskLevel>, categories: List<InvestmentCategoryId>, investmentType: InvestmentFilterKey, sortType: SortType, offset: Int, limit: Int) =
    InvestmentFilterQuery(
      offset,
      limit,
      sortType,
      buildList {
        if (riskLevels.isNotEmpty()) {
          add(InvestmentFilter(InvestmentFilterType.RISK_LEVEL, riskLevels))
        }
        if (categories.isNotEmpty()) {
          add(InvestmentFilter(InvestmentFilterType.CATEGORIES, categories))
        }
        add(InvestmentFilter(InvestmentFilterType.INVESTMENT_TYPE, listOf(investmentType)))
      },
    )

  companion object {
    // Page size used only for the first page built by buildDefaultFilter.
    private const val BATCH_SIZE = 50
  }
}
