/*
 * Reads a JSON UUID into UserId2 and writes it back as the UUID's standard string form.
 */
package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.internal.models.UserId2
import java.util.UUID

class UserIdAdapter {

    @FromJson
    fun fromJson(uuid: UUID): UserId2 = UserId2(uuid)

    @ToJson
    fun toJson(value: UserId2): String = value.uuid.toString()
}
