/*
 * Reading receives an already decoded UUID, so the same Moshi instance must also be able to adapt
 * UUID. Writing emits the UUID's string form.
 */
package com.velvomex.client.onboarding.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.onboarding.model.StashAccountId
import java.util.UUID

class StashAccountIdAdapter {

    @FromJson
    fun fromJson(uuid: UUID) = StashAccountId(uuid)

    @ToJson
    fun toJson(value: StashAccountId) = value.value.toString()
}
