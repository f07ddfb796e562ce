package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; InstitutionIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class InstitutionId(
    val uuid: UUID,
) {
    val value: UUID get() = uuid
}
