/*
 * Converts a monolith card into the API Card. Both CardsResponseMapper and TickerResponseMapper
 * use it, for card lists and for single cards. Identifiers, top companies, top returns, the user's
 * investment and the investment type go through the injected mappers. Every other field, including
 * the formatted strings and the nine icon fields, is copied unchanged.
 */
package com.velvomex.base.integration.mapper.monolith.cards

import com.velvomex.api.alnozo.model.Card
import com.velvomex.base.integration.mapper.monolith.CardIdMapper
import com.velvomex.base.integration.mapper.monolith.CardUuidMapper
import com.velvomex.client.monolith.cards.model.Card as MonolithCard

/**
 * Holds one mapper for each nested type, and companyMapper serves both the topCompanies list and
 * the single topCompany.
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
   * Absent nested data stays null: topCompanies and topReturns are mapped element by element only
   * when the list exists, and topCompany and userInvestment only when present. id, cardUuid and
   * investmentType are passed to their mappers every time. Raw values and their display text, such
   * as lastPrice and lastPriceFormatted, are copied as separate fields, so nothing here keeps the
   * two consistent.
   */
  fun toDomain(clientModel: MonolithCard): Card =
      Card(
          id = cardIdMapper.toDomain(clientModel.id),
          cardUuid = cardUuidMapper.toDomain(clientModel.cardUuid),
          name = clientModel.name,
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
          icon65x65a = clientModel.icon65x65a,
          icon65x65b = clientModel.icon65x65b,
          icon65x65c = clientModel.icon65x65c,
          icon90x90a = clientModel.icon90x90a,
          icon90x90b = clientModel.icon90x90b,
          icon90x90c = clientModel.icon90x90c,
          icon375x170a = clientModel.icon375x170a,
          icon375x170b = clientModel.icon375x170b,
          icon375x170c = clientModel.icon375x170c,
          topCompanies = clientModel.topCompanies?.map(companyMapper::toDomain),
          topCompany = clientModel.topCompany?.let { companyMapper.toDomain(it) },
          isBookmarked = clientModel.isBookmarked,
          topReturns = clientModel.topReturns?.map(returnMapper::toDomain),
          userInvestment = clientModel.userInvestment?.let { userInvestmentMapper.toDomain(it) },
          investmentType = investmentTypeMapper.toDomain(clientModel.investmentType)
      )
}
