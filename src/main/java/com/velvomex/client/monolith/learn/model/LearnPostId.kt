package com.velvomex.client.monolith.learn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.lang.NullPointerException

/** Wire model; LearnPostIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class LearnPostId(
    val id: Int,
)
