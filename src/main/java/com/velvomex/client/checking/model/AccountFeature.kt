/*
 * Lists the account features that can appear, by camelCase wire name, in an account's
 * disabledFeatures set. The FallbackEnum annotation from the moshi-adapters library makes a string
 * not listed here decode to UNKNOWN instead of failing the parse, when Moshi is built with that
 * library's adapter factory.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * A feature of an account, as listed in an account's disabledFeatures.
 */
@FallbackEnum(name = "UNKNOWN")
enum class AccountFeature {
   @Json(name = "cardReissue") CARD_REISSUE,
   @Json(name = "cardActivation") CARD_ACTIVATION,
   @Json(name = "moneyTransfer") MONEY_TRANSFER,
   @Json(name = "recurringTransfer") RECURRING_TRANSFER,
   @Json(name = "changeAddress") CHANGE_ADDRESS,
   @Json(name = "atmLocator") ATM_LOCATOR,
   @Json(name = "cashReload") CASH_RELOAD,
   @Json(name = "virtualCard") VIRTUAL_CARD,
   @Json(name = "directDepositInfo") DIRECT_DEPOSIT_INFO,
   @Json(name = "accountAndRoutingNumbers") ACCOUNT_AND_ROUTING_NUMBERS,
   @Json(name = "statements") STATEMENTS,
   @Json(name = "pinReset") PIN_RESET,
   @Json(name = "travelInfo") TRAVEL_INFO,
   @Json(name = "stashSettings") STASH_SETTINGS,
   @Json(name = "stockBack") STOCK_BACK,
   @Json(name = "dataSharing") DATA_SHARING,
   @Json(name = "envelopes") ENVELOPES,
   @Json(name = "mrdc") MRDC,
   @Json(name = "partitions") PARTITIONS,
   @Json(name = "cardManagement") CARD_MANAGEMENT,
   @Json(name = "partitionCreateOrEdit") PARTITION_CREATE_OR_EDIT,
   @Json(name = "debitFund") DEBIT_FUND,
   @Json(name = "createDispute") CREATE_DISPUTE,
   UNKNOWN
}
