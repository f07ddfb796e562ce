/*
 * Wraps one UUID in its own Parcelable type, kept separate from other UUID wrappers.
 */
package com.velvomex.api.subscribercontent.model.content

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ContentId(
    val id: UUID,
) : Parcelable
