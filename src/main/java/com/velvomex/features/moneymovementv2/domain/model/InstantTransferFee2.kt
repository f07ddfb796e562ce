/*
 * Holds a fee amount with its tooltip and flattens both into an Android Parcel. writeToParcel
 * first stores the amount as a self-describing parcelable, then appends the tooltip's fields
 * inline, and CREATOR reads them back in that same order.
 */
package com.velvomex.features.moneymovementv2.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.internal.models.Money2

data class InstantTransferFee2(
    val amount: Money2,
    val tooltip: ToolTip2,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeParcelable(amount, flags)
        // This is an inline write with no class header, so the reader must call ToolTip2.CREATOR
        // directly rather than readParcelable.
        tooltip.writeToParcel(dest, flags)
    }

    override fun toString(): String = "InstantTransferFee(amount=$amount, tooltip=$tooltip)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstantTransferFee2> =
            object : Parcelable.Creator<InstantTransferFee2> {
                override fun createFromParcel(parcel: Parcel): InstantTransferFee2 =
                    InstantTransferFee2(
                        parcel.readParcelable(InstantTransferFee2::class.java.classLoader)!!,
                        ToolTip2.CREATOR.createFromParcel(parcel),
                    )

                override fun newArray(size: Int): Array<InstantTransferFee2?> = arrayOfNulls(size)
            }
    }
}
