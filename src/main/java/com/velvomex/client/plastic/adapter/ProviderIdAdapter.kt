package com.velvomex.client.plastic.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.plastic.model.ProviderId
import java.util.UUID

class ProviderIdAdapter {
    /**
     * A method that converts from a [UUID] to a [ProviderId].
     */
    @FromJson
    fun fromJson(uuid: UUID): ProviderId {
        return ProviderId(uuid)
    }

    /**
     * A method that converts from a [ProviderId] to a String.
     */
    @ToJson
    fun toJson(value: ProviderId): String {
        return value.value.toString()
    }
}
