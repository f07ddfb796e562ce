/*
 * Maps JSON status strings to these constants; IN_TRANSIT is read from "shipped". With no fallback
 * constant, an unrecognised string fails to decode.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.Json

/**
 * The shipping status of a card.
 *
 * Values: ORDERED,IN_TRANSIT,DELIVERED,UNDELIVERABLE,DELIVERED_NOT_ACTIVATED
 */
public enum class CardTrackerStatus {
  @Json(name = "ordered")
  ORDERED,
  @Json(name = "shipped")
  IN_TRANSIT,
  @Json(name = "delivered")
  DELIVERED,
  @Json(name = "undeliverable")
  UNDELIVERABLE,
  @Json(name = "deliveredAndNotActivated")
  DELIVERED_NOT_ACTIVATED,
}
