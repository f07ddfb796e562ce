/*
 * Pairs a required document id with an optional request context.
 */
package com.velvomex.client.identity.model.document

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Document(
  val id: DocumentId2,
  val uploadDocumentRequestId: DocumentRequestContext?
)
