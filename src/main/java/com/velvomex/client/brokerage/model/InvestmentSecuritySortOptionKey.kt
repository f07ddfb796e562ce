/*
 * Sort keys with their JSON strings; strings matching no constant read as UNKNOWN, which has no
 * custom name.
 */
package com.velvomex.client.brokerage.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
public enum class InvestmentSecuritySortOptionKey {
    @Json(name = "name_asc")
    NAME_ASC,

    @Json(name = "name_desc")
    NAME_DESC,

    @Json(name = "return_one_year_desc")
    RETURN_ONE_YEAR_DESC,

    UNKNOWN,
}
