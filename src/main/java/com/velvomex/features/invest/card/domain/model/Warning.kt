/*
 * Holds a warning's type, title, message and link, parcelled in a fixed order: the type as its
 * enum name, strings as they are, and the URL through serialization.
 */
package com.velvomex.features.invest.card.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class Warning(
	private val type: WarningType,
	val title: String,
	val message: String,
	val url: URL
) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(type.name)
		writeString(title)
		writeString(message)
		writeSerializable(url)
	}

	override fun describeContents(): Int {
		return 0
	}

	class WarningCreator : Parcelable.Creator<Warning> {
		/**
		 * Reads back in write order; valueOf throws on an unmatched name, and !! throws on a null
		 * string.
		 */
		override fun createFromParcel(source: Parcel): Warning {
			return with(source) {
				Warning(
					WarningType.valueOf(readString()!!),
					readString()!!,
					readString()!!,
					readSerializable() as URL
				)
			}
		}

		override fun newArray(size: Int): Array<Warning?> = arrayOfNulls(size)
	}

	companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<Warning> = WarningCreator()
	}
}
