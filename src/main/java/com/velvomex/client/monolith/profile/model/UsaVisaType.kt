/*
 * Lists visa types for JSON; unrecognized values fall back to OTHER, written in JSON as Other.
 */
package com.velvomex.client.monolith.profile.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "OTHER")
enum class UsaVisaType {
    B1,
    C1,
    E1,
    E2,
    E3,
    F1,
    H1B,
    H2B,
    H3,
    K1,
    L1,
    O1,
    TN1,
    @Json(name = "Other")
    OTHER;
}
