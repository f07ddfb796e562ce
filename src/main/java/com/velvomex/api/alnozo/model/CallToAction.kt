/*
 * Holds a call-to-action's text, target path and RestrictedPathType, read from JSON by a Moshi
 * adapter and passed between Android components as a Parcelable.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallToAction(

  val text: String,

  val path: String,

  @Json(name = "path_type")
  val pathType: RestrictedPathType
) : Parcelable {

  /**
   * Fields are written in the exact order createFromParcel reads them. The enum travels as its
   * constant name, so valueOf fails on any name the enum lacks.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(text)
    dest.writeString(path)
    dest.writeString(pathType.name)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<CallToAction> {
    override fun createFromParcel(parcel: Parcel): CallToAction {
      return CallToAction(
          parcel.readString()!!,
          parcel.readString()!!,
          RestrictedPathType.valueOf(parcel.readString()!!)
      )
    }

    override fun newArray(size: Int): Array<CallToAction?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CallToAction> = Creator()
  }
}
