package com.velvomex.features.autostash.setschedule.utils

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSources2
import com.velvomex.features.autostash.repo.domain.model.setschedule.Allocation2
import com.velvomex.features.autostash.repo.domain.model.setschedule.OwnedAllocation2
import com.velvomex.features.autostash.repo.domain.model.setschedule.InvestmentType as SetScheduleInvestmentType
import com.velvomex.features.autostash.setschedule.ui.mvvm.model.SetAutoInvestData
import com.velvomex.features.autostash.shared.StringIds
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.internal.models.StashAccountType
import com.velvomex.router.domain.model.CardId2
import com.velvomex.router.domain.model.CardUuid2
import com.velvomex.router.domain.model.InvestmentType
import com.velvomex.router.domain.model.TransactionCard2
import com.velvomex.router.domain.model.TransactionSource
import java.net.URL

internal class SetScheduleMapper(
    private val resources: Resources
) {
    companion object

    private fun mapInvestmentType(type: SetScheduleInvestmentType) = when (type) {
        SetScheduleInvestmentType.STOCK -> InvestmentType.STOCK
        SetScheduleInvestmentType.ETF -> InvestmentType.ETF
        // Cash has no matching router type, so it maps to UNKNOWN, just as UNKNOWN does.
        SetScheduleInvestmentType.CASH -> InvestmentType.UNKNOWN
        SetScheduleInvestmentType.UNKNOWN -> InvestmentType.UNKNOWN
    }

    /**
     * cardUuid is force-unwrapped, so calling this on an allocation without a UUID throws;
     * toViewModel checks for the UUID first. A missing icon URL becomes a file URL with an empty
     * host and path. A missing investment type defaults to STOCK, while a present CASH or UNKNOWN
     * becomes UNKNOWN.
     */
    private fun Allocation2.toOrder(): TransactionCard2 = TransactionCard2(
        id = CardId2(cardId.id),
        cardUuid = CardUuid2(cardUuid!!.value),
        name = cardName,
        tickerSymbol = tickerSymbol,
        icon90x90a = cardIconUrl ?: URL("file", "", ""),
        investmentType = investmentType?.let { mapInvestmentType(it) } ?: InvestmentType.STOCK
    )

    /**
     * Arguments are passed by position, so their order must match the Allocation2 constructor. A
     * null owned amount becomes 0F, and the last argument is always false.
     */
    fun toDomain(owned: OwnedAllocation2) = Allocation2(
        owned.cardId,
        owned.cardUuid,
        owned.cardName,
        owned.amountOwned ?: 0F,
        owned.cardIconUrl,
        owned.investmentType,
        owned.tickerSymbol,
        owned.feeAmount,
        owned.restrictedReasons,
        false
    )

    /**
     * Both IRA types share the retirement label, and UNKNOWN yields an empty label rather than
     * failing.
     */
    fun accountLabel(account: StashAccount2): CharSequence = when (account.type) {
        StashAccountType.PERSONAL_BROKERAGE -> resources.getString(StringIds.personalBrokerageLabel)
        StashAccountType.TRADITIONAL_IRA,
        StashAccountType.ROTH_IRA -> resources.getString(StringIds.retirementLabel)

        StashAccountType.CUSTODIAN -> account.typeTitle
        StashAccountType.ROBO_PERSONAL_BROKERAGE -> account.typeTitle
        StashAccountType.UNKNOWN -> ""
    }

    fun freqLabel(frequency: SetScheduleFrequency): String = resources.getString(
        when (frequency) {
            SetScheduleFrequency.WEEKLY -> StringResources2.weeklyFrequency
            SetScheduleFrequency.BI_WEEKLY -> StringResources2.biWeeklyFrequency
            SetScheduleFrequency.MONTHLY -> StringResources2.monthlyFrequency
        }
    )

    /**
     * Only the stash bank case reads fundingSources; an external bank always gets the fixed
     * resource string.
     */
    fun fundingSourceLabel(
        fundingSource: SetScheduleFundingSourceType,
        fundingSources: SetScheduleFundingSources2
    ): String = when (fundingSource) {
        SetScheduleFundingSourceType.ExternalBank -> resources.getString(StringIds.externalBankLabel)
        SetScheduleFundingSourceType.StashBank -> fundingSources.stashBank.title
    }

    // Returns null when the allocation has no card UUID.
    fun toViewModel(accountId: StashAccountId2, allocation: Allocation2) = allocation.cardUuid?.let {
        SetAutoInvestData(
            accountId = accountId, source = TransactionSource.Card(allocation.toOrder())
        )
    }
}
