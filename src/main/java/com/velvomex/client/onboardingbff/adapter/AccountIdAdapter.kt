/*
 * Moshi adapter for AccountId: reading wraps a UUID already parsed by the same Moshi's UUID
 * adapter, and writing emits the UUID string.
 */
package com.velvomex.client.onboardingbff.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.onboardingbff.model.AccountId
import java.util.UUID

class AccountIdAdapter {
    @FromJson
    fun fromJson(uuid: UUID): AccountId {
        return AccountId(uuid)
    }

    @ToJson
    fun toJson(value: AccountId): String {
        return value.id.toString()
    }
}
