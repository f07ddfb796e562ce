/*
 * Describes a source by URI, name, optional description, account type, processing time, required
 * action, fund type, optional error message and optional balance. writeToParcel lays these out in
 * declaration order. It serializes the URI, writes text as strings and the four enums by constant
 * name, and stores the balance as a self-describing parcelable. CREATOR reads them back in exactly
 * the same sequence.
 */
package com.velvomex.features.moneymovementv2.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.internal.models.Money2
import java.net.URI

data class Source2(
    val uri: URI,
    val name: String,
    val description: String?,
    val type: AccountType,
    val estimatedProcessingTime: EstimatedProcessingTime,
    val actionRequired: ActionRequired,
    val fundType: FundType,
    val errorMessage: String?,
    val availableBalance: Money2?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeSerializable(uri)
        dest.writeString(name)
        dest.writeString(description)
        // Enums are stored by constant name, so a constant renamed between write and read makes
        // valueOf throw IllegalArgumentException.
        dest.writeString(type.name)
        dest.writeString(estimatedProcessingTime.name)
        dest.writeString(actionRequired.name)
        dest.writeString(fundType.name)
        dest.writeString(errorMessage)
        // A null balance is allowed here; readParcelable then returns null, which matches the
        // nullable field.
        dest.writeParcelable(availableBalance, flags)
    }

    override fun toString(): String =
        "Source(uri=$uri, name=$name, description=$description, type=$type, estimatedProcessingTime=" +
            "$estimatedProcessingTime, actionRequired=$actionRequired, fundType=$fundType, errorMessage=$errorMessage, " +
            "availableBalance=$availableBalance)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Source2> =
            object : Parcelable.Creator<Source2> {
                // The reads with !! rely on those slots having been written from non-null
                // properties, so a misaligned read order surfaces as a NullPointerException or a
                // failed cast.
                override fun createFromParcel(parcel: Parcel): Source2 =
                    Source2(
                        uri = parcel.readSerializable() as URI,
                        name = parcel.readString()!!,
                        description = parcel.readString(),
                        type = AccountType.valueOf(parcel.readString()!!),
                        estimatedProcessingTime = EstimatedProcessingTime.valueOf(parcel.readString()!!),
                        actionRequired = ActionRequired.valueOf(parcel.readString()!!),
                        fundType = FundType.valueOf(parcel.readString()!!),
                        errorMessage = parcel.readString(),
                        availableBalance = parcel.readParcelable(Source2::class.java.classLoader),
                    )

                override fun newArray(size: Int): Array<Source2?> = arrayOfNulls(size)
            }
    }
}
