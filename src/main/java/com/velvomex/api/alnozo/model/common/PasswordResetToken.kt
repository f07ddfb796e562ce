package com.velvomex.api.alnozo.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; PasswordResetTokenJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PasswordResetToken(
    val value: String,
)
