/*
 * Lists the next steps after a partition is created, read from and written as fundPartition and
 * fundBankAccount in JSON.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * With the FallbackEnum adapter factory registered, an unrecognised string reads as FUND_PARTITION
 * instead of failing.
 */
@FallbackEnum(name = "FUND_PARTITION")
public enum class CreatedPartitionNextStep {
    @Json(name = "fundPartition") FUND_PARTITION,
    @Json(name = "fundBankAccount") FUND_BANK_ACCOUNT,
}
