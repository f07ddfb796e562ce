/*
 * Moshi adapter for UserId. Reading takes a UUID, so the same Moshi instance needs a UUID adapter;
 * writing emits its string.
 */
package com.velvomex.client.externalaccounts.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.externalaccounts.model.UserId
import java.util.UUID

class UserIdAdapter {
    @FromJson
    fun fromJson(uuid: UUID): UserId {
        return UserId(uuid)
    }

    @ToJson
    fun toJson(value: UserId): String {
        return value.value.toString()
    }
}
