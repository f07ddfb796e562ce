/*
 * Wraps a UUID so it can travel in an Android Parcel and as a one-key JSON object.
 */
package com.velvomex.client.banklink.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LinkId(val uuid: UUID) : Parcelable
