/*
 * Holds one selectable answer, parcelable for passing between Android components and read from
 * JSON, with the sub-question flag renamed from snake_case.
 */
package com.velvomex.api.alnozo.model.investorapplication

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Answer(
    val key: String,
    val title: String,
    val subtitle: String?,
    @Json(name = "requires_sub_questions")
    val requiresSubQuestion: Boolean?
) : Parcelable
