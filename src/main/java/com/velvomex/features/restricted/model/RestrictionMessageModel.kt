/*
 * Holds one restriction message: its type, header and body. Value equality is built on all three
 * fields. Parcelable support lets the message travel in a Bundle. writeToParcel writes the type's
 * name, then the header, then the body, and ParcelCreator reads the three strings back in that
 * same order, so the two must change together.
 */
package com.velvomex.features.restricted.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.features.restricted.ui.mvp.contract.RestrictionType

/**
 * restrictionType is private, so outside this class it is visible only through equals, hashCode
 * and toString.
 */
class RestrictionMessageModel(
        private val restrictionType: RestrictionType,
        val header: String,
        val body: String
) : Parcelable {

    /**
     * Two models are equal only when type, header and body all match, checked in that order.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is RestrictionMessageModel -> false
            restrictionType != other.restrictionType -> false
            header != other.header -> false
            body != other.body -> false
            else -> true
        }
    }

    /**
     * Mixes the same three fields that equals compares, so equal models always hash alike.
     */
    override fun hashCode(): Int {
        var result = restrictionType.hashCode()
        result = 31 * result + header.hashCode()
        result = 31 * result + body.hashCode()
        return result
    }

    override fun toString(): String {
        return "RestrictionMessageModel(restrictionType=$restrictionType, header=$header, body=$body)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name, so renaming a RestrictionType constant makes older parcels
        // fail in valueOf.
        dest.writeString(restrictionType.name)
        dest.writeString(header)
        dest.writeString(body)
    }

    class ParcelCreator: Parcelable.Creator<RestrictionMessageModel> {
        override fun createFromParcel(parcel: Parcel): RestrictionMessageModel {
            // Reads in writeToParcel's order; a null string fails at the !! assertion.
            return RestrictionMessageModel(
                    RestrictionType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RestrictionMessageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RestrictionMessageModel> = ParcelCreator()
    }
}
