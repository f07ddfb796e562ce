package com.velvomex.client.monolith.shared.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * An enum for designating which address field is not valid.
 *
 * @property STREET - The street value
 * @property UNIT - The unit of the street
 * @property CITY - The city the address resides in
 * @property STATE - The State the address resides in
 * @property ZIP_CODE - The Postal code of the address
 * @property UNKNOWN Any unknown value.
 */
@FallbackEnum(name = "UNKNOWN")
enum class AddressField {
    @Json(name="street")
    STREET,

    /**
     * The wire names differ from the constant names; for example, "street2" maps to UNIT.
     */
    @Json(name="street2")
    UNIT,

    @Json(name="city")
    CITY,

    @Json(name="state")
    STATE,

    @Json(name="postalCode")
    ZIP_CODE,

    /**
     * This is the value named by FallbackEnum for strings not listed above. It has no Json name of
     * its own.
     */
    UNKNOWN;
}
