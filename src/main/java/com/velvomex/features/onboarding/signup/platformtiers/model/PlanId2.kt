package com.velvomex.features.onboarding.signup.platformtiers.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Domain form of the subscription plan's id; parcelled as that one string.
 */
data class PlanId2(
    val id: String
) : Parcelable {
    constructor(source: Parcel) : this(source.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(id)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanId2> = object : Parcelable.Creator<PlanId2> {
            override fun createFromParcel(source: Parcel): PlanId2 = PlanId2(source)
            override fun newArray(size: Int): Array<PlanId2?> = arrayOfNulls(size)
        }
    }
}

/** Callers outside this package read the domain plan id under this name too. */
typealias PlanId = PlanId2
