/*
 * Funding source types, written in JSON as stashBank and externalBank.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.Json

enum class SetScheduleFundingSourceType {
    @Json(name = "stashBank")
    StashBank,

    @Json(name = "externalBank")
    ExternalBank
}
