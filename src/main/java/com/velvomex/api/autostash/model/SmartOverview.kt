/*
 * Pairs an account ID with the user's smart strategies, read from JSON through its Moshi adapter
 * and passed between Android components as a Parcel.
 */
package com.velvomex.api.autostash.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.velvomex.internal.models.StashAccountId2

@JsonClass(generateAdapter = true)
data class SmartOverview(
    val accountId: StashAccountId2,
    val strategies: UserSmartStrategies,
): Parcelable {

    companion object CREATOR : Parcelable.Creator<SmartOverview> {
        /**
         * Reads fields in the order writeToParcel wrote them: the account ID as a parcelable, then
         * the strategies inline; a null account ID throws.
         */
        override fun createFromParcel(parcel: Parcel): SmartOverview {
            return SmartOverview(
                accountId = parcel.readParcelable(SmartOverview::class.java.classLoader)!!,
                strategies = UserSmartStrategies.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SmartOverview?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(accountId, flags)
        strategies.writeToParcel(dest, flags)
    }
}
