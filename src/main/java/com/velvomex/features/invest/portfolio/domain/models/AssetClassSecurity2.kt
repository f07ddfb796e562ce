/*
 * Makes a security record Parcelable by hand: the id is written first, then name,
 * underlyingSecurity and description, and createFromParcel must read them back in that order.
 */
package com.velvomex.features.invest.portfolio.domain.models

import android.os.Parcel
import android.os.Parcelable

data class AssetClassSecurity2(
    val id: CardUuid2,
    val name: String,
    val underlyingSecurity: String?,
    val description: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Delegates to CardUuid2, so the id fills the first parcel slot.
        id.writeToParcel(dest, flags)
        writeString(name)
        writeString(underlyingSecurity)
        writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<AssetClassSecurity2> {
        override fun createFromParcel(parcel: Parcel): AssetClassSecurity2 = with(parcel) {
            // The !! on name and description throws if a null is read back.
            AssetClassSecurity2(CardUuid2.CREATOR.createFromParcel(this), readString()!!, readString(), readString()!!)
        }
        override fun newArray(size: Int) = arrayOfNulls<AssetClassSecurity2>(size)
    }
}
