/*
 * Maps an AnswerKey to and from a bare JSON value, reading it as a UUID and writing the UUID's
 * string form.
 */
package com.velvomex.client.checking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.checking.model.AnswerKey
import java.util.UUID

class AnswerKeyAdapter {
    @FromJson
    fun fromJson(key: UUID) = AnswerKey(key)

    @ToJson
    fun toJson(value: AnswerKey) = value.key.toString()
}
