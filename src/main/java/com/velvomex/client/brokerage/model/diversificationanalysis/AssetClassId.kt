/*
 * Moshi model wrapping the UUID that identifies an asset class.
 */
package com.velvomex.client.brokerage.model.diversificationanalysis

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class AssetClassId(
  val value: UUID
)
