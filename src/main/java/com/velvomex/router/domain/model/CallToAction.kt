/*
 * Parcelable call to action that holds display text, a path and the path's type, which is read
 * from path_type in JSON.
 */
package com.velvomex.router.domain.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallToAction(
    val text: String,
    val path: String,
    @Json(name = "path_type")
    val pathType: RestrictedPathType
) : Parcelable
