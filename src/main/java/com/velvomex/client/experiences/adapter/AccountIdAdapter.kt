/*
 * Moshi adapter that reads an AccountId from a JSON UUID value and writes it back as that UUID's
 * string.
 */
package com.velvomex.client.experiences.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.experiences.model.accounts.AccountId
import java.util.UUID

class AccountIdAdapter {

    @FromJson
    fun fromJson(id: UUID): AccountId = AccountId(id)

    @ToJson
    fun toJson(value: AccountId): String = value.id.toString()
}
