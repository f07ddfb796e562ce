/*
 * Maps camelCase JSON strings to prefill transfer kinds when Moshi reads or writes them.
 */
package com.velvomex.api.transferrouter.model.request

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class PrefillTransferType {
    @Json(name = "debitEnrollment")
    DEBIT_ENROLLMENT,

    @Json(name = "genericBankDeposit")
    GENERIC_BANK_DEPOSIT,

    @Json(name = "partitionsOnboarding")
    PARTITIONS_ONBOARDING,

    @Json(name = "internalRoboDeposit")
    INTERNAL_ROBO_DEPOSIT,

    @Json(name = "externalRoboDeposit")
    EXTERNAL_ROBO_DEPOSIT,

    @Json(name = "addCash")
    ADD_CASH,
    UNKNOWN
}
