package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonClass

/**
 * ```
 * Details of an error object that happened during a request to the onboarding BFF.
 * ```
 *
 * @param code ```
 * The numerical code of the error.
 * ```
 *
 * @param namespace ```
 * The error namespace of the error.
 * ```
 *
 * @param message ```
 * The message of the error.
 * ```
 *
 */
@JsonClass(generateAdapter = true)
data class OnboardingBffError(
    /** ```
     * The numerical code of the error.
     * ```
     *
     */
    val code: Int,
    /** ```
     * The error namespace of the error.
     * ```
     *
     */
    val namespace: String,
    /** ```
     * The message of the error.
     * ```
     *
     */
    val message: String,
)
