/*
 * Wraps a single integer colour value so it can be parcelled and sent as JSON.
 */
package com.velvomex.client.banklink.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Color(
    val color: Int
) : Parcelable
