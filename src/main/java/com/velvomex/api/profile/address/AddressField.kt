/*
 * Address field names as they appear in JSON; the FallbackEnum annotation sends any unrecognized
 * name to UNKNOWN.
 */
package com.velvomex.api.profile.address

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class AddressField {

    @Json(name = "street") STREET,
    /**
     * The JSON name street2 maps to UNIT.
     */
    @Json(name = "street2") UNIT,
    @Json(name = "city") CITY,
    @Json(name = "state") STATE,
    @Json(name = "postalCode") ZIP_CODE,

    /** Fallback for unrecognized field names */
    UNKNOWN
}
