package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonClass

/**
 * ```
 * A question that can be answered by a user.
 * ```
 *
 * @param key ```
 * The key of the question.
 * ```
 *
 * @param header ```
 * The header of the question.
 * ```
 *
 * @param subheader ```
 * The subheader of the question.
 * ```
 *
 * @param category ```
 * The category of the question.
 * ```
 *
 * @param answers ```
 * The answers to the question.
 * ```
 *
 */
@JsonClass(generateAdapter = true)
data class Question(
    /** ```
     * The key of the question.
     * ```
     *
     */
    val key: String,
    /** ```
     * The header of the question.
     * ```
     *
     */
    val header: String,
    /** ```
     * The subheader of the question.
     * ```
     *
     */
    val subheader: String?,
    /** ```
     * The category of the question.
     * ```
     *
     */
    val category: String?,
    /** ```
     * The answers to the question.
     * ```
     *
     */
    val answers: List<Answer>,
)
