package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonClass

/**
 * ```
 * A response to get questions.
 * ```
 *
 * @param currentSection ```
 * The current section the user is in.
 * ```
 *
 * @param isNewSection ```
 * A boolean value indicating if the section of these questions is new.
 * ```
 *
 * @param sections ```
 * The sections to display.
 * ```
 *
 */
@JsonClass(generateAdapter = true)
data class SimplifyQuestionsResponse(
    /** ```
     * The current section the user is in.
     * ```
     *
     */
    val currentSection: SimplifySectionKey,
    /** ```
     * A boolean value indicating if the section of these questions is new.
     * ```
     *
     */
    val isNewSection: Boolean,
    /** ```
     * The sections to display.
     * ```
     *
     */
    val sections: List<SimplifySection>,
)
