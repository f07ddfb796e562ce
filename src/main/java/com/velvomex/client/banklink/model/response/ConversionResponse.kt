/*
 * Carries an optional Conversion read from JSON, and it can also be written to an Android Parcel.
 */
package com.velvomex.client.banklink.model.response

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.velvomex.client.banklink.model.Conversion
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ConversionResponse(
    val conversion: Conversion?
) : Parcelable
