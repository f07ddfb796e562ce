/*
 * Carries a friend's first and last name, referral state and avatar URL, all nullable, for
 * transport as JSON and in an Android Parcel.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FriendUser public constructor(
  @Json(name = "first_name") public val firstName: String?,
  @Json(name = "last_name") public val lastName: String?,
  @Json(name = "state") public val referralState: String?,
  @Json(name = "avatar_url") public val avatarUrl: String?
) : Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * The four strings are written in declaration order, and createFromParcel reads them back by
   * position, so adding a field means changing both places in the same spot.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(firstName)
    dest.writeString(lastName)
    dest.writeString(referralState)
    dest.writeString(avatarUrl)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<FriendUser> = object : Parcelable.Creator<FriendUser> {
      public override fun createFromParcel(parcel: Parcel): FriendUser = FriendUser(
          parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
          )

      public override fun newArray(size: Int): Array<FriendUser?> = arrayOfNulls(size)
    }
  }
}
