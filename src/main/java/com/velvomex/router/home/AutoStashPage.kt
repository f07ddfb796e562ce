package com.velvomex.router.home

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the destination in the automatic stashes page.
 */
enum class AutoStashPage: Parcelable {
    /**
     * Default [HomeRoute.Home.AutoStash] that directs to the index page of the automatic stashes
     */
    DEFAULT,

    /**
     * Automatic stash detail screen for a specific brokerage account.
     */
    BROKERAGE,

    /**
     * Automatic stash detail screen for a specific smart brokerage account.
     */
    SMART_BROKERAGE,

    /**
     * Automatic stash detail screen for a specific retirement account.
     */
    RETIRE,

    /**
     * Automatic stash detail screen for a specific custodial account.
     */
    CUSTODIAL;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written by name, not ordinal, so adding or reordering constants keeps parcels readable
        // but renaming one does not.
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AutoStashPage> {
        override fun createFromParcel(parcel: Parcel): AutoStashPage {
            // Throws on a null string or a name with no matching constant; there is no fallback
            // page.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AutoStashPage?> {
            return arrayOfNulls(size)
        }
    }

}
