/*
 * Lets Moshi read a JSON string as BrazeId and write a BrazeId back as its plain string value.
 */
package com.velvomex.client.onboarding.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.onboarding.model.BrazeId

class BrazeIdAdapter {

    @FromJson
    fun fromJson(value: String) = BrazeId(value)

    @ToJson
    fun toJson(brazeId: BrazeId) = brazeId.value
}
