/*
 * Title, description and optional tooltip for one agreement entry; @JsonClass makes Moshi use
 * AgreementDetailJsonAdapter for it.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.TooltipContent

@JsonClass(generateAdapter = true)
data class AgreementDetail(
  val title: String,
  val description: String,
  val tooltip: TooltipContent?,
)
