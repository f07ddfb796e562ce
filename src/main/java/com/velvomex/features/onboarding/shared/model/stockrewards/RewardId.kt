/*
 * Wraps a UUID as a reward identifier that can be parcelled and, through the generated Moshi
 * adapter, converted to and from JSON.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class RewardId(
    val uuid: UUID,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(uuid)
    }

    companion object CREATOR : Parcelable.Creator<RewardId> {
        override fun createFromParcel(parcel: Parcel): RewardId {
            // Reads back the Serializable that writeToParcel wrote and casts it to UUID; any other
            // object in that slot throws ClassCastException.
            return RewardId(parcel.readSerializable() as UUID)
        }

        override fun newArray(size: Int): Array<RewardId?> {
            return arrayOfNulls(size)
        }
    }
}
