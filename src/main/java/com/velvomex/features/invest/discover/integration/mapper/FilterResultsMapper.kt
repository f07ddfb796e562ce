package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.monolith.discover.model.FilterResults as MonolithFilterResults
import com.velvomex.client.monolith.discover.model.FilterResults
import javax.inject.Inject

class FilterResultsMapper @Inject constructor(
  private val cardIdMapper: MonolithCardIdMapper,
  private val cardUuidMapper: MonolithCardUuidMapper,
  private val investmentTypeMapper: MonolithInvestmentTypeMapper,
) {

  /**
   * Only id, cardUuid and investmentType go through their own mappers. Every other field passes
   * across unchanged, and the external bookmarked flag lands in isBookmarked.
   */
  fun toDomain(externalModel: MonolithFilterResults): FilterResults {
    return FilterResults(
      id = cardIdMapper.toDomain(externalModel.id),
      cardUuid = cardUuidMapper.toDomain(externalModel.cardUuid),
      tickerSymbol = externalModel.tickerSymbol,
      name = externalModel.name,
      isBookmarked = externalModel.bookmarked,
      imageUrl = externalModel.imageUrl,
      largeImageUrl = externalModel.largeImageUrl,
      yearToDateChangePercent = externalModel.yearToDateChangePercent,
      yearToDateChangePercentFormatted = externalModel.yearToDateChangePercentFormatted,
      investmentType = investmentTypeMapper.toDomain(externalModel.investmentType),
      description = externalModel.description,
    )
  }
}
