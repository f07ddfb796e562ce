/*
 * Moshi adapter for BankLinkAccountId. Reading takes a UUID, so the same Moshi instance needs a
 * UUID adapter; writing emits the UUID's string form.
 */
package com.velvomex.client.externalaccounts.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.externalaccounts.model.BankLinkAccountId
import java.util.UUID

class BankLinkAccountIdAdapter {
    @FromJson
    fun fromJson(id: UUID): BankLinkAccountId {
        return BankLinkAccountId(id)
    }

    @ToJson
    fun toJson(value: BankLinkAccountId): String {
        return value.value.toString()
    }
}
