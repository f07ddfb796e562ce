package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * @property value coin uuid.
 */
@JsonClass(generateAdapter = true)
public data class CoinId(
  public val value: UUID,
)
