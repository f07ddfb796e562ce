/*
 * Models a lesson as a closed set of page kinds. Each kind wraps the matching LessonPageContent
 * payload so it can be parcelled between Android components, and every kind except Unknown can be
 * read from JSON through a generated Moshi adapter.
 */
package com.velvomex.api.coach.model.lessons

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

sealed class LessonPage : Parcelable {

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Content(val content: LessonPageContent.Content): LessonPage()
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Final(val content: LessonPageContent.Final): LessonPage()

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Intro(val content: LessonPageContent.Intro): LessonPage()

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Recap(val content: LessonPageContent.Recap): LessonPage()

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Transition(val content: LessonPageContent.Transition): LessonPage()

    /**
     * Carries no payload and is a singleton, so parcelling it yields the same instance.
     */
    @Parcelize
    object Unknown : LessonPage()
}
