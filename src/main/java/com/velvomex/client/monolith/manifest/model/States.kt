package com.velvomex.client.monolith.manifest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; StatesJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class States(
    val states: List<State>,
) {
    val value: List<State> get() = states
}
