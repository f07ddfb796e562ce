/*
 * Holds one set of client settings read from JSON through Moshi: money limits, three validation
 * patterns kept as raw strings, an AutoStashConfig, four IRA integers, a ZonedDateTime and a list
 * of strings. Each property is non-null with no default, so each JSON key must be present.
 */
package com.velvomex.client.monolith.manifest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * The JsonClass annotation makes Moshi use ConfigurationJsonAdapter for this type rather than
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class Configuration(
    @Json(name = "min_transfer_value")
    val minTransferValue: Float,
    @Json(name = "max_daily_deposit")
    val maxDailyDeposit: Float,
    @Json(name = "email_regex")
    val emailRegex: String,
    @Json(name = "first_name_regex")
    val firstNameRegex: String,
    @Json(name = "last_name_regex")
    val lastNameRegex: String,
    @Json(name = "auto_stash")
    val autoStashConfig: AutoStashConfig,

    // IRA config
    @Json(name = "ira_age_cutoff")
    val iraAgeCutoff: Int,
    @Json(name = "ira_initial_contribution")
    val iraInitialContribution: Int,
    @Json(name = "ira_limit")
    val iraLimit: Int,
    @Json(name = "ira_catchup_limit")
    val iraCatchupLimit: Int,

    @Json(name = "next_tax_day")
    val nextTaxDay: ZonedDateTime,
    @Json(name = "max_debit_transfer")
    val maxDebitTransfer: Int,
    @Json(name = "max_credit_cash_back")
    val maxCreditCashBack: Int,
    @Json(name = "cannabis_cards")
    val cannabisTickerSymbols: List<String>
)
