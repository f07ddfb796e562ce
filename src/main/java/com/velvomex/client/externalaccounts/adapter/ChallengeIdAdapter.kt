/*
 * Moshi adapter that wraps JSON strings as ChallengeId and writes the wrapped string back
 * unchanged.
 */
package com.velvomex.client.externalaccounts.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.externalaccounts.model.ChallengeId

class ChallengeIdAdapter {
    @FromJson
    fun fromJson(id: String): ChallengeId {
        return ChallengeId(id)
    }

    @ToJson
    fun toJson(value: ChallengeId): String {
        return value.value
    }
}
