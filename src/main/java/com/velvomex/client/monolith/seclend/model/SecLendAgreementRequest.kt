/*
 * Body of the agreement submission, serialized as one JSON field named agreed.
 */
package com.velvomex.client.monolith.seclend.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecLendAgreementRequest(
    val agreed: Boolean,
)
