/*
 * Holds a reward id, optional detail copy and selection flag, and parcels them in a fixed order
 * that createFromParcel mirrors field by field.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

import android.os.Parcel
import android.os.Parcelable

data class Reward(
    val id: RewardId,
    val copy: CampaignCopy.DetailCopy?,
    val selected: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        // A marker int tells the reader whether copy data follows: 0 means null and nothing more
        // is written, 1 means the copy's own fields come next.
        if (copy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            copy.writeToParcel(dest, flags)
        }
        // This flag comes after the copy block, so the reader must consume that block before
        // reading it.
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward {
            val id = RewardId.CREATOR.createFromParcel(parcel)
            val copy = if (parcel.readInt() == 0) {
                null
            } else {
                CampaignCopy.DetailCopy.CREATOR.createFromParcel(parcel)
            }
            val selected = parcel.readInt() != 0
            return Reward(id, copy, selected)
        }

        override fun newArray(size: Int): Array<Reward?> {
            return arrayOfNulls(size)
        }
    }
}
