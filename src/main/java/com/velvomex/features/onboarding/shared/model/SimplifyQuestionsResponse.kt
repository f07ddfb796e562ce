/*
 * Names the current section, flags whether it is new, and lists every section.
 */
package com.velvomex.features.onboarding.shared.model

data class SimplifyQuestionsResponse(
    val currentSection: SimplifySectionKey,
    val isNewSection: Boolean,
    val sections: List<SimplifySection>,
)
