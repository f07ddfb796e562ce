/*
 * Moshi adapter that writes a CoachCategoryId's Int as a JSON string and reads one from an Int
 * parsed by Moshi.
 */
package com.velvomex.api.coach.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.coach.model.CoachCategoryId

internal class CoachCategoryIdAdapter {

    @ToJson
    fun toJson(value: CoachCategoryId): String = value.id.toString()

    @FromJson
    fun fromJson(id: Int): CoachCategoryId = CoachCategoryId(id)
}
