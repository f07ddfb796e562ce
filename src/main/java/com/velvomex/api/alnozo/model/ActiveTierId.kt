/*
 * Wraps a single integer tier id that Moshi can read from JSON and that can be written to and read
 * from an Android Parcel.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveTierId(val id: Int) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeInt(id)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ActiveTierId> = object : Parcelable.Creator<ActiveTierId> {
      // Reads back the one int that writeToParcel wrote, so the two methods must keep the same
      // single field.
      override fun createFromParcel(source: Parcel): ActiveTierId = ActiveTierId(source.readInt())
      override fun newArray(size: Int): Array<ActiveTierId?> = arrayOfNulls(size)
    }
  }
}
