/*
 * Carries one request entry: the text of a document part and its path.
 */
package com.velvomex.api.alnozo.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class DalratixDocumentParts(
  @Json(name = "document_part")
  val documentPart: String,
  val path: String
)
