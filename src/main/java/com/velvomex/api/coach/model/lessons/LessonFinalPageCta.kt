/*
 * Carries a call-to-action's title and optional target URI, both as Moshi JSON and as an Android
 * Parcelable. writeToParcel writes title then URI, and CREATOR must read them back in that same
 * order.
 */
package com.velvomex.api.coach.model.lessons

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
data class LessonFinalPageCta(val title: String, val action: URI?): Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(title)
    dest.writeSerializable(action)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LessonFinalPageCta> = object : Parcelable.Creator<LessonFinalPageCta> {
      // The title!! relies on writeToParcel having written the non-null title first.
      override fun createFromParcel(source: Parcel) = LessonFinalPageCta(
          title = source.readString()!!,
          action = source.readSerializable() as URI?
      )

      override fun newArray(size: Int) = arrayOfNulls<LessonFinalPageCta>(size)
    }
  }
}
