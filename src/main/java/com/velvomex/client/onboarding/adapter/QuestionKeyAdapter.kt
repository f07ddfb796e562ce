/*
 * Moshi adapter that stores a QuestionKey as its bare JSON string. Reading wraps the string, and
 * writing returns it unchanged.
 */
package com.velvomex.client.onboarding.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.onboarding.model.QuestionKey

class QuestionKeyAdapter {

    @FromJson
    fun fromJson(value: String) = QuestionKey(value)

    @ToJson
    fun toJson(key: QuestionKey) = key.value
}
