/*
 * Holds a country's name and alpha3 value, parcelable and readable from JSON through Moshi.
 */
package com.velvomex.internal.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Country(val name: String, val alpha3: String) : Parcelable
