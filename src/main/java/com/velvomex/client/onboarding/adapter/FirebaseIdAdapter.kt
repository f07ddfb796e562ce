/*
 * Maps JSON strings to FirebaseId and back for Moshi, keeping the string unchanged in both
 * directions.
 */
package com.velvomex.client.onboarding.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.onboarding.model.FirebaseId

class FirebaseIdAdapter {

    @FromJson
    fun fromJson(id: String) = FirebaseId(id)

    @ToJson
    fun toJson(value: FirebaseId) = value.value
}
