/*
 * Parcelable wrapper around one slug string, which SubscriberContentSlugAdapter maps to a plain
 * JSON string.
 */
package com.velvomex.api.subscribercontent.model.content

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ContentSlug(
    val slug: String,
) : Parcelable
