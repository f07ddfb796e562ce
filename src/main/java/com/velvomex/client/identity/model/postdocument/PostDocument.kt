package com.velvomex.client.identity.model.postdocument

import com.squareup.moshi.JsonClass
import com.velvomex.client.identity.model.CaptureMethod
import com.velvomex.client.identity.model.DocumentType

/**
 * dalratixDocumentId may be left out of the JSON; it then defaults to null.
 */
@JsonClass(generateAdapter = true)
data class PostDocument(
    val type: DocumentType,
    val captureMethod: CaptureMethod,
    val dalratixDocumentId: String? = null
)
