/*
 * Remote error with a required code and message and optional ErrorMessage details; it is an
 * ExperienceModel.
 */
package com.velvomex.client.experiences.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExperiencesRemoteError(
    val code: String,
    val message: String,
    val details: ErrorMessage?
) : ExperienceModel
