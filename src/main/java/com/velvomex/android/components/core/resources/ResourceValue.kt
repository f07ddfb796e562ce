/*
 * Wraps a theme attribute reference, a color resource, or no value, so it can pass through a
 * Parcel. Each variant writes exactly one int, and its own CREATOR reads that int back. The write
 * and read sides must stay in step. Nothing written here records which variant it was.
 */
package com.velvomex.android.components.core.resources

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes

sealed class ResourceValue : Parcelable {

    data class Attribute(@AttrRes val attrRes: Int) : ResourceValue() {
        class AttributeCreator : Parcelable.Creator<Attribute> {
            override fun createFromParcel(parcel: Parcel) = Attribute(parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<Attribute?>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(attrRes)
        }

        companion object {
            @JvmField
            val CREATOR = AttributeCreator()
        }
    }

    data class Color(@ColorRes val colorRes: Int) : ResourceValue() {
        class ColorCreator : Parcelable.Creator<Color> {
            override fun createFromParcel(parcel: Parcel) = Color(parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<Color?>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(colorRes)
        }

        companion object {
            @JvmField
            val CREATOR = ColorCreator()
        }
    }

    object Empty : ResourceValue() {
        class EmptyCreator : Parcelable.Creator<Empty> {
            override fun createFromParcel(parcel: Parcel): Empty {
                // Consume the marker written by writeToParcel
                parcel.readInt()
                return Empty
            }
            override fun newArray(size: Int) = arrayOfNulls<Empty?>(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a fixed marker so that Empty, like the other variants, takes up one int,
            // which createFromParcel consumes.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = EmptyCreator()
    }
}
