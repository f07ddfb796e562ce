/*
 * Source kinds for a money movement, used by Limit; the constant names and order mirror
 * DestinationType exactly.
 */
package com.velvomex.features.invest.common.model.limit

enum class SourceType { //.............................................. List of valid sources.

   PATH_TYPE_CUSTODIAN,
   PATH_TYPE_DEBIT,
   PATH_TYPE_ENVELOPE,
   PATH_TYPE_EXTERNAL_BANK,
   PATH_TYPE_EXTERNAL_DEBIT,
   PATH_TYPE_INVEST,
   PATH_TYPE_RETIRE,
   PATH_TYPE_ROBO_INVEST,
   PATH_TYPE_DEBIT_HOUSE_SUBSCRIPTION,
   PATH_TYPE_UNSPECIFIED,
}
