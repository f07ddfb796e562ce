package com.velvomex.client.banklink.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** Wire model; RoutingNumberJsonAdapter reads and writes it. */
@Parcelize
@JsonClass(generateAdapter = true)
data class RoutingNumber(
    val value: String,
) : Parcelable
