package com.velvomex.features.checking.directdeposit.domain.model

import java.net.URL
import java.time.ZonedDateTime

/**
 * Represents a linked payroll account.
 *
 * @property companyName The name of the payroll provider.
 * @property companyLogoUrl The URL for the provider's logo image.
 * @property isConnected Whether the account is connected.
 * @property payrollDistribution The amount or percentage to be distributed.
 * @property connectionRequestDate The timestamp of when the connection was requested.
 */
data class PayrollAccount(
    val companyName: String,
    val companyLogoUrl: URL,
    val isConnected: Boolean,
    val payrollDistribution: PayrollDistribution,
    val connectionRequestDate: ZonedDateTime,
)
