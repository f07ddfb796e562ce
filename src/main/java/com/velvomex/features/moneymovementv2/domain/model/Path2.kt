/*
 * Describes a path by an optional id, a type and an optional name, and makes it parcelable. The id
 * is written behind an int flag, the enum by its constant name and the name as a nullable string,
 * and CREATOR reads them back in that order.
 */
package com.velvomex.features.moneymovementv2.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Path2(
    val id: PathId2?,
    val pathType: PathType,
    val name: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // A flag of 0 means no id follows, and 1 means the id's uuid follows inline.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            id.writeToParcel(dest, flags)
        }

        // The type is stored by its constant name, so renaming a PathType constant makes valueOf
        // fail on read.
        dest.writeString(pathType.name)
        dest.writeString(name)
    }

    override fun toString(): String = "Path(id=$id, pathType=$pathType, name=$name)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Path2> =
            object : Parcelable.Creator<Path2> {
                override fun createFromParcel(parcel: Parcel): Path2 =
                    Path2(
                        if (parcel.readInt() == 0) null else PathId2.CREATOR.createFromParcel(parcel),
                        PathType.valueOf(parcel.readString()!!),
                        parcel.readString(),
                    )

                override fun newArray(size: Int): Array<Path2?> = arrayOfNulls(size)
            }
    }
}
