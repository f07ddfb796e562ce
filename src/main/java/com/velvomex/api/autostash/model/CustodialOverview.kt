/*
 * Carries the custodial summary: a pending flag, the accounts and the banners. JSON conversion
 * goes through its Moshi adapter, and Android parceling is written out by hand. writeToParcel and
 * Creator.createFromParcel must read and write the same fields in the same order, because a parcel
 * holds no field names.
 */
package com.velvomex.api.autostash.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustodialOverview(
    val hasPendingAccounts: Boolean,
    val accounts: List<CustodialAccount>,
    val banners: List<Banner>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as its size followed by each element, so two accounts give the int
        // 2 and then two account records.
        dest.writeInt(if (this.hasPendingAccounts) 1 else 0)
        dest.writeInt(this.accounts.size)
        for (v in this.accounts) {
            v.writeToParcel(dest, flags)
        }
        dest.writeInt(this.banners.size)
        for (v in this.banners) {
            v.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<CustodialOverview> {
        override fun createFromParcel(parcel: Parcel): CustodialOverview {
            val hasPendingAccounts = parcel.readInt() != 0
            val accountsSize = parcel.readInt()
            val accounts = ArrayList<CustodialAccount>(accountsSize)
            for (i in 0 until accountsSize) {
                // parcelableCreator looks up the CREATOR of CustodialAccount, which must read back
                // exactly what CustodialAccount.writeToParcel wrote.
                accounts += parcelableCreator<CustodialAccount>().createFromParcel(parcel)
            }
            val bannersSize = parcel.readInt()
            val banners = ArrayList<Banner>(bannersSize)
            for (i in 0 until bannersSize) {
                banners += parcelableCreator<Banner>().createFromParcel(parcel)
            }
            return CustodialOverview(
                hasPendingAccounts = hasPendingAccounts,
                accounts = accounts,
                banners = banners,
            )
        }

        override fun newArray(size: Int): Array<CustodialOverview?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
