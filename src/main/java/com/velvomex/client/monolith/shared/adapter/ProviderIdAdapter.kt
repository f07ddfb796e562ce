/*
 * Reads ProviderId2 from a UUID parsed by Moshi's UUID adapter, and writes the id as the UUID's
 * string form.
 */
package com.velvomex.client.monolith.shared.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.shared.model.ProviderId2
import java.util.UUID

class ProviderIdAdapter {

  @FromJson
  fun fromJson(uuid: UUID) = ProviderId2(uuid)

  @ToJson
  fun toJson(value: ProviderId2) = value.value.toString()

}
