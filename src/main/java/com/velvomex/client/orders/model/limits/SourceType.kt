/*
 * Names the source kinds a limit applies to, using the same constants as DestinationType.
 */
package com.velvomex.client.orders.model.limits

import com.serjltt.moshi.adapters.FallbackEnum

/**
 * Unknown names read as PATH_TYPE_UNSPECIFIED once the fallback factory is installed.
 */
@FallbackEnum(name = "PATH_TYPE_UNSPECIFIED")
enum class SourceType {
    PATH_TYPE_CUSTODIAN,
    PATH_TYPE_DEBIT,
    PATH_TYPE_ENVELOPE,
    PATH_TYPE_EXTERNAL_BANK,
    PATH_TYPE_EXTERNAL_DEBIT,
    PATH_TYPE_INVEST,
    PATH_TYPE_RETIRE,
    PATH_TYPE_ROBO_INVEST,
    PATH_TYPE_DEBIT_HOUSE_SUBSCRIPTION,
    PATH_TYPE_UNSPECIFIED
}
