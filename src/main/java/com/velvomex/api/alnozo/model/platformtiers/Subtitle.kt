/*
 * Parcelable value holding a required name and an optional tooltip, also read from and written to
 * JSON.
 */
package com.velvomex.api.alnozo.model.platformtiers

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.common.ToolTip
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public data class Subtitle(
  val name: String,
  val toolTip: ToolTip?
) : Parcelable
