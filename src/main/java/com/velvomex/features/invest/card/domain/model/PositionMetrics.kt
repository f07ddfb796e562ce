/*
 * Holds a position's metrics as raw floats paired with display strings, and makes them Parcelable
 * by hand. writeToParcel and the nested creator must agree on one field order, because Parcel
 * values carry no names. The companion CREATOR is the static field Android looks up to rebuild the
 * object.
 */
package com.velvomex.features.invest.card.domain.model

import android.os.Parcel
import android.os.Parcelable

class PositionMetrics(
	private val percentOfStash: Float,
	val percentOfStashFormatted: String,
	private val initialInvestment: Float,
	val initialInvestmentFormatted: String,
	private val position: Float,
	val positionFormatted: String,
	private val currentValue: Float,
	val currentValueFormatted: String,
	val rateOfReturn: Float,
	private val rateOfReturnFormatted: String,
	private val totalGain: Float,
	val totalGainFormatted: String,
	private val isOpen: Boolean,
	private val isFractional: Boolean,
	private val averagePrice: Float,
	val averagePriceFormatted: String
) : Parcelable {
	/**
	 * Writes the fields in constructor order, so any reorder or new field must be mirrored in
	 * createFromParcel, or every later value shifts.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeFloat(percentOfStash)
		writeString(percentOfStashFormatted)
		writeFloat(initialInvestment)
		writeString(initialInvestmentFormatted)
		writeFloat(position)
		writeString(positionFormatted)
		writeFloat(currentValue)
		writeString(currentValueFormatted)
		writeFloat(rateOfReturn)
		writeString(rateOfReturnFormatted)
		writeFloat(totalGain)
		writeString(totalGainFormatted)
		// Booleans travel as ints, 1 for true and 0 for false.
		writeInt(if (isOpen) 1 else 0)
		writeInt(if (isFractional) 1 else 0)
		writeFloat(averagePrice)
		writeString(averagePriceFormatted)
	}

	override fun describeContents() = 0

	class PositionMetricsCreator : Parcelable.Creator<PositionMetrics> {
		override fun createFromParcel(source: Parcel) = with(source) {
			// Reads the arguments in the exact write order; each !! throws if that string slot
			// held null.
			PositionMetrics(
				readFloat(),
				readString()!!,
				readFloat(),
				readString()!!,
				readFloat(),
				readString()!!,
				readFloat(),
				readString()!!,
				readFloat(),
				readString()!!,
				readFloat(),
				readString()!!,
				readInt() != 0,
				readInt() != 0,
				readFloat(),
				readString()!!
			)
		}

		override fun newArray(size: Int) = arrayOfNulls<PositionMetrics>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PositionMetrics> = PositionMetricsCreator()
	}
}
