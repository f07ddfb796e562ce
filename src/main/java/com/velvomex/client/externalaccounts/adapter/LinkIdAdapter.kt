/*
 * Moshi adapter for LinkId. Reading takes a UUID, so the same Moshi instance needs a UUID adapter;
 * writing emits its string.
 */
package com.velvomex.client.externalaccounts.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.externalaccounts.model.LinkId
import java.util.UUID

class LinkIdAdapter {
    @FromJson
    fun fromJson(uuid: UUID): LinkId {
        return LinkId(uuid)
    }

    @ToJson
    fun toJson(value: LinkId): String {
        return value.value.toString()
    }
}
