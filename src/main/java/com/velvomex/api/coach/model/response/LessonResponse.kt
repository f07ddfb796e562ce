/*
 * Wraps a single Lesson, carried in JSON under the key lesson.
 */
package com.velvomex.api.coach.model.response

import com.squareup.moshi.JsonClass
import com.velvomex.api.coach.model.lessons.Lesson

@JsonClass(generateAdapter = true)
data class LessonResponse(
    val lesson: Lesson
)
