/*
 * Moshi reads an AccountId from a JSON UUID through Moshi's UUID adapter and writes it as its UUID
 * string.
 */
package com.velvomex.client.orders.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.orders.model.account.AccountId
import java.util.UUID

internal class AccountIdAdapter {
    @FromJson
    fun fromJson(id: UUID): AccountId = AccountId(id)

    @ToJson
    fun toJson(value: AccountId): String = value.value.toString()
}
