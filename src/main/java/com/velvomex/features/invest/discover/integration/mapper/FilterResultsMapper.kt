package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.monolith.discover.model.FilterResults as MonolithFilterResults
import com.velvomex.features.invest.discover.domain.model.FilterResults2
import javax.inject.Inject

internal class FilterResultsMapper @Inject constructor(
  private val cardIdMapper: MonolithCardIdMapper,
  private val cardUuidMapper: MonolithCardUuidMapper,
  private val investmentTypeMapper: MonolithInvestmentTypeMapper,
) {

  /**
   * Only id, cardUuid and investmentType go through their own mappers. Every other field passes
   * across unchanged, and the external bookmarked flag lands in bookmarked.
   */
  fun toDomain(externalModel: MonolithFilterResults): FilterResults2 {
    // Named arguments tie each value to its parameter by name. Reordering FilterResults2's
    // constructor therefore cannot silently swap the two image URLs or the two year-to-date
    // values.
    return FilterResults2(
      id = cardIdMapper.toDomain(externalModel.id),
      cardUuid = cardUuidMapper.toDomain(externalModel.cardUuid),
      tickerSymbol = externalModel.tickerSymbol,
      name = externalModel.name,
      bookmarked = externalModel.bookmarked,
      imageUrl = externalModel.imageUrl,
      largeImageUrl = externalModel.largeImageUrl,
      yearToDateChangePercent = externalModel.yearToDateChangePercent,
      yearToDateChangePercentFormatted = externalModel.yearToDateChangePercentFormatted,
      investmentType = investmentTypeMapper.toDomain(externalModel.investmentType),
      description = externalModel.description,
    )
  }
}
