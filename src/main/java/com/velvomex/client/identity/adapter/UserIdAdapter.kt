/*
 * Moshi adapter that writes an IdentityRequestContext as its UUID string and reads it back by
 * wrapping a parsed UUID.
 */
package com.velvomex.client.identity.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.identity.model.IdentityRequestContext
import java.util.UUID

class UserIdAdapter {
    @ToJson
    fun toJson(documentId: IdentityRequestContext): String = documentId.value.toString()

    @FromJson
    fun fromJson(value: UUID): IdentityRequestContext = IdentityRequestContext(value)
}
