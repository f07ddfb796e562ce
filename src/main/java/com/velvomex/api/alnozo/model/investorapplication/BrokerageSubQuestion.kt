/*
 * Holds one sub-question's four required text fields, passable between Android components as a
 * Parcelable and read from JSON, where detailText comes from detail_text.
 */
package com.velvomex.api.alnozo.model.investorapplication

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BrokerageSubQuestion(
    val title: String,
    val key: String,
    val placeholder: String,
    @Json(name = "detail_text") val detailText: String,
) : Parcelable
