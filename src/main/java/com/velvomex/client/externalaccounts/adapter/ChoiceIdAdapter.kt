/*
 * Moshi adapter that wraps JSON strings as ChoiceId and writes the wrapped string back unchanged.
 */
package com.velvomex.client.externalaccounts.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.externalaccounts.model.ChoiceId

class ChoiceIdAdapter {
    @FromJson
    fun fromJson(id: String): ChoiceId {
        return ChoiceId(id)
    }

    @ToJson
    fun toJson(value: ChoiceId): String {
        return value.value
    }
}
