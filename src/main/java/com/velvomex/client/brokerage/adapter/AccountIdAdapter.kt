/*
 * Moshi adapter for AccountId: reading delegates to the UUID adapter on the same Moshi instance,
 * and writing emits the UUID as a string.
 */
package com.velvomex.client.brokerage.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.brokerage.model.account.AccountId
import java.util.UUID

class AccountIdAdapter {

    @FromJson
    fun fromJson(id: UUID): AccountId {
        return AccountId(id)
    }

    @ToJson
    fun toJson(value: AccountId): String {
        return value.id.toString()
    }
}
