/*
 * Holds one document entry for verification, read from JSON by Moshi and passed between Android
 * components as a Parcelable. subtext and path may be null or absent.
 */
package com.velvomex.api.alnozo.model.documentverification

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.VerificationMethodType
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VerificationDocument(
    val type: String,
    val text: String,
    @Json(name = "subtext") val subText: String?,
    val path: String?,
    @Json(name = "verification_method") val verificationMethodType: VerificationMethodType
) : Parcelable
