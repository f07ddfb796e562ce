package com.velvomex.base.integration.mapper.monolith.cards

import com.velvomex.api.alnozo.model.Card
import com.velvomex.base.integration.mapper.monolith.CardIdMapper
import com.velvomex.base.integration.mapper.monolith.CardUuidMapper
import com.velvomex.client.monolith.cards.model.Card as MonolithCard

/**
 * cardId, cardUuid and investmentType always go through their mappers. Nested optional parts are
 * mapped only when present.
 */
class CardMapper(
    private val cardIdMapper: CardIdMapper,
    private val cardUuidMapper: CardUuidMapper,
    private val companyMapper: CompanyMapper,
    private val returnMapper: ReturnMapper,
    private val userInvestmentMapper: UserInvestmentMapper,
    private val investmentTypeMapper: InvestmentTypeMapper
) {

  /**
   * Raw values and their Formatted strings are copied side by side and never recomputed here, so
   * each pair is exactly as the client sent it. topCompanies and topReturns keep null distinct
   * from an empty list. topCompany and userInvestment stay null when absent. Icon fields are
   * copied one for one for each size and scale.
   */
  fun toDomain(clientModel: MonolithCard): Card =
      Card(
          cardId = cardIdMapper.toDomain(clientModel.cardId),
          cardUuid = cardUuidMapper.toDomain(clientModel.cardUuid),
          cardName = clientModel.cardName,
          description = clientModel.description,
          longDescription = clientModel.longDescription,
          underlyingSecurity = clientModel.underlyingSecurity,
          tickerSymbol = clientModel.tickerSymbol,
          riskLevel = clientModel.riskLevel,
          fundUrl = clientModel.fundUrl,
          lastPrice = clientModel.lastPrice,
          lastPriceFormatted = clientModel.lastPriceFormatted,
          dividendRatePercent = clientModel.dividendRatePercent,
          dividendRatePercentFormatted = clientModel.dividendRatePercentFormatted,
          expenseRatioPercent = clientModel.expenseRatioPercent,
          expenseRatioPercentFormatted = clientModel.expenseRatioPercentFormatted,
          oneDayChangePercent = clientModel.oneDayChangePercent,
          oneDayChangePercentFormatted = clientModel.oneDayChangePercentFormatted,
          yearToDateChangePercent = clientModel.yearToDateChangePercent,
          yearToDateChangePercentFormatted = clientModel.yearToDateChangePercentFormatted,
          publicInvestmentsUrl = clientModel.publicInvestmentsUrl,
          lastDividendPayDate = clientModel.lastDividendPayDate,
          lastDividendAmount = clientModel.lastDividendAmount,
          lastRefresh = clientModel.lastRefresh,
          icon65x65Scale1x = clientModel.icon65x65Scale1x,
          icon65x65Scale2x = clientModel.icon65x65Scale2x,
          icon65x65Scale3x = clientModel.icon65x65Scale3x,
          icon90x90Scale1x = clientModel.icon90x90Scale1x,
          icon90x90Scale2x = clientModel.icon90x90Scale2x,
          icon90x90Scale3x = clientModel.icon90x90Scale3x,
          icon375x170Scale1x = clientModel.icon375x170Scale1x,
          icon375x170Scale2x = clientModel.icon375x170Scale2x,
          icon375x170Scale3x = clientModel.icon375x170Scale3x,
          topCompanies = clientModel.topCompanies?.map(companyMapper::toDomain),
          topCompany = clientModel.topCompany?.let { companyMapper.toDomain(it) },
          bookmarked = clientModel.bookmarked,
          topReturns = clientModel.topReturns?.map(returnMapper::toDomain),
          userInvestment = clientModel.userInvestment?.let { userInvestmentMapper.toDomain(it) },
          investmentType = investmentTypeMapper.toDomain(clientModel.investmentType)
      )
}
