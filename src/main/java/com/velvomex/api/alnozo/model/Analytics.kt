/*
 * Carries the analytics names for a screen: a required screen name plus optional call-to-action
 * and dismiss event names, read by Moshi from JSON and written to an Android Parcel.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Analytics(
    @Json(name = "screen_name") val screenName: String,
    @Json(name = "cta_event_name") val ctaEventName: String?,
    @Json(name = "dismiss_event_name") val dismissEventName: String?
) : Parcelable {
  override fun describeContents() = 0

  /**
   * Fields are written in constructor order and createFromParcel reads them back in that same
   * order, so the two must change together; the !! there holds because screenName is written from
   * a non-null property.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(screenName)
    writeString(ctaEventName)
    writeString(dismissEventName)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Analytics> = object : Parcelable.Creator<Analytics> {
      override fun createFromParcel(source: Parcel): Analytics = Analytics(
        source.readString()!!,
        source.readString(),
        source.readString()
      )
      override fun newArray(size: Int): Array<Analytics?> = arrayOfNulls(size)
    }
  }
}
