/*
 * Moshi adapter that wraps a JSON string in AtomicToken2 and writes the token back out as that
 * same string.
 */
package com.velvomex.client.checking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.checking.model.AtomicToken2

@Suppress("unused")
class AtomicTokenAdapter {
    @FromJson
    fun fromJson(value: String): AtomicToken2 = AtomicToken2(value)

    @ToJson
    fun toJson(token: AtomicToken2): String = token.token
}
