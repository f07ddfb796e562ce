package com.velvomex.client.identity.model.nextstep

import com.squareup.moshi.JsonClass
import com.velvomex.client.identity.model.DocumentType

/**
 * dalratixFlowName may be null or absent in the JSON; the other fields are required.
 */
@JsonClass(generateAdapter = true)
data class DocumentOption(
    val type: DocumentType,
    val typeName: String,
    val dalratixFlowName: String?
)
