/*
 * Converts BrazeId to and from a bare JSON string, wrapping the text on read and unwrapping it on
 * write.
 */
package com.velvomex.client.monolith.shared.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.shared.model.BrazeId

class BrazeIdAdapter {

  @FromJson
  fun fromJson(value: String) = BrazeId(value)

  @ToJson
  fun toJson(brazeId: BrazeId) = brazeId.value

}
