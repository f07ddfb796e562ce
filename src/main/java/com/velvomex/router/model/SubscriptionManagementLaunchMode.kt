/*
 * Lists the modes that subscription management can be launched in, and parcels a mode as its
 * constant name.
 */
package com.velvomex.router.model

import android.os.Parcel
import android.os.Parcelable

enum class SubscriptionManagementLaunchMode : Parcelable {
    ADD_CASH,
    USER_PROFILE,
    USER_PROFILE_CONTENT_FEED,
    CONTENT_FEED,
    EXTERNAL,
    CUSTODIAL,
    CANCEL,
    STATE_ZERO,
    SIMPLE_HOME,
    HOME;

    /** For Parcelable implementation **/
    override fun describeContents() = 0

    /** For Parcelable implementation **/
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is stored, so the parcel holds no ordinal.
        dest.writeString(name)
    }

    companion object {
        /** For Parcelable implementation **/
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionManagementLaunchMode> = SubscriptionManagementLaunchModeCreator()
    }

    class SubscriptionManagementLaunchModeCreator :
        Parcelable.Creator<SubscriptionManagementLaunchMode> {
        override fun createFromParcel(parcel: Parcel): SubscriptionManagementLaunchMode {
            // valueOf rebuilds the constant from the stored name. It throws if the string is null
            // or matches no declared constant.
            return SubscriptionManagementLaunchMode.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SubscriptionManagementLaunchMode?> {
            return arrayOfNulls(size)
        }
    }
}
