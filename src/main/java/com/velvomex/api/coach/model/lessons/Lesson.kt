/*
 * Models a lesson as a title plus its list of pages, mapped to JSON by Moshi.
 */
package com.velvomex.api.coach.model.lessons

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Lesson(val title: String, val pages: List<LessonPage>)
