/*
 * Request body holding the list of document parts to send.
 */
package com.velvomex.api.alnozo.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DalratixDocumentRequest(
  val documents: List<DalratixDocumentParts>
)
