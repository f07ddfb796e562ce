/*
 * Reads a JSON UUID into StashAccountId2 and writes it back as the UUID's standard string form.
 */
package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.internal.models.StashAccountId2
import java.util.UUID

@Suppress("unused")
class StashAccountIdAdapter {

    @FromJson
    fun fromJson(uuid: UUID): StashAccountId2 = StashAccountId2(uuid)

    @ToJson
    fun toJson(value: StashAccountId2): String = value.uuid.toString()
}
