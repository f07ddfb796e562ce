/*
 * Holds a footer's required action and optional dismiss text, and lets it travel in an Android
 * Parcel as well as in JSON.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FollowUpFooter(
  public val action: FollowUpAction,
  public val dismiss: String?
) : Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * Action is written first and dismiss second, and createFromParcel reads them back in that same
   * order, so the two must change together.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    action.writeToParcel(dest, flags)
    dest.writeString(dismiss)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<FollowUpFooter> = object : Parcelable.Creator<FollowUpFooter> {
      public override fun createFromParcel(parcel: Parcel): FollowUpFooter = FollowUpFooter(
          FollowUpAction.CREATOR.createFromParcel(parcel), parcel.readString())

      public override fun newArray(size: Int): Array<FollowUpFooter?> = arrayOfNulls(size)
    }
  }
}
