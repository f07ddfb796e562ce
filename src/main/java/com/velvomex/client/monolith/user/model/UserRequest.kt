package com.velvomex.client.monolith.user.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; UserRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class UserRequest(
    val user: UserRquestData,
)
