/*
 * Wraps a tier type string; tierType looks it up by name in TierType on every access.
 */
package com.velvomex.api.alnozo.model.platformtiers

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PlatformTierType(
  val type: String,
) : Parcelable {
  val tierType: TierType
    get() = TierType.valueOf(type)
}
