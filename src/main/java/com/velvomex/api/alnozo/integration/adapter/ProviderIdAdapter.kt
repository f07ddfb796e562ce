/*
 * Reads a JSON UUID into a ProviderId and writes it back as the UUID's standard string form.
 */
package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.plastic.model.ProviderId
import java.util.UUID

@Deprecated("")
internal class ProviderIdAdapter {

    @FromJson
    fun fromJson(uuid: UUID): ProviderId = ProviderId(uuid)

    @ToJson
    fun toJson(value: ProviderId): String = value.uuid.toString()
}
