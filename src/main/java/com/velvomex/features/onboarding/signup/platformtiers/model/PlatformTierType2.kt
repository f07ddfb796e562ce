package com.velvomex.features.onboarding.signup.platformtiers.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.api.alnozo.model.platformtiers.TierType

/**
 * Domain form of the subscription plan's type; parcelled as that one string.
 */
data class PlatformTierType2(
    val type: String
) : Parcelable {
    constructor(source: Parcel) : this(source.readString()!!)

    /** The type as the API's enum, read by its name; null for a name the enum doesn't hold. */
    val tierType: TierType? get() = TierType.entries.firstOrNull { it.name == type }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(type)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformTierType2> = object : Parcelable.Creator<PlatformTierType2> {
            override fun createFromParcel(source: Parcel): PlatformTierType2 = PlatformTierType2(source)
            override fun newArray(size: Int): Array<PlatformTierType2?> = arrayOfNulls(size)
        }
    }
}
