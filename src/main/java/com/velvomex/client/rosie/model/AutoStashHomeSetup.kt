package com.velvomex.client.rosie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AutoStashHomeSetupJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AutoStashHomeSetup(
    val accounts: List<Account>,
)
