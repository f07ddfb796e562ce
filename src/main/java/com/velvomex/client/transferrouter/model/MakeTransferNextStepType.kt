/*
 * Lists the next-step kinds with their JSON spellings. When the FallbackEnum factory is installed
 * in Moshi, any unrecognised string decodes to NONE instead of throwing.
 */
package com.velvomex.client.transferrouter.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "NONE")
public enum class MakeTransferNextStepType {
    @Json(name = "none")
    NONE,
    @Json(name = "setSchedule")
    SET_SCHEDULE,
    @Json(name = "recurringTransfer")
    RECURRING_TRANSFER,
    @Json(name = "directDeposit")
    DIRECT_DEPOSIT,
    @Json(name = "personalLending")
    PERSONAL_LENDING,
}
