/*
 * Holds a section key with its questions and answered questions, each required by the generated
 * Moshi adapter.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SimplifySection(
  public val sectionKey: SimplifySectionKey,
  public val questions: List<Question>,
  public val answeredQuestions: List<AnsweredQuestion>,
)
