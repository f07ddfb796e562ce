/*
 * Turns autostash domain values into what the screens show: account descriptions, frequency and
 * interest-frequency labels, funding source names and verification flags, snapped allocation
 * values and allocation totals. Every method that looks up text or the allocation stops reads the
 * lateinit resources field, which must be assigned before the first such call or Kotlin throws
 * UninitializedPropertyAccessException. isFundingSourceVerified and sumAllocations read only their
 * arguments.
 */
package com.velvomex.features.autostash.shared.utils

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.base.resources.StringResources2
import com.velvomex.coremodels.model.Money
import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency
import com.velvomex.features.autostash.repo.domain.model.Allocation as Allocation2
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSources2
import com.velvomex.features.autostash.shared.AttrIds
import com.velvomex.features.autostash.shared.StringIds
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.StashAccountType

class AutoStashDisplayHelper {

    lateinit var resources: Resources

    companion object

    /**
     * Retirement accounts and personal brokerage use fixed string resources, while custodian and
     * robo accounts show the account's own typeTitle.
     */
    fun getAccountDescription(account: StashAccount2): CharSequence {
        return when (account.type) {

            StashAccountType.ROTH_IRA,
            StashAccountType.TRADITIONAL_IRA ->
                resources.getString(StringIds.retirementAccountDescription)

            StashAccountType.CUSTODIAN,
            StashAccountType.ROBO_PERSONAL_BROKERAGE -> account.typeTitle

            StashAccountType.PERSONAL_BROKERAGE ->
                resources.getString(StringIds.personalBrokerageAccountDescription)

            StashAccountType.UNKNOWN -> ""
        }
    }

    /**
     * Rounds value down to the nearest stop from the allocationStops integer array, assuming the
     * stops ascend. With stops 5, 10, 25, 50: 17 gives 10, 10 gives 10, 80 gives the last stop 50,
     * and 3 gives 5 because previous starts at the first stop, so values below it round up.
     */
    fun snapToAllocationStep(value: Float): Float {
        val allocationStops = resources
            .getIntArray(AttrIds.allocationStops)
            .map { it.toFloat() }

        // first() throws NoSuchElementException if the array is empty.
        var previous = allocationStops.first()

        for (current in allocationStops) {
            when {
                current > value -> return previous
                current == value -> return value
                else -> previous = current
            }
        }

        return previous
    }

    fun getFrequencyLabel(frequency: com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency): String {
        return resources.getString(
            when (frequency) {
                com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency.MONTHLY -> StringResources2.monthlyFrequency
                com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency.BI_WEEKLY -> StringResources2.biWeeklyFrequency
                com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency.WEEKLY -> StringResources2.weeklyFrequency
            }
        )
    }

    /**
     * Unlike getFrequencyLabel, this takes the chart's Frequency, which also has a ONE_TIME case,
     * and reads the common strings.
     */
    fun getInterestFrequencyLabel(frequency: Frequency): String {
        return resources.getString(
            when (frequency) {
                Frequency.ONE_TIME -> CommonStrings.frequencyOneTime
                Frequency.WEEKLY -> CommonStrings.frequencyWeekly
                Frequency.BI_WEEKLY -> CommonStrings.frequencyBiWeekly
                Frequency.MONTHLY -> CommonStrings.frequencyMonthly
            }
        )
    }

    /**
     * The stash bank's name comes from its funding source data's title, while an external bank
     * always gets one fixed string.
     */
    fun getFundingSourceName(
        fundingSource: com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType,
        fundingSources: SetScheduleFundingSources2
    ): String {
        return when (fundingSource) {
            com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType.StashBank ->
                fundingSources.stashBank.title

            com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType.ExternalBank ->
                resources.getString(StringIds.externalBankFundingSourceName)
        }
    }

    fun isFundingSourceVerified(
        fundingSource: com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType,
        fundingSources: SetScheduleFundingSources2
    ): Boolean {
        return when (fundingSource) {
            com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType.StashBank ->
                fundingSources.stashBank.isValid

            com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType.ExternalBank ->
                fundingSources.externalBank.isValid
        }
    }

    fun sumAllocations(
        allocations: List<Allocation2>
    ): Money {
        // Amounts are added as Double and narrowed to Float once at the end, limiting rounding
        // drift; an empty list gives a zero Money.
        val total = allocations
            .sumOf { it.amount.toDouble() }

        return Money(total.toFloat())
    }
}
