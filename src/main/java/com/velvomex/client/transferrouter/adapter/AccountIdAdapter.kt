/*
 * Moshi adapter pair for AccountId: reading wraps a UUID already parsed by another adapter, and
 * writing emits the UUID's string form.
 */
package com.velvomex.client.transferrouter.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.transferrouter.model.AccountId
import java.util.UUID

class AccountIdAdapter {
    
    @FromJson
    fun fromJson(uuid: UUID): AccountId {
        return AccountId(uuid)
    }
    
    @ToJson
    fun toJson(value: AccountId): String {
        return value.uuid.toString()
    }
}
