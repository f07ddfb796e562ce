package com.velvomex.client.customers.model.questions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; CustomerAnswerJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class CustomerAnswer(
    val value: String,
)
