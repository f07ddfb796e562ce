package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

/** Wire model; CreateAccountRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class CreateAccountRequest(
    val enrollment: Enrollment,
)
