/*
 * Summary of one learn post: slug, texts, thumbnail URL, duration.
 */
package com.velvomex.features.learn.domain.model

import java.net.URL

data class LearnPost2(
    val slug: EducationSlug,
    val title: String,
    val description: String,
    val thumbnail: URL,
    val duration: Duration2,
)
