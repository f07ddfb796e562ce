package com.velvomex.api.coach.integration.adapter

import com.squareup.moshi.f
import com.squareup.moshi.u
import com.velvomex.api.coach.model.CoachCategoryId

/**
 * Writes the Int id as decimal text, e.g. 42 becomes "42"; reading takes an Int.
 */
internal class CoachCategoryIdAdapter {

    @u
    fun toJson(value: CoachCategoryId): String = value.id.toString()

    @f
    fun fromJson(id: Int): CoachCategoryId = CoachCategoryId(id)
}
