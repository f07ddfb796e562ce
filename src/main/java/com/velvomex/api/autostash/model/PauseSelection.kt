/*
 * Holds a chosen pause length and an optional end date.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.JsonClass

import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class PauseSelection(
    val pausedUntil: LocalDate?,
    val pauseDuration: PauseDuration,
)
