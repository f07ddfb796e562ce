/*
 * Translates autostash domain values into analytics model values: account types into AccountType
 * and schedule frequencies into the analytics SetScheduleFrequency. Both mappings are exhaustive
 * when expressions with no else branch, so a new source constant stops compilation until it is
 * mapped here.
 */
package com.velvomex.features.autostash.shared.utils

import com.velvomex.internal.models.StashAccountType
import com.velvomex.mobile.shared.analytics.mixpanel.common.model.AccountType
import com.velvomex.mobile.shared.analytics.mixpanel.setschedule.model.SetScheduleFrequency

class AccountTypeMapper {

    fun toAccountType(stashAccountType: StashAccountType): AccountType {
        return when (stashAccountType) {
            StashAccountType.ROTH_IRA -> AccountType.Roth
            StashAccountType.TRADITIONAL_IRA -> AccountType.Traditional
            StashAccountType.PERSONAL_BROKERAGE -> AccountType.PersonalBrokerage
            StashAccountType.CUSTODIAN -> AccountType.Custodian
            StashAccountType.ROBO_PERSONAL_BROKERAGE -> AccountType.RoboPersonalBrokerage
            // UNKNOWN still maps to an analytics value, so events can be built for unrecognized
            // accounts.
            StashAccountType.UNKNOWN -> AccountType.Unknown
        }
    }

    /**
     * The domain frequency is written fully qualified because its simple name collides with the
     * imported analytics type returned here.
     */
    fun toSetScheduleFrequency(
        frequency: com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
    ): SetScheduleFrequency {
        return when (frequency) {
            com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency.MONTHLY -> SetScheduleFrequency.Monthly
            com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency.BI_WEEKLY -> SetScheduleFrequency.BiWeekly
            com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency.WEEKLY -> SetScheduleFrequency.Weekly
        }
    }
}
