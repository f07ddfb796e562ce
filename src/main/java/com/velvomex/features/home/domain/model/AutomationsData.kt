package com.velvomex.features.home.domain.model

import com.velvomex.internal.models.Money2
import java.time.LocalDate

/**
 * Domain model representing a single automation entry.
 *
 * @property accountId the identifier of the account
 * @property accountType the type of account
 * @property status current status of the automation
 * @property title title of the automation
 * @property subtitle subtitle of the automation
 * @property nextExecutionDate the next date the automation runs, if known
 * @property frequency how often the automation executes
 * @property day the day the automation runs
 * @property amount the amount of the automation
 */
data class AutomationsData(
    val accountId: AccountIdModel,
    val accountType: AccountType,
    val status: AutomationStatus,
    val title: String,
    val subtitle: String,
    val nextExecutionDate: LocalDate?,
    val frequency: AutomationFrequency,
    val day: AutomationDay,
    val amount: Money2,
)
