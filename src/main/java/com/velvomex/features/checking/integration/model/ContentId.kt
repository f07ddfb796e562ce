/*
 * Wraps a string id as a hand-written Parcelable that writes and reads only that one string.
 */
package com.velvomex.features.checking.integration.model

import android.os.Parcel
import android.os.Parcelable

data class ContentId(val id: String) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
	}

	companion object CREATOR : Parcelable.Creator<ContentId> {
		/**
		 * The !! throws if the parcel yields a null string.
		 */
		override fun createFromParcel(parcel: Parcel) = ContentId(parcel.readString()!!)
		override fun newArray(size: Int) = arrayOfNulls<ContentId>(size)
	}
}
