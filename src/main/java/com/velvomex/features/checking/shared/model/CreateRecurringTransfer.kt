/*
 * Makes a recurring transfer's amount and frequency parcelable. writeToParcel writes the float
 * amount and then the frequency's enum name. RecurringTransferCreator reads them back in that same
 * order, and the JvmField CREATOR exposes it as the static field Android's Parcelable machinery
 * looks up.
 */
package com.velvomex.features.checking.shared.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.features.checking.integration.model.RecurringTransferFrequency

/**
 * Holds the amount and frequency of a recurring transfer to create.
 */
data class CreateRecurringTransfer(
    val amount: Float,
    val frequency: RecurringTransferFrequency,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(amount)
        dest.writeString(frequency.name)
    }

    class RecurringTransferCreator : Parcelable.Creator<CreateRecurringTransfer> {
        /**
         * Reads must mirror writeToParcel's order; a null string or a name that is not a
         * RecurringTransferFrequency constant throws here.
         */
        override fun createFromParcel(source: Parcel) = CreateRecurringTransfer(
            source.readFloat(),
            RecurringTransferFrequency.valueOf(source.readString()!!),
        )

        override fun newArray(size: Int): Array<CreateRecurringTransfer?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CreateRecurringTransfer> = RecurringTransferCreator()
    }
}
