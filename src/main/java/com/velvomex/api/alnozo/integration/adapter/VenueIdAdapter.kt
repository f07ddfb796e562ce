/*
 * Reads a JSON UUID into a VenueId and writes it back as the UUID's standard string form.
 */
package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.alnozo.model.VenueId
import java.util.UUID

internal class VenueIdAdapter {

    @FromJson
    fun fromJson(uuid: UUID): VenueId = VenueId(uuid)

    @ToJson
    fun toJson(value: VenueId): String = value.uuid.toString()

}
