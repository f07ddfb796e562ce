/*
 * Moshi calls this pair once the adapter is registered. Both directions pass the string through
 * unchanged, with no validation or trimming.
 */
package com.velvomex.client.onboarding.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.onboarding.model.AnswerKey

/**
 * Converts between JSON string values and [AnswerKey].
 */
class AnswerKeyAdapter {

    @FromJson
    fun fromJson(key: String): AnswerKey = AnswerKey(key)

    @ToJson
    fun toJson(key: AnswerKey): String = key.value
}
