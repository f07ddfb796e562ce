/*
 * Lists prefill transfer kinds that Moshi reads from the camelCase JSON names in the Json
 * annotations.
 */
package com.velvomex.router.domain.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * A JSON value that matches no listed name decodes to UNKNOWN, which has no Json name of its own.
 */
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
