/*
 * Wraps a challenge's integer id for Moshi JSON reading and for Android Parcel transport, where
 * its state is exactly one int.
 */
package com.velvomex.api.coach.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachStarterPackChallengeId(
  val id: Int,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
  }

  override fun describeContents(): Int  = 0

  class Creator : Parcelable.Creator<CoachStarterPackChallengeId> {
    /**
     * Reads back the single int that writeToParcel wrote; adding a field means changing both
     * methods in the same order.
     */
    override fun createFromParcel(parcel: Parcel): CoachStarterPackChallengeId = CoachStarterPackChallengeId(parcel.readInt())
    override fun newArray(size: Int): Array<CoachStarterPackChallengeId?> = arrayOfNulls<CoachStarterPackChallengeId>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CoachStarterPackChallengeId> = Creator()
  }
}
