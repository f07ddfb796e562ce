/*
 * Models a lesson page as one of five closed variants, so code that handles a page can branch
 * exhaustively over them. Every variant carries both @Parcelize and @JsonClass, so the same object
 * parsed from JSON can also be passed between screens in a Bundle.
 */
package com.velvomex.api.coach.model.lessons

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.net.URL

/**
 * What a lesson page shows, one variant per page type; LessonPage wraps the variant of the same
 * name. Each is read by its generated LessonPageContent_*JsonAdapter.
 */
sealed class LessonPageContent : Parcelable {

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Content(
        val title: String,
        val backgroundUrl: URL,
        val progress: LessonProgress
    ) : LessonPageContent()

    /**
     * Final is the only variant with calls to action: the primary one is required and the
     * secondary may be null.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Final(
        val title: String,
        val body: String?,
        val backgroundUrl: URL,
        val primaryCta: LessonFinalPageCta,
        val secondaryCta: LessonFinalPageCta?
    ) : LessonPageContent()

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Intro(
        val title: String,
        val body: String,
        val backgroundUrl: URL,
        val progress: LessonProgress?
    ) : LessonPageContent()

    /**
     * Recap is the only variant whose background URL may be null; its items list is never null but
     * may be empty.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Recap(
        val title: String,
        val backgroundUrl: URL?,
        val progress: LessonProgress?,
        val disclosure: String?,
        val items: List<LessonRecapPageItem>
    ) : LessonPageContent()

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Transition(
        val title: String,
        val backgroundUrl: URL
    ) : LessonPageContent()
}
