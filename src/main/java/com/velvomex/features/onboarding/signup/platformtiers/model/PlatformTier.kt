/*
 * Parcelable tier data holding a title, type, amount, billing frequency and optional plan id,
 * flattened into an Android Parcel by hand. writeToParcel and PlatformTierCreator.createFromParcel
 * must keep the same field order, since a Parcel carries no field names. The static CREATOR field
 * is how the framework rebuilds instances.
 */
package com.velvomex.features.onboarding.signup.platformtiers.model

import android.os.Parcel
import android.os.Parcelable

data class PlatformTier(
    val title: String,
    val type: PlatformTierType2,
    val amount: Float,
    val frequency: String,
    val planId: PlanId2?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            type.writeToParcel(this, flags)
            writeFloat(amount)
            writeString(frequency)
            // An int flag of 0 or 1 precedes the optional plan id, so the reader knows whether a
            // PlanId2 follows.
            if (planId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                planId.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    class PlatformTierCreator : Parcelable.Creator<PlatformTier> {
        /**
         * Reads in the writer's order; the !! throws if title or frequency come back null.
         */
        override fun createFromParcel(parcel: Parcel): PlatformTier = PlatformTier(
            title = parcel.readString()!!,
            type = PlatformTierType2.CREATOR.createFromParcel(parcel),
            amount = parcel.readFloat(),
            frequency = parcel.readString()!!,
            planId = if (parcel.readInt() == 0) {
                null
            } else {
                PlanId2.CREATOR.createFromParcel(parcel)
            },
        )

        override fun newArray(size: Int): Array<PlatformTier?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformTier> = PlatformTierCreator()
    }
}

/** The mappers name the domain tier so, beside the client PlatformTier they read. */
typealias PlatformTier2 = PlatformTier
