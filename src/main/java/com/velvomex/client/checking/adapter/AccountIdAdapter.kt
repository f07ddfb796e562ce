/*
 * Moshi adapter that reads an AccountId from a JSON UUID value and writes it back as the UUID's
 * string form.
 */
package com.velvomex.client.checking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.checking.model.AccountId
import java.util.UUID

@Suppress("unused")
class AccountIdAdapter {
    @FromJson
    fun fromJson(uuid: UUID): AccountId = AccountId(uuid)

    @ToJson
    fun toJson(value: AccountId): String = value.value.toString()
}
