/*
 * Sort orders, each read and written by Moshi as its @Json name.
 */
package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.Json

enum class SortType {
    @Json(name = "name_asc")
    NAME_ASC,
    @Json(name = "year_to_date_change_percent_desc")
    YEAR_TO_DATE
}
