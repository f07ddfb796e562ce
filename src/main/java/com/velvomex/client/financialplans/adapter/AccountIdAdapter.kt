/*
 * Moshi adapter that wraps a UUID, already decoded by Moshi, into an AccountId and writes one back
 * as its UUID string.
 */
package com.velvomex.client.financialplans.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.financialplans.model.goals.account.AccountId
import java.util.UUID

internal class AccountIdAdapter {
    @FromJson
    fun fromJson(id: UUID): AccountId {
        return AccountId(id)
    }

    @ToJson
    fun toJson(value: AccountId): String {
        return value.uuid.toString()
    }
}
