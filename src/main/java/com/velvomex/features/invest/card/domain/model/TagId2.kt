/*
 * Wraps a tag's UUID and parcels it through Java serialization, so the creator casts
 * readSerializable back to UUID. CREATOR is the static field Android uses to rebuild it.
 */
package com.velvomex.features.invest.card.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class TagId(
	val value: UUID
) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeSerializable(value)
	}

	override fun describeContents() = 0

	class TagIdCreator : Parcelable.Creator<TagId> {
		override fun createFromParcel(source: Parcel) = TagId(source.readSerializable() as UUID)
		override fun newArray(size: Int) = arrayOfNulls<TagId>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TagId> = TagIdCreator()
	}
}
