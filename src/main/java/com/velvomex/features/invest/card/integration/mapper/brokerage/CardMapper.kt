package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.card.Card as ClientCard
import com.velvomex.features.invest.card.domain.model.Card2 as Card

class CardMapper(
    private val cardIdMapper: CardIdMapper,
    private val cardUuidMapper: CardUuidMapper,
    private val companyMapper: CompanyMapper,
    private val investmentTypeMapper: InvestmentTypeMapper,
    private val returnMapper: ReturnMapper,
    private val userInvestmentMapper: UserInvestmentMapper,
) {

    /**
     * topCompanies, topCompany, topReturns and userInvestment are optional, and a null one stays
     * null; companyMapper serves both the company list and the single company. id, cardUuid and
     * investmentType are required and are always mapped.
     */
    fun toDomainCard(clientModel: ClientCard): Card {
        return Card(
            id = cardIdMapper.map(clientModel.id),
            cardUuid = cardUuidMapper.toDomainCardUuid(clientModel.cardUuid),
            name = clientModel.name,
            description = clientModel.description,
            longDescription = clientModel.longDescription,
            underlyingSecurity = clientModel.underlyingSecurity,
            tickerSymbol = clientModel.tickerSymbol,
            riskLevel = clientModel.riskLevel,
            fundUrl = normalizeFundUrl(clientModel.fundUrl),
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
            topCompanies = clientModel.topCompanies?.map { companyMapper.toDomainCompany(it) },
            topCompany = clientModel.topCompany?.let { companyMapper.toDomainCompany(it) },
            bookmarked = clientModel.bookmarked,
            isBuyable = clientModel.isBuyable,
            isSellable = clientModel.isSellable,
            topReturns = clientModel.topReturns?.map { returnMapper.toDomainReturn(it) },
            userInvestment = clientModel.userInvestment?.let { userInvestmentMapper.map(it) },
            investmentType = investmentTypeMapper.toDomainInvestmentType(clientModel.investmentType),
            volume = clientModel.volume,
            marketCap = clientModel.marketCap,
            priceEarningsRatio = clientModel.priceEarningsRatio,
            circulatingSupply = clientModel.circulatingSupply
        )
    }

    // fundUrl may be missing the protocol, use http instead of https, or be null or empty
    // Cleans up the string in all cases
    fun normalizeFundUrl(fundUrl: String?): String? {
        // Null and "" both return null. Input of only spaces returns null as well.
        if (fundUrl.isNullOrBlank()) return null
        // Trimming first strips the edges from a value like " fund.example " before the prefix
        // checks run.
        var output = fundUrl.trim()
        if (!output.startsWith("https")) {
            output = output.replaceFirst(Regex("^http"), "https")
        }
        if (!output.startsWith("http") && !output.startsWith("https")) {
            output = "https://$output"
        }
        // Any non-blank input comes back as a non-null string.
        return output
    }

    private companion object
}
