/*
 * Holds one answer choice for a survey: its id, its display text and its slug.
 */
package com.velvomex.api.coach.model

import java.util.UUID

class SurveyOption(
    val id: UUID,
    val text: String,
    val slug: String,
)
