/*
 * Maps DocumentType to and from a plain JSON string, passing the text through unchanged in both
 * directions.
 */
package com.velvomex.client.monolith.shared.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.shared.model.DocumentType

class DocumentTypeAdapter {

  @FromJson
  fun fromJson(type: String): DocumentType = DocumentType(type)

  @ToJson
  fun toJson(value: DocumentType): String = value.value

}
