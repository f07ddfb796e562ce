/*
 * Describes one retirement account and parcels its fields one by one in a fixed order that the
 * Creator reads back the same way.
 */
package com.velvomex.api.autostash.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.velvomex.internal.models.StashAccountId

@JsonClass(generateAdapter = true)
data class RetireAccount(
    val type: RetireAccountType,
    val accountId: StashAccountId,
    val strategies: UserStrategies,
    val isPending: Boolean
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is written by constant name and restored with valueOf, which throws if the name
        // matches no constant.
        dest.writeString(type.name)
        dest.writeParcelable(accountId, flags)
        // Strategies are written inline with no type marker, so the Creator must read them at this
        // exact position with UserStrategies.CREATOR.
        strategies.writeToParcel(dest, flags)
        dest.writeInt(if (isPending) 1 else 0)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetireAccount> = Creator()
    }
    class Creator : Parcelable.Creator<RetireAccount> {
        override fun createFromParcel(parcel: Parcel) = RetireAccount(
            type = RetireAccountType.valueOf(parcel.readString()!!),
            accountId = parcel.readParcelable<StashAccountId>(RetireAccount::class.java.classLoader)!!,
            strategies = UserStrategies.CREATOR.createFromParcel(parcel),
            isPending = parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<RetireAccount>(size)
    }
}
