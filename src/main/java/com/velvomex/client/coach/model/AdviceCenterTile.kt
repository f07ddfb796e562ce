/*
 * Models the tile kinds as a closed hierarchy: three tile classes that carry data and each have a
 * Moshi adapter, plus one empty singleton.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonClass
import java.net.URL

sealed class AdviceCenterTile {
  @JsonClass(generateAdapter = true)
  class AdviceCenterActionTile(
    val id: AdviceCenterTileId,
    val header: String,
    val body: String,
    val primaryCta: AdviceCenterPrimaryCta,
  ) : AdviceCenterTile()

  @JsonClass(generateAdapter = true)
  class AdviceCenterLearnTile(
    val id: AdviceCenterTileId,
    val header: String,
    val body: String,
    val eyebrow: AdviceCenterEyebrow,
    val action: URL,
  ) : AdviceCenterTile()

  @JsonClass(generateAdapter = true)
  class AdviceCenterTipTile(
    val id: AdviceCenterTileId,
    val header: String,
    val body: String,
  ) : AdviceCenterTile()

  object EmptyAdviceCenterTile : AdviceCenterTile()
}
