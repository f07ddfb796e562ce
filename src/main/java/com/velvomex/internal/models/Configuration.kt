package com.velvomex.internal.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

/**
 * Configuration information used to run the app.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Configuration(
    /** The minimum amount of money that a user can send via transfer. */
    @Json(name = "min_transfer_value") val minTransferValue: Float,
    /** The maximum amount of money that a user can deposit in one day. */
    @Json(name = "max_daily_deposit") val maxDailyDeposit: Float,
    /** The regex used for email validation. */
    @Json(name = "email_regex") val emailRegex: String,
    /** The regex used for first name validation. */
    @Json(name = "first_name_regex") val firstNameRegex: String,
    /** The regex used for last name validation. */
    @Json(name = "last_name_regex") val lastNameRegex: String,
    /** Default auto-stash configuration. */
    @Json(name = "auto_stash") val autoStashConfig: AutoStashConfig,
    /** The age cutoff for IRA accounts. */
    @Json(name = "ira_age_cutoff") val iraAgeCutoff: Int,
    /** The initial contribution required to open an IRA account. */
    @Json(name = "ira_initial_contribution") val iraInitialContribution: Int,
    /** The maximum contribution limit on an IRA account. */
    @Json(name = "ira_limit") val iraLimit: Int,
    /** The additional amount a taxpayer can contribute to their IRA(s). */
    @Json(name = "ira_catchup_limit") val iraCatchupLimit: Int,
    /** Next tax day used as deadline for IRA contribution. */
    @Json(name = "next_tax_day") val nextTaxDay: ZonedDateTime,
    /** Maximum debit transfer amount. */
    @Json(name = "max_debit_transfer") val maxDebitTransfer: Int,
    /** Maximum credit cash back redemption amount. */
    @Json(name = "max_credit_cash_back") val maxCreditCashBack: Int,
    /** The list of cannabis ticker symbols. */
    @Json(name = "cannabis_cards") val cannabisTickerSymbols: List<String>
) : Parcelable
