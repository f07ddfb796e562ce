/*
 * Wraps a Moshi-decoded UUID as UserId on read, which needs a UUID adapter in the same Moshi
 * instance. Writing emits the UUID's string form.
 */
package com.velvomex.client.onboarding.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.onboarding.model.UserId
import java.util.UUID

class UserIdAdapter {

    @FromJson
    fun fromJson(uuid: UUID) = UserId(uuid)

    @ToJson
    fun toJson(value: UserId) = value.value.toString()
}
