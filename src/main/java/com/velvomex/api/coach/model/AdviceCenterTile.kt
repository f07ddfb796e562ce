/*
 * Defines the closed set of advice tile kinds: three data classes that each carry an id, a header
 * and a body and get a generated Moshi adapter, plus a field-free Unknown.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonClass
import java.net.URL

sealed class AdviceCenterTile {
  @JsonClass(generateAdapter = true)
  data class AdviceCenterActionTile(
    val id: AdviceCenterTileId,
    val header: String,
    val body: String,
    val primaryCta: AdviceCenterPrimaryCta
  ) : AdviceCenterTile()

  /**
   * Besides the shared fields, a learn tile carries an eyebrow and a URL action.
   */
  @JsonClass(generateAdapter = true)
  data class AdviceCenterLearnTile(
    val id: AdviceCenterTileId,
    val header: String,
    val body: String,
    val eyebrow: AdviceCenterEyebrow,
    val action: URL
  ) : AdviceCenterTile()

  @JsonClass(generateAdapter = true)
  data class AdviceCenterTipTile(
    val id: AdviceCenterTileId,
    val header: String,
    val body: String
  ) : AdviceCenterTile()

  object Unknown : AdviceCenterTile()
}
