/*
 * Holds one StashBank source and one ExternalBank source, both required, as a single JSON object.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetScheduleFundingSources(
    val stashBank: SetScheduleFundingSource.StashBank,
    val externalBank: SetScheduleFundingSource.ExternalBank
)
