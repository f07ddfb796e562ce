package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonClass

/**
 * ```
 * An answer to a simple question.
 * ```
 *
 * @param key ```
 * The key of the answer.
 * ```
 *
 * @param title ```
 * The answer title.
 * ```
 *
 */
@JsonClass(generateAdapter = true)
data class SimpleAnswer(
    /** ```
     * The key of the answer.
     * ```
     *
     */
    val key: String,
    /** ```
     * The answer title.
     * ```
     *
     */
    val title: String,
)
