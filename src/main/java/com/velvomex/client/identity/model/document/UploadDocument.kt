/*
 * Pairs a URL with an UploadDocumentId; both fields are required.
 */
package com.velvomex.client.identity.model.document

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class UploadDocument(
  val url: URL,
  val id: UploadDocumentId
)
