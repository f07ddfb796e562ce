/*
 * Links a post's slug to its full content as text.
 */
package com.velvomex.features.learn.domain.model

data class LearnPostContent(
    val slug: EducationSlug,
    val content: String,
)
