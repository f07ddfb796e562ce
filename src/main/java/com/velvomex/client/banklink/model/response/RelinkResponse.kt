/*
 * Parcelable response wrapping an optional Relink, left null when the JSON lacks it or holds null.
 */
package com.velvomex.client.banklink.model.response

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.velvomex.client.banklink.model.Relink
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RelinkResponse(
  val relink: Relink?
) : Parcelable
