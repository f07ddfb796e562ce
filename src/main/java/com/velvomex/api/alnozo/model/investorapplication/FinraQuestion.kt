/*
 * Holds one question with its key, its answers and its sub-questions, passable as a Parcelable and
 * read from JSON, with subQuestions taken from sub_questions.
 */
package com.velvomex.api.alnozo.model.investorapplication

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FinraQuestion(
    val question: String,
    val key: String,
    val answers: List<Answer>,
    @Json(name = "sub_questions") val subQuestions: List<BrokerageSubQuestion>,
) : Parcelable
