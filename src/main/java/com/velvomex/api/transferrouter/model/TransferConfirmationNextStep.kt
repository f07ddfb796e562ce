/*
 * Wraps a next-step type and parcels it as the enum constant's name alone. CREATOR turns that name
 * back into the constant with valueOf.
 */
package com.velvomex.api.transferrouter.model

import android.os.Parcel
import android.os.Parcelable

class TransferConfirmationNextStep(
    val type: TransferConfirmationNextStepType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TransferConfirmationNextStep> = object : Parcelable.Creator<TransferConfirmationNextStep> {
            override fun createFromParcel(parcel: Parcel): TransferConfirmationNextStep{
                // A null string throws at the !! operator. A name that matches no
                // TransferConfirmationNextStepType constant makes valueOf throw.
                val type = TransferConfirmationNextStepType.valueOf(parcel.readString()!!)
                return TransferConfirmationNextStep(type)
            }

            override fun newArray(size: Int): Array<TransferConfirmationNextStep?> {
                return arrayOfNulls(size)
            }
        }
    }
}
