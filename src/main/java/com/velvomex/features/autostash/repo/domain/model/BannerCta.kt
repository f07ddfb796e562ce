/*
 * Pairs a button title with a BannerAction and parcels both as strings, with the action stored by
 * its enum name.
 */
package com.velvomex.features.autostash.repo.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BannerCta(
    val title: String,
    val action: BannerAction,
) : Parcelable {
    class BannerCtaCreator : Parcelable.Creator<BannerCta> {
        override fun createFromParcel(parcel: Parcel): BannerCta {
            val title = parcel.readString()!!
            // valueOf throws IllegalArgumentException when the stored name matches no BannerAction
            // constant, so renaming a constant breaks reading parcels written with the old name.
            val action = BannerAction.valueOf(parcel.readString()!!)

            return BannerCta(
                title = title,
                action = action
            )
        }

        override fun newArray(size: Int): Array<BannerCta?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(action.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerCta> = BannerCtaCreator()
    }
}
