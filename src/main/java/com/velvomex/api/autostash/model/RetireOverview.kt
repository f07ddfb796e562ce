/*
 * Bundles the pending flag, the retirement accounts and the banners of one overview, and parcels
 * them by hand: first the flag, then each list as a count followed by its elements written inline.
 * The Creator reads the same sequence and uses each count to know how many elements to rebuild
 * before the next field starts.
 */
package com.velvomex.api.autostash.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RetireOverview(
    val hasPendingAccounts: Boolean,
    val accounts: List<RetireAccount>,
    val banners: List<Banner>
) : Parcelable{
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (hasPendingAccounts) 1 else 0)
        // A zero count writes no elements and reads back as an empty list.
        dest.writeInt(accounts.size)
        accounts.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(banners.size)
        banners.forEach { it.writeToParcel(dest, flags) }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetireOverview> = Creator()
    }
    class Creator : Parcelable.Creator<RetireOverview> {
        override fun createFromParcel(parcel: Parcel): RetireOverview {
            val hasPendingAccounts = parcel.readInt() != 0
            val accountsSize = parcel.readInt()
            val accounts = ArrayList<RetireAccount>(accountsSize)
            repeat(accountsSize) {
                accounts.add(RetireAccount.CREATOR.createFromParcel(parcel))
            }
            val bannersSize = parcel.readInt()
            val banners = ArrayList<Banner>(bannersSize)
            repeat(bannersSize) {
                // Banners are read through parcelableCreator, which looks up Banner's own creator,
                // so Banner's writeToParcel and that creator must agree on the layout.
                banners.add(parcelableCreator<Banner>().createFromParcel(parcel))
            }
            return RetireOverview(hasPendingAccounts, accounts, banners)
        }
        override fun newArray(size: Int) = arrayOfNulls<RetireOverview>(size)
    }
}
