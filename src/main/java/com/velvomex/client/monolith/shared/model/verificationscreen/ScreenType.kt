/*
 * Enumerates the verification screen kinds by JSON name, with FallbackEnum mapping any
 * unrecognised screen string to UNKNOWN so that unfamiliar values still parse.
 */
package com.velvomex.client.monolith.shared.model.verificationscreen

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class ScreenType {
    @Json(name = "verify_name")
    VERIFY_NAME,

    @Json(name = "verify_dob")
    VERIFY_DOB,

    @Json(name = "verify_ssn")
    VERIFY_SSN,

    @Json(name = "verify_home_address")
    VERIFY_HOME_ADDRESS,

    @Json(name = "UNKNOWN")
    UNKNOWN;
}
