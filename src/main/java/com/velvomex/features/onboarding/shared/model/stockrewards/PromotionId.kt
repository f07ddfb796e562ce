/*
 * Wraps a UUID as a promotion identifier that can be written to and read from an Android Parcel.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class PromotionId(
    val uuid: UUID,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The UUID goes through Java serialization, and createFromParcel casts the result back to
        // UUID.
        dest.writeSerializable(uuid)
    }

    companion object CREATOR : Parcelable.Creator<PromotionId> {
        override fun createFromParcel(parcel: Parcel): PromotionId {
            return PromotionId(parcel.readSerializable() as UUID)
        }

        override fun newArray(size: Int): Array<PromotionId?> {
            return arrayOfNulls(size)
        }
    }
}
