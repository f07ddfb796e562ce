/*
 * Maps a JSON UUID to an OrderId and writes it back as the UUID's string. Reading needs a UUID
 * adapter in the same Moshi.
 */
package com.velvomex.client.brokerage.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.brokerage.model.orders.OrderId
import java.util.UUID

public class OrderIdAdapter {
  @FromJson
  public fun fromJson(id: UUID): OrderId = OrderId(id)

  @ToJson
  public fun toJson(id: OrderId): String = id.value.toString()
}
