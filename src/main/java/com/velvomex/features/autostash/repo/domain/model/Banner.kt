/*
 * Carries a banner's title, description and one call-to-action through a Parcel. The two strings
 * come first and the BannerCta is written inline right after them, so BannerCreator must read both
 * strings before passing the same parcel to BannerCta.CREATOR.
 */
package com.velvomex.features.autostash.repo.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Banner(
    val title: String,
    val description: String,
    val primaryCta: BannerCta,
) : Parcelable {
    class BannerCreator : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            val title = parcel.readString()!!
            val description = parcel.readString()!!
            val primaryCta = BannerCta.CREATOR.createFromParcel(parcel)

            return Banner(
                title = title,
                description = description,
                primaryCta = primaryCta
            )
        }

        override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        // This writes straight into the same parcel instead of calling writeParcelable, so no
        // class name comes before the CTA's fields.
        primaryCta.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = BannerCreator()
    }
}
