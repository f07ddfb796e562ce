/*
 * Enumerates the next verification step and maps snake_case JSON names to constants.
 */
package com.velvomex.api.alnozo.model.documentverification

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class VerificationNextStep {
    @Json(name = "documents")
    DOCUMENTS,

    @Json(name = "verification_fields")
    VERIFICATION_FIELDS,

    @Json(name = "call_stash")
    CALL_STASH,
    @Json(name = "critical_alert")
    CRITICAL_ALERT,
    @Json(name = "no_next_step")
    NO_NEXT_STEP,

    /**
     * FallbackEnum yields this constant for any JSON string that matches no other name.
     */
    UNKNOWN
}
