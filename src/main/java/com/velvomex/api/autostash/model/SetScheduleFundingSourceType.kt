/*
 * Funding source values, written in JSON as camelCase strings.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.Json

enum class SetScheduleFundingSourceType {

    @Json(name = "stashBank")
    StashBank,

    @Json(name = "externalBank")
    ExternalBank
}
