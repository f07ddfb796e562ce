/*
 * Holds one security listed under an asset class, compares it by all four fields, and moves it
 * across an Android Parcel. writeToParcel writes the id first, then name, underlyingSecurity and
 * description, and the creator reads them back in that same order, so the two methods must change
 * together.
 */
package com.velvomex.features.invest.signup.smart.domain.models

import android.os.Parcel
import android.os.Parcelable

class AssetClassSecurity2(
    val id: SecurityId2,
    val name: String,
    val underlyingSecurity: String?,
    val description: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetClassSecurity2) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (underlyingSecurity != other.underlyingSecurity) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // A null underlyingSecurity adds 0 here, so two instances that both lack it still hash
        // alike, as equals also treats them as equal.
        result = 31 * result + (underlyingSecurity?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "AssetClassSecurity(id=$id, name=$name, underlyingSecurity=$underlyingSecurity, description=$description)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id writes its own fields first, so createFromParcel must pass the parcel to
        // SecurityId2.CREATOR before reading any string.
        id.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(underlyingSecurity)
        dest.writeString(description)
    }

    class AssetClassSecurityCreator : Parcelable.Creator<AssetClassSecurity2> {

        /**
         * Only underlyingSecurity may come back null; a null for name or description throws at the
         * !! instead of building an instance.
         */
        override fun createFromParcel(source: Parcel) = AssetClassSecurity2(
            SecurityId2.CREATOR.createFromParcel(source),
            source.readString()!!,
            source.readString(),
            source.readString()!!
        )

        override fun newArray(size: Int): Array<AssetClassSecurity2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssetClassSecurity2> = AssetClassSecurityCreator()
    }
}
