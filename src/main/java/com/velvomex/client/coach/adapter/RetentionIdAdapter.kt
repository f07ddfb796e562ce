/*
 * Lets Moshi read a JSON UUID into RetentionId and write one back as the UUID's string form.
 */
package com.velvomex.client.coach.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.coach.model.RetentionId
import java.util.UUID

class RetentionIdAdapter {

    @FromJson
    @SuppressWarnings("UnusedPrivateMember")
    fun fromJson(uuid: UUID) = RetentionId(uuid)

    @ToJson
    fun toJson(value: RetentionId) = value.uuid.toString()
}
